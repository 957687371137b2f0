package com.drarovia.slurlscheme.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.drarovia.slurlscheme.R;

/**
 * Base of the app's screens, which draw their own title bar under an AppCompat NoActionBar theme.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The screen's title bar (id_title_bar) with the given title (null keeps the layout's), whose
     * back part closes the screen.
     */
    protected void initBackTitleBar(String title) {
        // The layout must contain a TitleBarView with id id_title_bar. Otherwise findViewById
        // gives null and the calls below fail.
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        if (title != null) titleBar.setTitle(title);
        // Only back has an action. Menu and title taps are ignored.
        titleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
            }

            @Override
            public void onTitleClick(View view) {
            }
        });
    }
}
