package com.brabevel.yypermissionlibrary.SDK;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * A see-through screen of the permission library: it asks the system for the runtime permissions
 * it was started with, hands the answer to the waiting listener and closes.
 */
public class YYPerActivity extends Activity {
    /**
     * One listener waits at a time. A second request made before the answer arrives replaces the
     * first listener.
     */
    private static OnPerListener sListener;

    /**
     * result(true) at once when every permission is held; otherwise shows msg and asks the system.
     * Below Android 6 every permission is held from install, so the screen is never started there.
     */
    static void request(Activity activity, String msg, String[] permissions, OnPerListener listener) {
        // Every permission must be held. An empty array counts as held and answers true at once.
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            listener.result(true, "已授权");
            return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        // Set just before the screen starts, then read and cleared in onRequestPermissionsResult.
        sListener = listener;
        activity.startActivity(new Intent(activity, YYPerActivity.class).putExtra("permissions", permissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen re-made while the system dialog is up gets that dialog's answer without asking again.
        if (savedInstanceState == null) requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        // Cleared before the callback, so a listener that starts a new request keeps its new
        // listener in place.
        OnPerListener listener = sListener;
        sListener = null;
        finish();
        if (listener != null) listener.result(granted, granted ? "已授权" : "已拒绝");
    }
}
