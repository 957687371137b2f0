package com.drarovia.slurlscheme.Activity;

import android.os.Bundle;
import android.view.View;

import com.drarovia.slurlscheme.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * Debug builds: the tool screen that the drawer's long press opens, a title with back.
 */
public class slurltoolToolActivity001 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_debug);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        titleBar.setTitle("工具箱");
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
