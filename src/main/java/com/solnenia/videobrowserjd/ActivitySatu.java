/*
 * Serves as the entry screen. It sets up OneSignal push handling, may fill a native ad slot from
 * AdMob or Facebook as AdConfig decides, and opens Privacy_Policy when the start text is tapped.
 * Pressing back may first show an exit interstitial, then asks the user to confirm leaving through
 * a dialog. Every ad choice is read from AdConfig fields when onCreate or the back handler runs,
 * so those values must already be set by then.
 */
package com.solnenia.videobrowserjd;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobBannerLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobInterstitialManager;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookAdLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookInterstitialManager;
import com.onesignal.OneSignal;

public class ActivitySatu extends AppCompatActivity {
    /**
     * Container around the native slot; it gets the black border background only when the Facebook
     * branch is taken.
     */
    RelativeLayout scrollContainer;
    FrameLayout admobContainer;
    NativeAdLayout fbNativeAd;


    /**
     * Builds a new Dialog on each call from the exit_view layout. No only dismisses it; Yes calls
     * finishAffinity, which finishes this activity and the activities beneath it in the task that
     * share its affinity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        // Inflated without a parent root; the view is attached only later, through
        // dialog.setContentView.
        View view = getLayoutInflater().inflate(R.layout.exit_view, null, false);
        view.setBackgroundColor(Color.TRANSPARENT);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        Button btn_no = view.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: every branch ends in showExitDialog, either at once or
        // from the interstitial's onAdFinished callback. Any network name other than admob,
        // compared case-insensitively, is treated as Facebook, so "AdMob" picks AdMob while
        // "facebook" or "fb" picks Facebook.
        if (AdConfig.exitInterstitialEnabled) {
            if (AdConfig.exitInterstitialNetwork.equalsIgnoreCase("admob")) {
                // Readiness is checked first so that, when isAdReady is false, the dialog still
                // appears immediately instead of waiting on a callback.
                if (AdMobInterstitialManager.isAdReady(this)) {
                    AdMobInterstitialManager.getInstance().showInterstitial(this, AdConfig.exitInterstitialAdmobId, new AdMobInterstitialManager.AdMobInterstitialCallback() {
                        @Override
                        public void onAdFinished() {
                            showExitDialog();
                        }
                    });
                } else {
                    showExitDialog();
                }
            } else {
                if (FacebookInterstitialManager.isAdReady(this)) {
                    FacebookInterstitialManager.getInstance().showInterstitial(this, AdConfig.exitInterstitialFacebookId, new FacebookInterstitialManager.FacebookInterstitialCallback() {
                        @Override
                        public void onAdFinished() {
                            showExitDialog();
                        }
                    });
                } else {
                    showExitDialog();
                }
            }
        } else {
            showExitDialog();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satu);

        // OneSignal takes these builder options only once init() is called, so init must stay
        // last. In-focus notifications are shown as system notifications, and the device is
        // unsubscribed while notifications are disabled for the app.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        scrollContainer = findViewById(R.id.hscrollContainer);
        admobContainer = findViewById(R.id.admob_native);
        fbNativeAd = findViewById(R.id.fb_native);

        // Only one native slot is filled: admobContainer for AdMob, or fbNativeAd for any other
        // network value. Both loaders receive the application context.
        if (AdConfig.satuNativeEnabled) {
            if (AdConfig.satuNativeNetwork.equalsIgnoreCase("admob")) {
                AdMobBannerLoader.loadNativeAd(getApplicationContext(), admobContainer, AdConfig.satuNativeAdmobId);
            } else {
                scrollContainer.setBackgroundResource(R.drawable.blackborder);
                FacebookAdLoader.loadNativeAd(getApplicationContext(), fbNativeAd, AdConfig.satuNativeFacebookId);
            }
        }
        TextView Mulai = findViewById(R.id.start);
        Mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always proceeds to Privacy_Policy; no ad is shown on this tap.
                startActivity(new Intent(ActivitySatu.this, Privacy_Policy.class));
            }
        });

    }
}
