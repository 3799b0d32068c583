/*
 * Every field is a mutable public static, so a value set anywhere holds for all later readers
 * until it is changed again. For that reason the tests that switch a slot's network set it back in
 * a finally block. Both interstitial managers read only the start slot's ids, and only when
 * isAdReady finds no ad held and begins the first load.
 */
package com.solnenia.videobrowserjd.AdInit.ApiCalling;

/**
 * Ad settings, one group per ad slot: whether it is on, its network ("admob", or any other value
 * for Facebook) and its id on each network. They are plain static fields, set before the launch
 * screen is created; the ids here are placeholders.
 */
public class AdConfig {
    /**
     * NavigationTest's back-press test switches this slot to facebook and expects an interstitial
     * and then the exit dialog.
     */
    public static boolean exitInterstitialEnabled = true;
    public static String exitInterstitialNetwork = "admob";
    public static String exitInterstitialAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String exitInterstitialFacebookId = "000000000000000_000000000000000";

    public static boolean homeInterstitialEnabled = true;
    public static String homeInterstitialNetwork = "admob";
    public static String homeInterstitialAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String homeInterstitialFacebookId = "000000000000000_000000000000000";

    /**
     * Whichever slot asks first, the first interstitial of either network loads with these ids. A
     * slot's own id is used only for the load that showInterstitial starts after a dismissal.
     */
    public static boolean startInterstitialEnabled = true;
    public static String startInterstitialNetwork = "admob";
    public static String startInterstitialAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String startInterstitialFacebookId = "000000000000000_000000000000000";

    public static boolean serverSatuInterstitialEnabled = true;
    public static String serverSatuInterstitialNetwork = "admob";
    public static String serverSatuInterstitialAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String serverSatuInterstitialFacebookId = "000000000000000_000000000000000";

    public static boolean serverTigaInterstitialEnabled = true;
    public static String serverTigaInterstitialNetwork = "admob";
    public static String serverTigaInterstitialAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String serverTigaInterstitialFacebookId = "000000000000000_000000000000000";

    /**
     * The tests expect facebook here to fill fb_native and give hscrollContainer a border, and
     * admob to fill admob_native with no border.
     */
    public static boolean satuNativeEnabled = true;
    public static String satuNativeNetwork = "facebook";
    public static String satuNativeAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String satuNativeFacebookId = "000000000000000_000000000000000";

    public static boolean privacyNativeEnabled = true;
    public static String privacyNativeNetwork = "facebook";
    public static String privacyNativeAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String privacyNativeFacebookId = "000000000000000_000000000000000";

    public static boolean serverNativeEnabled = true;
    public static String serverNativeNetwork = "facebook";
    public static String serverNativeAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String serverNativeFacebookId = "000000000000000_000000000000000";

    /**
     * For admob the tests expect a Google AdView in adViewContaineress and no ads_layout
     * background; for facebook, a Facebook AdView and a background.
     */
    public static boolean bannerEnabled = true;
    public static String bannerNetwork = "admob";
    public static String bannerAdmobId = "ca-app-pub-0000000000000000/0000000000";
    public static String bannerFacebookId = "000000000000000_000000000000000";
}
