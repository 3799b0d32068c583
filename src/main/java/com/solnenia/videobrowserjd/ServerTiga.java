package com.solnenia.videobrowserjd;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * The third server's browser screen: MainHome with its own start page.
 */
public class ServerTiga extends MainHome {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This follows MainHome's start-page load, so the server page is the one left loaded.
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("https://server3.example/");
    }
}
