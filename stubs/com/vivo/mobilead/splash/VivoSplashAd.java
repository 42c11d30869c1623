// Stand-in for the vivo ad SDK's splash ad (the ad service is not rebuilt): loadAd() lays an orange
// full-screen placeholder, with the app title and description, into the activity for DISPLAY_MS;
// a tap is a click. An empty position id gives no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdPlaceholder;

public class VivoSplashAd {

    public static final long DISPLAY_MS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getPositionId())) {
                    listener.onNoAD(new AdError(AdPlaceholder.EMPTY_POSITION_ID));
                    return;
                }
                final View view = AdPlaceholder.cover(activity, AdPlaceholder.SPLASH_COLOR,
                        "AD\n" + params.getAppTitle() + "\n" + params.getAppDesc());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdPlaceholder.remove(view);
                        listener.onADDismissed();
                    }
                }, DISPLAY_MS);
                listener.onADPresent();
            }
        });
    }
}
