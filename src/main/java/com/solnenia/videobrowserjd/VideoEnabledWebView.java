package com.solnenia.videobrowserjd;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The browser screens' web view, whose fullscreen videos VideoFullscreenChromeClient shows.
 */
public class VideoEnabledWebView extends WebView {
    /**
     * The (Context, AttributeSet) constructor lets layouts inflate this view from XML.
     */
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
