/*
 * Shows the about screen with a back title bar and fills the version text from
 * PhoneUtil.getAPPVersionName(), which is empty when the package info cannot be read.
 */
package com.drarovia.slurlscheme.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.R;

/**
 * About: the icon, the app's name and its version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_about_us);
        initBackTitleBar(null);
        ((TextView) findViewById(R.id.id_version)).setText("版本号：V" + PhoneUtil.getAPPVersionName());
    }
}
