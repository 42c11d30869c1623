// Stand-in for the vivo ad SDK's interstitial ad (the ad service is not rebuilt): load() makes it
// ready, showAd() lays a purple full-screen placeholder over the activity, and a tap closes it.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(AdPlaceholder.EMPTY_POSITION_ID));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd() {
        final View view = AdPlaceholder.cover(activity, AdPlaceholder.INTERSTITIAL_COLOR, "AD");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdPlaceholder.remove(view);
                listener.onAdClosed();
            }
        });
        listener.onAdShow();
    }
}
