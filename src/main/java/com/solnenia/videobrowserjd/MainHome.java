/*
 * Shows a second video browser page with the same web view setup as MainActivity. It loads a fixed
 * start page, handles fullscreen video through VideoFullscreenChromeClient, sends market links to
 * the Play Store app, and loads an optional banner chosen by AdConfig. Unlike MainActivity, its
 * home button opens ServerActivity directly, with no interstitial.
 */
package com.solnenia.videobrowserjd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobBannerLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookAdLoader;

public class MainHome extends AppCompatActivity {
    private VideoEnabledWebView webView;
    private VideoFullscreenChromeClient chromeClient;
    private RelativeLayout adViewContainer;
    private RelativeLayout adsLayout;

    @Override
    public void onBackPressed() {
        // Back goes to the chrome client first, then to the web history, and finishes this
        // activity only when neither takes it.
        if (chromeClient.handleBackPressed()) return;
        // Otherwise navigate back in the web history
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);

        /////////// XML Objects/////////
        webView = findViewById(R.id.webView);
        adViewContainer = findViewById(R.id.adViewContaineress);
        adsLayout = findViewById(R.id.ads_layout);
        ///////////////////////////////

        /////////// loadings all Ads////////////
        if (AdConfig.bannerEnabled) {
            // Only the case-insensitive value admob selects AdMob. Every other value loads the
            // Facebook banner and adds the black border to adsLayout.
            if (AdConfig.bannerNetwork.equalsIgnoreCase("admob")) {
                AdMobBannerLoader.loadBannerAd(this, adViewContainer, AdConfig.bannerAdmobId);
            } else {
                adsLayout.setBackgroundResource(R.drawable.blackborder);
                FacebookAdLoader.loadBannerAd(getApplicationContext(), adViewContainer, AdConfig.bannerFacebookId);
            }
        }
        //////////// end all Ads/////////////////////

        ImageButton HomeButton = findViewById(R.id.home);

        HomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ServerActivity with no ad check and leaves this activity on the back
                // stack.
                startActivity(new Intent(MainHome.this, ServerActivity.class));
            }
        });

        // An empty onProgressChanged discards page-load progress. The constructor needs webView to
        // be assigned first, which happens above.
        chromeClient = new VideoFullscreenChromeClient(findViewById(R.id.nonVideoLayout), findViewById(R.id.videoLayout), getLayoutInflater().inflate(R.layout.view_loading_video, null), webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {}
        };

        // Flags are set with OR and cleared with AND NOT, so only FLAG_FULLSCREEN and
        // FLAG_KEEP_SCREEN_ON change. setAttributes is what pushes the change to the window.
        chromeClient.setFullscreenListener(new VideoFullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean shouldEnable) {
                if (shouldEnable) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    // Low-profile system UI is requested only on Jelly Bean or newer, and it is
                    // reset to visible when fullscreen ends.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            }
        });
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri uri = Uri.parse(url);

                // market: links open through an ACTION_VIEW intent. On ActivityNotFoundException,
                // the host and query are appended to the store's web apps path, so host details
                // with query id=x loads apps/details?id=x in this view. Both branches return true,
                // so the WebView never tries to load the market URI.
                if (uri.getScheme().equals("market")) {
                    //Open links in Google Play, if it's installed
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        webView.getContext().startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        //Google Play isn't installed on the device, open the store page in the web view
                        webView.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return true;
                    }

                }
                // Non-market URLs stay inside the WebView.
                return false;
            }
        });


        // Load the start page
        webView.loadUrl("https://homepage.example");
    }
}
