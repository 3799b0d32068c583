package com.solnenia.videobrowserjd;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's fullscreen video in place of the page: the video view goes into the video layout
 * while the non-video layout is hidden, and the listener is told so that the window can go
 * fullscreen. Hiding the video, by the page or by back, restores the page.
 */
public class VideoFullscreenChromeClient extends WebChromeClient {
    public interface FullscreenListener {
        void onFullscreenChanged(boolean shouldEnable);
    }

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private FullscreenListener fullscreenListener;
    private View videoView;
    private CustomViewCallback videoViewCallback;

    public VideoFullscreenChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The view and callback are kept so that the page's hide call or a back press can undo
        // this.
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE, unlike GONE, keeps the page laid out while the video covers it.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        // The listener is optional. With none set, only the layouts change and the window's flags
        // stay as they are.
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Hiding with no video shown does nothing, so a repeated hide never tells the listener
        // twice.
        if (videoView == null) {
            return;
        }
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.INVISIBLE);
        nonVideoLayout.setVisibility(View.VISIBLE);
        // This tells the WebView that its custom view is gone. It must run before the callback
        // field is cleared.
        videoViewCallback.onCustomViewHidden();
        // Clearing the view makes handleBackPressed answer false until the next video is shown.
        videoView = null;
        videoViewCallback = null;
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The WebView shows this view while a fullscreen video is loading.
        return loadingView;
    }

    /** Leaves fullscreen video if one is shown; false when none is, so back goes on as usual. */
    public boolean handleBackPressed() {
        if (videoView == null) {
            return false;
        }
        onHideCustomView();
        return true;
    }
}
