package com.drarovia.slurlscheme.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens, which draw their own title bar under an AppCompat NoActionBar theme.
 */
public class BaseActivity extends AppCompatActivity {
}
