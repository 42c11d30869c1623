// Stand-in for the vivo ad SDK's banner ad (the ad service is not rebuilt): the constructor loads a
// blue placeholder of banner size; an empty position id gives no view and fails.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        if (TextUtils.isEmpty(params.getPositionId())) {
            AdPlaceholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new VivoAdError(AdPlaceholder.EMPTY_POSITION_ID));
                }
            });
            return;
        }
        adView = AdPlaceholder.create(activity, AdPlaceholder.BANNER_COLOR, "AD", 320, 50);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null) {
            AdPlaceholder.remove(adView);
        }
    }
}
