// Stand-in for Google Mobile Ads' banner view: it reaches no network, and a load shows a grey block
// with the word "Ad" at the ad size on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores the ID, unlike the real AdView, which requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView block = new TextView(getContext());
                block.setText("Ad");
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(Color.LTGRAY);
                float density = getResources().getDisplayMetrics().density;
                addView(block, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            }
        });
    }
}
