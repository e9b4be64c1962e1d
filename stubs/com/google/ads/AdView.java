// Stand-in for the Google AdMob SDK 6 (not served by any registry): a plain View. No ad network is
// reachable here, so a test request is answered with onReceiveAd and a live one with NO_FILL.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String unitId) {
        super(activity);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously; AdMob answers after a network round trip.
     */
    public void loadAd(AdRequest request) {
        if (request.testing) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }
}
