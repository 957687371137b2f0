package com.drarovia.slurlscheme.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * About: the icon, the app's name and its version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_about_us);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.id_title_bar);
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
        ((TextView) findViewById(R.id.id_version)).setText("版本号：V" + PhoneUtil.getAPPVersionName());
    }
}
