// Stand-in for the vivo ad SDK's rewarded video ad (the ad service is not rebuilt): showAd() lays a
// red full-screen placeholder over the activity that "plays" for LENGTH_MS; a tap closes it. An
// empty position id fails to load, and an ad that has not loaded does not show.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdPlaceholder;

public class VivoVideoAd {

    public static final long LENGTH_MS = 15000;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean completed;
    private boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getPositionId())) {
                    listener.onAdFailed(AdPlaceholder.EMPTY_POSITION_ID);
                } else {
                    loaded = true;
                    listener.onAdLoad();
                }
            }
        });
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        final long startTime = SystemClock.uptimeMillis();
        final View view = AdPlaceholder.cover(activity, AdPlaceholder.VIDEO_COLOR, "AD");
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                completed = true;
                listener.onVideoCompletion();
            }
        };
        handler.postDelayed(end, LENGTH_MS);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(end);
                AdPlaceholder.remove(view);
                if (completed) {
                    listener.onVideoCloseAfterComplete();
                } else {
                    listener.onVideoClose((int) (SystemClock.uptimeMillis() - startTime));
                }
            }
        });
        listener.onVideoStart();
    }
}
