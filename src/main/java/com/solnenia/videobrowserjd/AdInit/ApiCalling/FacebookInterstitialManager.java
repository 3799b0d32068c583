package com.solnenia.videobrowserjd.AdInit.ApiCalling;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the app's one Facebook interstitial. It is shown only once it has loaded; when it is
 * dismissed, the caller goes on and the next one starts loading.
 */
public class FacebookInterstitialManager {
    private static FacebookInterstitialManager instance;
    private InterstitialAd interstitialAd;

    public interface FacebookInterstitialCallback {
        void onAdFinished();
    }

    /**
     * There is one instance per process, kept beyond any activity that shows its ad.
     */
    public static FacebookInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    /**
     * Whether the held interstitial has loaded. With none held yet, one starts loading and the
     * answer is false, so the caller never waits for it.
     */
    public static boolean isAdReady(Context context) {
        FacebookInterstitialManager manager = getInstance();
        if (manager.interstitialAd == null) {
            // The first load always uses the start placement. This query starts it and still
            // answers false.
            manager.loadInterstitial(context, AdConfig.startInterstitialFacebookId);
            return false;
        }
        return manager.interstitialAd.isAdLoaded();
    }

    /**
     * Only valid once isAdReady has returned true. Before any load, no ad is held and the field is
     * null.
     */
    public void showInterstitial(final Activity activity, final String placementId, final FacebookInterstitialCallback callback) {
        // Each show replaces the listener, so only the latest caller hears of the dismissal.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The caller goes on before the reload, and the reload replaces the held ad.
                // isAdReady is false until that ad loads.
                callback.onAdFinished();
                loadInterstitial(activity, placementId);
            }
        });
        interstitialAd.show();
    }

    private void loadInterstitial(Context context, String placementId) {
        // The application context keeps this process-wide holder from pinning the calling
        // activity.
        interstitialAd = new InterstitialAd(context.getApplicationContext(), placementId);
        interstitialAd.loadAd();
    }
}
