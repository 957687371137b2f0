package com.drarovia.slurlscheme.wxapi;

import com.drarovia.slurlscheme.Activity.BaseActivity;

/**
 * Not yet written (issue 7). This shell only compiles.
 */
public class DelUserActivity extends BaseActivity {
}
