/*
 * Shows the privacy screen with an optional native ad and a button that moves on to
 * ServerActivity. The ad uses the privacy-specific AdConfig fields. The value admob fills
 * admobContainer; any other value fills fbNativeAd and gives scrollContainer the black border
 * background.
 */
package com.solnenia.videobrowserjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobBannerLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookAdLoader;

public class Privacy_Policy extends AppCompatActivity {

    RelativeLayout scrollContainer;
    FrameLayout admobContainer;
    NativeAdLayout fbNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        scrollContainer = findViewById(R.id.hscrollContainer);
        admobContainer = findViewById(R.id.admob_native);
        fbNativeAd = findViewById(R.id.fb_native);

        // When privacyNativeEnabled is false, neither loader runs and scrollContainer keeps the
        // background from its layout.
        if (AdConfig.privacyNativeEnabled) {
            if (AdConfig.privacyNativeNetwork.equalsIgnoreCase("admob")) {
                AdMobBannerLoader.loadNativeAd(getApplicationContext(), admobContainer, AdConfig.privacyNativeAdmobId);
            } else {
                scrollContainer.setBackgroundResource(R.drawable.blackborder);
                FacebookAdLoader.loadNativeAd(getApplicationContext(), fbNativeAd, AdConfig.privacyNativeFacebookId);
            }
        }

        Button mulai = findViewById(R.id.mulai);

        mulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ServerActivity without finishing this screen, so this screen remains on
                // the back stack.
                startActivity(new Intent(Privacy_Policy.this, ServerActivity.class));

            }
        });
    }
}
