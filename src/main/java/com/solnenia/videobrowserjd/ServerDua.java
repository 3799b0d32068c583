package com.solnenia.videobrowserjd;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * The second server's browser screen: MainHome with its own start page.
 */
public class ServerDua extends MainHome {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs after MainHome's own start-page load, so the server page replaces it as the
        // last one loaded.
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("https://server2.example/");
    }
}
