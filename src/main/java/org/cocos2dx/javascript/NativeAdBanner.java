/*
 * Loads a native express ad and shows it centred at the bottom of the activity's root layout.
 * loadAd runs initAd, which releases any earlier ad view and empties its container, then sends a
 * new request whose callbacks all go to mNativeAdListener. When the ad is ready, onAdReady wraps
 * the view in a fresh FrameLayout and posts adding it to AppActivity.root. Closing or clicking the
 * ad calls destroy, which posts the container's removal. The container and nativeExpressView
 * fields are shared by the callbacks and the reload path, and each ready ad replaces them.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdBanner {
    /**
     * The wrapper layout last put on the root; it is null until the first onAdReady, and each
     * later onAdReady creates a new one.
     */
    private FrameLayout container = null;
    private AppActivity appActivity;
    private static String TAG = "#fmsh";
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    public NativeAdBanner(AppActivity appActivity)
    {
        this.appActivity = appActivity;
    }

    /**
     * The view from the latest onAdReady; initAd destroys it before the next request, so a reload
     * releases the previous view first.
     */
    private VivoNativeExpressView nativeExpressView;

    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            nativeExpressView = adView;
            // Video events of the ad go to mediaListener, which only logs a video start.
            nativeExpressView.setMediaListener(mediaListener);
            // Empties the previous container so the old ad view loses its parent, and takes it off
            // the root. The container object itself is replaced on the next line.
            if (container!=null){
                container.removeAllViews();
                AppActivity.root.removeView(container);
            }
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            container.addView(adView, layoutParams);
            // The add is posted to the root's queue, so it runs on the UI thread; destroy posts
            // its removal the same way, so the two run in the order they were posted.
            AppActivity.root.post(new Runnable() {
                @Override
                public void run() {
                    //将此布局添加到主布局上
                    AppActivity.root.addView(container);
                }
            });

        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            // Closing and clicking both take the banner off the screen; the ad view itself is
            // released only by the next initAd.
            destroy();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) { }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            destroy();
        }

    };
    private void initAd() {
        Log.v(TAG,"initAd ");
        //每次重新加载之前先销毁
        if (nativeExpressView!=null){
            nativeExpressView.destroy();
            if (container!=null){
                container.removeAllViews();
            }
        }
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_AD_POSITION_ID");
        builder.setVideoPolicy(2);
        // Each call creates a new ad object bound to the same listener, so callbacks from any
        // request update the same fields.
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity,builder.build(), mNativeAdListener);
        mNativeAdvanceAd.loadAd();
    }

    public void loadAd() {
        initAd();
    }

    protected void destroy() {
        // The null check covers a call made before any ad was ready.
        AppActivity.root.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    AppActivity.root.removeView(container);
                }
            }
        });
    }

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {

        }

    };
}
