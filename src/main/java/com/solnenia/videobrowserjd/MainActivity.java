/*
 * Hosts the video web browser. A VideoEnabledWebView loads a fixed start page, and a
 * VideoFullscreenChromeClient reports fullscreen changes back so that the window flags follow
 * them. A WebViewClient hands market links to the Play Store app. An optional AdMob or Facebook
 * banner is loaded into adViewContainer according to AdConfig. The home button leads to MainHome,
 * optionally after a home interstitial. Back goes first to the chrome client, then to the web
 * history, and finishes the activity only when both decline it.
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
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobInterstitialManager;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookAdLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookInterstitialManager;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before chromeClient is built, because the chrome client constructor
     * receives it.
     */
    private VideoEnabledWebView webView;
    private VideoFullscreenChromeClient chromeClient;
    private RelativeLayout adViewContainer;
    private RelativeLayout adsLayout;

    @Override
    public void onBackPressed() {
        // The chrome client gets first claim on back; when handleBackPressed returns true, the web
        // history and finish are skipped.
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
        setContentView(R.layout.activity_main);

        /////////// XML Objects/////////
        webView = findViewById(R.id.webView);
        adViewContainer = findViewById(R.id.adViewContaineress);
        adsLayout = findViewById(R.id.ads_layout);
        ///////////////////////////////

        /////////// loadings all Ads////////////
        if (AdConfig.bannerEnabled) {
            // The banner goes into adViewContainer for either network. With any network value
            // other than admob (case-insensitive), the Facebook loader is used and adsLayout gets
            // the black border. AdMob receives the activity, while Facebook receives the
            // application context.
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
            public void onClick(View view) {
                // Each path ends by opening MainHome: directly when the home interstitial is
                // disabled or not ready, or from onAdFinished after it is shown. Because finish is
                // not called, this activity stays on the back stack beneath MainHome.
                if (AdConfig.homeInterstitialEnabled) {
                    if (AdConfig.homeInterstitialNetwork.equalsIgnoreCase("admob")) {
                        if (AdMobInterstitialManager.isAdReady(MainActivity.this)) {
                            AdMobInterstitialManager.getInstance().showInterstitial(MainActivity.this, AdConfig.homeInterstitialAdmobId, new AdMobInterstitialManager.AdMobInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(MainActivity.this, MainHome.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(MainActivity.this, MainHome.class));
                        }
                    } else {
                        if (FacebookInterstitialManager.isAdReady(MainActivity.this)) {
                            FacebookInterstitialManager.getInstance().showInterstitial(MainActivity.this, AdConfig.homeInterstitialFacebookId, new FacebookInterstitialManager.FacebookInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(MainActivity.this, MainHome.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(MainActivity.this, MainHome.class));
                        }
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, MainHome.class));
                }
            }
        });

        // The anonymous subclass overrides onProgressChanged with an empty body, so page-load
        // progress is ignored. The client receives the non-video layout, the video layout, a
        // loading view inflated without a parent, and the web view it serves.
        chromeClient = new VideoFullscreenChromeClient(findViewById(R.id.nonVideoLayout), findViewById(R.id.videoLayout), getLayoutInflater().inflate(R.layout.view_loading_video, null), webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {}
        };

        // Mirrors fullscreen state onto the window. Flags are added with OR and removed with AND
        // NOT so that other window flags survive; for example, clearing FLAG_FULLSCREEN leaves
        // every unrelated flag bit set. The attributes have to be passed back through
        // setAttributes for the change to reach the window.
        chromeClient.setFullscreenListener(new VideoFullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean shouldEnable) {
                if (shouldEnable) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    // System UI visibility is changed only on Jelly Bean or later; older devices
                    // get the window flags alone.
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
        // Both clients are installed before loadUrl, so the first page load already goes through
        // them.
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri uri = Uri.parse(url);

                // A market: link is handed to an ACTION_VIEW intent. If no app can take it, the
                // link is rebuilt as a web store address from its host and query; for example,
                // host details with query id=x becomes the path apps/details?id=x. Returning true
                // in both cases stops the WebView from loading the market URI itself.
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
                // Any other scheme returns false, which lets the WebView load the URL normally.
                return false;
            }
        });


        // Load the start page
        webView.loadUrl("https://streamhub.example/random/");
    }
}
