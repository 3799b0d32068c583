package com.solnenia.videobrowserjd.AdInit.ApiCalling;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts an AdMob ad view into a container and loads it: a banner, or a medium rectangle in the
 * native ad slots.
 */
public class AdMobBannerLoader {

    public static void loadBannerAd(Context context, RelativeLayout container, String adUnitId) {
        loadAd(context, container, adUnitId, AdSize.BANNER);
    }

    /**
     * The native slot takes a 300 by 250 dp medium rectangle rather than a native ad.
     */
    public static void loadNativeAd(Context context, FrameLayout container, String adUnitId) {
        loadAd(context, container, adUnitId, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * Each call adds a new view and keeps none. Calling it twice on one container leaves two ad
     * views there.
     */
    private static void loadAd(Context context, ViewGroup container, String adUnitId, AdSize adSize) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        // The view is added before its load starts, so the slot holds it whether or not an ad
        // arrives.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
