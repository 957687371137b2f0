package com.drarovia.slurlscheme.Activity;

/**
 * Not yet written (issue 7): a debug screen. This shell only compiles.
 */
public class shengluourlcenterappMenuActivity001 extends BaseActivity {
}
