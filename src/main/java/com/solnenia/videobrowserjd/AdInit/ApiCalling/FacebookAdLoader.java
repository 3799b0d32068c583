package com.solnenia.videobrowserjd.AdInit.ApiCalling;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

/**
 * Puts a Facebook ad view into a container and loads it: a banner, or a rectangle in the native
 * ad layout.
 */
public class FacebookAdLoader {

    /**
     * This is full width and 50 dp high.
     */
    public static void loadBannerAd(Context context, RelativeLayout container, String placementId) {
        loadAd(container, new AdView(context, placementId, AdSize.BANNER_HEIGHT_50));
    }

    /**
     * The native ad layout is filled with a 250 dp rectangle ad, not a native ad.
     */
    public static void loadNativeAd(Context context, NativeAdLayout nativeAdLayout, String placementId) {
        loadAd(nativeAdLayout, new AdView(context, placementId, AdSize.RECTANGLE_HEIGHT_250));
    }

    /**
     * The view is added before loading, so the slot holds it whether or not an ad arrives. Each
     * call adds another view.
     */
    private static void loadAd(ViewGroup container, AdView adView) {
        container.addView(adView);
        adView.loadAd();
    }
}
