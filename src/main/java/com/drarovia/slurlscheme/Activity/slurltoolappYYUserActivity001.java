package com.drarovia.slurlscheme.Activity;

/**
 * Not yet written (issue 7): a debug screen. This shell only compiles.
 */
public class slurltoolappYYUserActivity001 extends BaseActivity {
}
