package com.solnenia.videobrowserjd.AdInit.ApiCalling;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one AdMob interstitial. It is shown only once it has loaded; when it is closed,
 * the caller goes on and the next one starts loading.
 */
public class AdMobInterstitialManager {
    private static AdMobInterstitialManager instance;
    private InterstitialAd interstitialAd;

    public interface AdMobInterstitialCallback {
        void onAdFinished();
    }

    /**
     * There is one instance per process, and it outlives any activity that shows its ad.
     */
    public static AdMobInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdMobInterstitialManager();
        }
        return instance;
    }

    /**
     * Whether the held interstitial has loaded. With none held yet, one starts loading and the
     * answer is false, so the caller never waits for it.
     */
    public static boolean isAdReady(Context context) {
        AdMobInterstitialManager manager = getInstance();
        if (manager.interstitialAd == null) {
            // Only the first query loads, using the start id whatever the caller's slot. After
            // that, the held ad is replaced only when one closes.
            manager.loadInterstitial(context, AdConfig.startInterstitialAdmobId);
            return false;
        }
        return manager.interstitialAd.isLoaded();
    }

    /**
     * Call this only after isAdReady has returned true. Until then no ad is held, and the ad field
     * is null.
     */
    public void showInterstitial(final Activity activity, final String adUnitId, final AdMobInterstitialCallback callback) {
        // Each show replaces the listener, so only the latest caller's callback runs on close.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The caller goes on first. The reload then replaces the held ad, so isAdReady
                // stays false until the new ad has loaded.
                callback.onAdFinished();
                loadInterstitial(activity, adUnitId);
            }
        });
        interstitialAd.show();
    }

    private void loadInterstitial(Context context, String adUnitId) {
        // The application context keeps this long-lived holder from holding on to the activity
        // that asked.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
