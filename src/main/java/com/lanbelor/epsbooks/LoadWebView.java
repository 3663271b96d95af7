package com.lanbelor.epsbooks;

import appcompat.CompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Loads whatever URL WEB_LINK holds when the activity is created.
 */
public class LoadWebView extends CompatActivity {
    WebView webView;
    /**
     * Static and mutable; callers must set it before starting this activity.
     */
    public static String WEB_LINK="";
    @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(LayoutIds.activity_load_web_view);
            webView=findViewById(ViewIds.webViewId);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(WEB_LINK);
    }
}
