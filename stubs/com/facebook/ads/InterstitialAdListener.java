// Stand-in for Facebook Audience Network's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * Only dismissal is declared here. The real listener declares more callbacks.
     */
    void onInterstitialDismissed(Ad ad);
}
