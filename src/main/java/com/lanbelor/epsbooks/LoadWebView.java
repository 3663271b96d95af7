/*
 * Activity that shows a WebView with JavaScript enabled and loads the address held in the static
 * WEB_LINK.
 */
package com.lanbelor.epsbooks;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

public class LoadWebView extends AppCompatActivity {
    WebView webView;
    /**
     * Read only in onCreate, so it must be set before the activity starts; later changes do not
     * reload an open page.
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
