package com.drarovia.slurlscheme.BallSDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * A transparent screen that asks the user's consent to capture the screen, then hands the grant to
 * ShotService ("rect" extra: the shot goes on to the rectangle crop) and leaves.
 */
public class ShotActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has the consent request open, and its result still arrives
        // here, so asking again would show a second consent screen.
        if (savedInstanceState != null) return;
        MediaProjectionManager mpm = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(mpm.createScreenCaptureIntent(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // ShotService reads "code" and "data" to get the projection, and "rect" to choose
            // between cropping and saving.
            Intent service = new Intent(this, ShotService.class).putExtra("code", resultCode).putExtra("data", data)
                    .putExtra("rect", getIntent().getBooleanExtra("rect", false));
            // From Android 8 a service started this way must call startForeground soon, which
            // ShotService does first thing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        } else {
            ToastUtil.warning("未允许截屏");
        }
        // Leaving without an animation lets the transparent screen go unseen.
        finish();
        overridePendingTransition(0, 0);
    }
}
