// Stand-in for Facebook Audience Network's banner and rectangle ad view: it reaches no network, and
// a load shows a grey block with the word "Ad" at the ad's size on the main thread's next turn.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout {
    private final AdSize adSize;

    /**
     * placementId is ignored here, while the real view requests ads for it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView block = new TextView(getContext());
                block.setText("Ad");
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(Color.LTGRAY);
                int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
                addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
