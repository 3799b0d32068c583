/*
 * Lets the user choose where to go next. A start button leads to MainActivity, and four server
 * buttons open ServerSatu, ServerDua, ServerTiga and ServerForth. The start, satu and tiga buttons
 * may first show an interstitial whose network and ids come from their own AdConfig fields; when
 * one is shown, the next screen opens from onAdFinished. Dua and forth open their screens at once.
 * A native ad is loaded into one of two containers during onCreate, and back launches ActivitySatu
 * instead of finishing.
 */
package com.solnenia.videobrowserjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdConfig;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobBannerLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.AdMobInterstitialManager;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookAdLoader;
import com.solnenia.videobrowserjd.AdInit.ApiCalling.FacebookInterstitialManager;

public class ServerActivity extends AppCompatActivity {
    private AdView adView;

    Button satuButton;
    Button duaButton;
    Button tigaButton;
    Button forthButton;
    Button serverStartButton;

    RelativeLayout scrollContainer;
    FrameLayout admobContainer;
    NativeAdLayout fbNativeAd;

    @Override
    public void onBackPressed() {
        // Back does not pop this screen; it starts ActivitySatu from the application context and
        // leaves this activity where it is.
        startActivity(new Intent(getApplicationContext(), ActivitySatu.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // All five buttons and the ad containers are looked up before any listener is attached,
        // because the listeners are set on these fields.
        satuButton = findViewById(R.id.satu);
        duaButton = findViewById(R.id.dua);
        tigaButton = findViewById(R.id.tiga);
        forthButton = findViewById(R.id.forth);
        serverStartButton = findViewById(R.id.servermulai);

        scrollContainer = findViewById(R.id.hscrollContainer);
        admobContainer = findViewById(R.id.admob_native);
        fbNativeAd = findViewById(R.id.fb_native);

        // The server-specific fields choose the native ad. admob, in any case, loads into
        // admobContainer; any other value loads into fbNativeAd and gives scrollContainer the
        // black border.
        if (AdConfig.serverNativeEnabled) {
            if (AdConfig.serverNativeNetwork.equalsIgnoreCase("admob")) {
                AdMobBannerLoader.loadNativeAd(getApplicationContext(), admobContainer, AdConfig.serverNativeAdmobId);
            } else {
                scrollContainer.setBackgroundResource(R.drawable.blackborder);
                FacebookAdLoader.loadNativeAd(getApplicationContext(), fbNativeAd, AdConfig.serverNativeFacebookId);
            }
        }

        serverStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the start interstitial fields. MainActivity is reached in every branch,
                // after onAdFinished when an ad is shown and at once otherwise. For example, with
                // startInterstitialNetwork set to facebook and no Facebook ad ready, the tap opens
                // MainActivity immediately.
                if (AdConfig.startInterstitialEnabled) {
                    if (AdConfig.startInterstitialNetwork.equalsIgnoreCase("admob")) {
                        // isAdReady is checked before getInstance().showInterstitial, so when no
                        // ad is ready the tap still navigates at once.
                        if (AdMobInterstitialManager.isAdReady(ServerActivity.this)) {
                            AdMobInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.startInterstitialAdmobId, new AdMobInterstitialManager.AdMobInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, MainActivity.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, MainActivity.class));
                        }
                    } else {
                        if (FacebookInterstitialManager.isAdReady(ServerActivity.this)) {
                            FacebookInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.startInterstitialFacebookId, new FacebookInterstitialManager.FacebookInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, MainActivity.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, MainActivity.class));
                        }
                    }
                } else {
                    startActivity(new Intent(ServerActivity.this, MainActivity.class));
                }
            }
        });


        satuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Satu uses its own enable flag, network and ad ids, independent of the start
                // button's settings, and always ends by opening ServerSatu.
                if (AdConfig.serverSatuInterstitialEnabled) {
                    if (AdConfig.serverSatuInterstitialNetwork.equalsIgnoreCase("admob")) {
                        if (AdMobInterstitialManager.isAdReady(ServerActivity.this)) {
                            AdMobInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.serverSatuInterstitialAdmobId, new AdMobInterstitialManager.AdMobInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, ServerSatu.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, ServerSatu.class));
                        }
                    } else {
                        if (FacebookInterstitialManager.isAdReady(ServerActivity.this)) {
                            FacebookInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.serverSatuInterstitialFacebookId, new FacebookInterstitialManager.FacebookInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, ServerSatu.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, ServerSatu.class));
                        }
                    }
                } else {
                    startActivity(new Intent(ServerActivity.this, ServerSatu.class));
                }
            }
        });

        duaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dua opens ServerDua directly; no interstitial fields are read.
                startActivity(new Intent(ServerActivity.this, ServerDua.class));
            }
        });

        tigaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tiga follows the same flow as satu with the serverTiga fields and always ends by
                // opening ServerTiga.
                if (AdConfig.serverTigaInterstitialEnabled) {
                    if (AdConfig.serverTigaInterstitialNetwork.equalsIgnoreCase("admob")) {
                        if (AdMobInterstitialManager.isAdReady(ServerActivity.this)) {
                            AdMobInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.serverTigaInterstitialAdmobId, new AdMobInterstitialManager.AdMobInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, ServerTiga.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, ServerTiga.class));
                        }
                    } else {
                        if (FacebookInterstitialManager.isAdReady(ServerActivity.this)) {
                            FacebookInterstitialManager.getInstance().showInterstitial(ServerActivity.this, AdConfig.serverTigaInterstitialFacebookId, new FacebookInterstitialManager.FacebookInterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(ServerActivity.this, ServerTiga.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(ServerActivity.this, ServerTiga.class));
                        }
                    }
                } else {
                    startActivity(new Intent(ServerActivity.this, ServerTiga.class));
                }
            }
        });

        forthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forth opens ServerForth directly, like dua.
                startActivity(new Intent(ServerActivity.this, ServerForth.class));
            }
        });
    }

    @Override
    public void onDestroy() {
        // adView is released only when it holds a view, and this happens before the superclass
        // teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
