package com.drarovia.slurlscheme.Activity;

import android.os.Bundle;

import com.drarovia.slurlscheme.R;

/**
 * Debug builds: the tool screen that the drawer's long press opens, a title with back.
 */
public class slurltoolToolActivity001 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same at_debug layout as the other debug screens. Only the title differs.
        setContentView(R.layout.at_debug);
        initBackTitleBar("工具箱");
    }
}
