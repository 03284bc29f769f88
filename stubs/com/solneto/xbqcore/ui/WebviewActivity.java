package com.solneto.xbqcore.ui;

import android.os.Bundle;
import android.webkit.WebView;

/** Stand-in, see README. */
public class WebviewActivity extends android.app.Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
    }
}
