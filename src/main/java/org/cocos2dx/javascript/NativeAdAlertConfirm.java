/*
 * Loads a native express ad for the confirm dialog and shows it centred in a container added to
 * AppActivity.root. loadAd runs initAd, which destroys any earlier ad view and requests a new one.
 * The SDK's onAdReady swaps in a fresh container, and a click or close runs destroy. destroy
 * removes the container on root's thread. Unlike the guide version, nothing here touches the
 * banner or calls into the game. The container and the current ad view are shared between the load
 * path and the callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdAlertConfirm {

    private static String TAG;
    /**
     * Last ad view from onAdReady; initAd destroys it before each new request.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * Wrapper holding the current ad inside root; it stays null until the first onAdReady.
     */
    private FrameLayout container = null;
    private AppActivity appActivity;
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;


    public NativeAdAlertConfirm(AppActivity activity)
    {
        Log.v(TAG, "NativeAdAfterStage ");
        appActivity = activity;
    }
    private void initAd()
    {
        final String native_ad_id = "YOUR_NATIVE_CONFIRM_POSITION_ID";
        Log.v(TAG, "initAd ");

        // Tearing down the previous view first keeps at most one live ad view per instance.
        if(nativeExpressView != null)
        {
            nativeExpressView.destroy();
            if(container != null)
            {
                container.removeAllViews();
            }
        }
        AdParams.Builder builder = new AdParams.Builder(native_ad_id);

        builder.setVideoPolicy(2);
        // The listener field is initialised before the constructor body runs, so the SDK receives
        // a non-null listener.
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), mNativeAdListener);
        mNativeAdvanceAd.loadAd();
    }

    public void loadAd() {
        initAd();
    }

    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {

        // Every ready ad gets a fresh container; the previous one is emptied and removed first. The
        // add to root is posted so it runs on the thread that owns the view tree.
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            nativeExpressView = adView;
            nativeExpressView.setMediaListener(mediaListener);
            if(container != null)
            {
                container.removeAllViews();
                AppActivity.root.removeView(container);
            }

            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
            layoutParams.gravity = Gravity.CENTER;
            container.addView(adView, layoutParams);
            AppActivity.root.post(new Runnable() {
                @Override
                public void run() {
                    AppActivity.root.addView(container);
                }
            });
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            // Clicking dismisses the ad just as closing does.
            destroy();
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            destroy();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        }
    };


    /**
     * 需要获取视频状态信息
     */
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {

        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoCached() {

        }
    };

    /**
     * Only posts the removal, so it may be called from any thread; a null container makes the
     * runnable do nothing.
     */
    protected void destroy()
    {
        AppActivity.root.post(new Runnable() {
            @Override
            public void run() {
                if(container != null)
                {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    AppActivity.root.removeView(container);
                }
            }
        });
    }
}
