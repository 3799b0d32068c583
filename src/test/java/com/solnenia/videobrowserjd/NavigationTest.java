/*
 * Checks the launch, privacy and server-list screens, and holds the helpers BrowserTest imports.
 * Each test opens a fully set-up screen, then runs the main looper dry with idle. Posted work,
 * such as an ad view filling in or an interstitial load or dismissal, takes effect only at that
 * point. Navigation is read back as the next intent the screen started. Tests that change an
 * AdConfig network restore it in finally because those fields are shared statics.
 */
package com.solnenia.videobrowserjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobInterstitialManager;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookInterstitialManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launch, privacy and server-list screens, their ad slots and their interstitial gates. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Takes the activity through its whole start with setup, then idles, so that ad views posted
     * to load on the main thread have filled in before the test looks.
     */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes the oldest started intent not yet read. Consecutive checks therefore read
     * navigations in order, as the server-list loop does.
     */
    static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The slot must hold the ad view as its first child, and a loaded ad view holds a text block
     * reading Ad as its own first child.
     */
    static void assertShowsAd(ViewGroup slot) {
        ViewGroup adView = (ViewGroup) slot.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void launchScreenShowsNativeAdAndStartOpensPrivacyScreen() {
        ActivitySatu activity = open(ActivitySatu.class);
        assertShowsAd(activity.findViewById(R.id.fb_native));

        activity.findViewById(R.id.start).performClick();
        assertOpened(activity, Privacy_Policy.class);
    }

    @Test
    public void backShowsReadyExitInterstitialThenExitDialog() {
        AdConfig.exitInterstitialNetwork = "facebook";
        try {
            ActivitySatu activity = open(ActivitySatu.class);
            // With no ad held this starts a Facebook load, which completes on the next idle, so
            // the ad is ready when back is pressed.
            FacebookInterstitialManager.isAdReady(activity);
            idle();

            // show() reports the dismissal on a later turn, so no dialog exists right after back;
            // idling delivers the dismissal and the exit dialog must then show.
            activity.onBackPressed();
            assertNull(ShadowDialog.getLatestDialog());
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btn_no).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            // Back again is expected to bring the exit dialog once the looper idles; yes must then
            // finish the screen.
            activity.onBackPressed();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            AdConfig.exitInterstitialNetwork = "admob";
        }
    }

    @Test
    public void privacyScreenShowsNativeAdAndOpensServerList() {
        Privacy_Policy activity = open(Privacy_Policy.class);
        assertShowsAd(activity.findViewById(R.id.fb_native));

        activity.findViewById(R.id.mulai).performClick();
        assertOpened(activity, ServerActivity.class);
    }

    @Test
    public void serverListOpensEachScreenAndBackOpensLaunchScreen() {
        ServerActivity activity = open(ServerActivity.class);
        assertShowsAd(activity.findViewById(R.id.fb_native));
        // buttons and screens are parallel: index 0, servermulai, opens MainActivity, and index 3,
        // tiga, opens ServerTiga.
        int[] buttons = {R.id.servermulai, R.id.satu, R.id.dua, R.id.tiga, R.id.forth};
        Class<?>[] screens = {MainActivity.class, ServerSatu.class, ServerDua.class, ServerTiga.class, ServerForth.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            idle();
            assertOpened(activity, screens[i]);
        }

        activity.onBackPressed();
        assertOpened(activity, ActivitySatu.class);
    }

    @Test
    public void interstitialGateWaitsForReadyAdAndNeverForUnreadyOne() {
        ServerActivity activity = open(ServerActivity.class);
        // With no ad held, isAdReady starts a load and returns false; the idle that follows is
        // expected to leave that ad ready for the first click.
        AdMobInterstitialManager.isAdReady(activity);
        idle();

        // tiga with a ready ad is expected to show it and hold back navigation, so no intent has
        // been started yet.
        activity.findViewById(R.id.tiga).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The one interstitial is showing, so none is ready for satu: it opens at once.
        activity.findViewById(R.id.satu).performClick();
        assertOpened(activity, ServerSatu.class);
        // Idling lets the interstitial close, and only then is ServerTiga expected to open. satu's
        // intent was already consumed by the earlier check.
        idle();
        assertOpened(activity, ServerTiga.class);
    }

    @Test
    public void nativeSlotTakesAdmobAdOrFacebookAdWithBorder() {
        AdConfig.satuNativeNetwork = "admob";
        try {
            ActivitySatu admob = open(ActivitySatu.class);
            assertShowsAd(admob.findViewById(R.id.admob_native));
            // With admob the Facebook frame stays empty and hscrollContainer has no border; after
            // the reset to facebook, the reverse is expected.
            assertEquals(0, ((ViewGroup) admob.findViewById(R.id.fb_native)).getChildCount());
            assertNull(admob.findViewById(R.id.hscrollContainer).getBackground());
        } finally {
            AdConfig.satuNativeNetwork = "facebook";
        }
        ActivitySatu facebook = open(ActivitySatu.class);
        assertEquals(0, ((ViewGroup) facebook.findViewById(R.id.admob_native)).getChildCount());
        assertNotNull(facebook.findViewById(R.id.hscrollContainer).getBackground());
    }
}
