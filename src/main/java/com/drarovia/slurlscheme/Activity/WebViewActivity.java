/*
 * Shows a web page whose title and address arrive as the "title" and "url" intent extras. A
 * loading dialog stays up until a page finishes loading, and links clicked inside the page load in
 * the same WebView.
 */
package com.drarovia.slurlscheme.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.StateBarUtil;
import com.brabevel.yyviewsdklibrary.LoadingDialog;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class WebViewActivity extends BaseActivity {
    TitleBarView mIdTitleBar;
    WebView mWebView;

    /**
     * Read once in onCreate and loaded at the end of it.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_webview);
        initView();

        StateBarUtil.immersive(this);
        StateBarUtil.setPadding(this, mIdTitleBar);
        String title = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mIdTitleBar.setTitle(title);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                WebViewActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });

        // Shown before loading starts and hidden in onPageFinished, so it covers the first load.
        LoadingDialog.show(this, LoadingDialog.DialogType.CENTER, true, "");

        // JavaScript is enabled before the first loadUrl, so the initial page already runs with
        // it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //覆盖默认的WebView，使后续跳转的链接也调用。
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // This runs for every finished page, including ones reached through links.
                LoadingDialog.hidden();
            }
        });
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mWebView = (WebView) findViewById(R.id.webView);
    }
}
