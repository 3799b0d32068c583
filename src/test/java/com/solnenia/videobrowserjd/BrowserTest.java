/*
 * Drives the browser screens through Robolectric and reads results back from the web view's
 * shadow: last loaded URL, history, and the chrome and web view clients. It uses NavigationTest's
 * open helper, which builds, sets up and idles each screen. The video and store-link tests call
 * the clients' callbacks directly, so no page or network is needed. The banner test changes a
 * shared AdConfig static and restores it in finally.
 */
package com.solnenia.videobrowserjd;

import static com.solnenia.videobrowserjd.NavigationTest.assertOpened;
import static com.solnenia.videobrowserjd.NavigationTest.assertShowsAd;
import static com.solnenia.videobrowserjd.NavigationTest.idle;
import static com.solnenia.videobrowserjd.NavigationTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browser screens: start pages, home buttons, banner, fullscreen video, back and store links. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * Returns the URL of the screen's last loadUrl call. Every browser screen is expected to have
     * a web view with id webView.
     */
    static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void mainActivityLoadsStartPageAndHomeOpensMainHome() {
        MainActivity activity = open(MainActivity.class);
        assertEquals("https://streamhub.example/random/", loadedUrl(activity));

        // idle runs queued main-thread work before the started intent is read.
        activity.findViewById(R.id.home).performClick();
        idle();
        assertOpened(activity, MainHome.class);
    }

    @Test
    public void mainHomeLoadsStartPageAndHomeOpensServerList() {
        MainHome activity = open(MainHome.class);
        assertEquals("https://homepage.example", loadedUrl(activity));

        activity.findViewById(R.id.home).performClick();
        assertOpened(activity, ServerActivity.class);
    }

    @Test
    public void serverScreensLoadTheirOwnStartPages() {
        // The array order matches the server numbers, so index i expects server i+1. For example,
        // i = 2 is ServerTiga and its server3 page. Each subclass calls loadUrl after MainHome's
        // onCreate, so its page is the last one loaded.
        Class<?>[] screens = {ServerSatu.class, ServerDua.class, ServerTiga.class, ServerForth.class};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = open(screens[i].asSubclass(Activity.class));
            assertEquals("https://server" + (i + 1) + ".example/", loadedUrl(activity));
        }
    }

    @Test
    public void bannerTakesAdmobAdOrFacebookAdWithBorder() {
        MainActivity admob = open(MainActivity.class);
        assertShowsAd(admob.findViewById(R.id.adViewContaineress));
        assertTrue(((ViewGroup) admob.findViewById(R.id.adViewContaineress)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertNull(admob.findViewById(R.id.ads_layout).getBackground());

        // This static is shared by every screen and test, so finally resets it even when an
        // assertion fails.
        AdConfig.bannerNetwork = "facebook";
        try {
            MainActivity facebook = open(MainActivity.class);
            assertShowsAd(facebook.findViewById(R.id.adViewContaineress));
            // Facebook's loadAd adds the Ad block on the main looper's next turn, and open has
            // already idled, so the block is present.
            assertTrue(((ViewGroup) facebook.findViewById(R.id.adViewContaineress)).getChildAt(0) instanceof com.facebook.ads.AdView);
            assertNotNull(facebook.findViewById(R.id.ads_layout).getBackground());
        } finally {
            AdConfig.bannerNetwork = "admob";
        }
    }

    @Test
    public void fullscreenVideoReplacesPageAndBackLeavesItThenWalksHistoryThenCloses() {
        MainHome activity = open(MainHome.class);
        WebView webView = activity.findViewById(R.id.webView);
        View page = activity.findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = activity.findViewById(R.id.videoLayout);
        // Only the two bits the fullscreen listener is expected to set are kept, so other window
        // flags do not affect the equality checks.
        int fullscreenFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        View video = new View(activity);
        final boolean[] hidden = {false};

        // The page's request to show the video is simulated directly; the lambda records whether
        // the client reports the custom view hidden.
        shadowOf(webView).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals(View.VISIBLE, videoLayout.getVisibility());
        assertSame(videoLayout, video.getParent());
        assertEquals(fullscreenFlags, activity.getWindow().getAttributes().flags & fullscreenFlags);

        // Back with a video showing is expected only to leave fullscreen: video removed, page
        // shown, flags cleared, and no goBack on the web view.
        activity.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.INVISIBLE, videoLayout.getVisibility());
        assertNull(video.getParent());
        assertEquals(0, activity.getWindow().getAttributes().flags & fullscreenFlags);
        assertEquals(0, shadowOf(webView).getGoBackInvocations());

        // With two history entries, back returns to the earlier page and the screen stays. With
        // one left, back cannot go back, so the screen finishes.
        shadowOf(webView).pushEntryToHistory("https://homepage.example");
        shadowOf(webView).pushEntryToHistory("https://homepage.example/next");
        activity.onBackPressed();
        assertEquals("https://homepage.example", webView.getUrl());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void marketLinkOpensStoreAppOrElseWebStorePage() {
        String link = "market://details?id=com.example.app";
        Activity home = open(MainHome.class);
        // With this set, startActivity fails when no activity resolves an intent, so at first the
        // market link has no handler.
        shadowOf(home.getApplication()).checkActivities(true);
        WebView homeView = home.findViewById(R.id.webView);
        assertTrue(shadowOf(homeView).getWebViewClient().shouldOverrideUrlLoading(homeView, link));
        // With no store app, the link's id is carried into the web store details page, which the
        // web view loads instead.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.app", loadedUrl(home));

        MainActivity activity = open(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The web view must not go on to load the market: link over the web store page.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals("http://play.google.com/store/apps/details?id=com.example.app", loadedUrl(activity));

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "StoreActivity";
        // Registering an activity for the link's exact VIEW intent makes it resolve, so the same
        // call is now expected to start an activity whose data is the link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
