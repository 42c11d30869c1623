/*
 * Loads a native express ad, shows it in the centre of the activity's root layout, and keeps the
 * game's banner and script layer in step with it. loadAd runs initAd, which releases any earlier
 * ad view, then requests a new ad whose callbacks go to mNativeAdListener. onAdReady wraps the
 * view in a new FrameLayout and posts adding it to AppActivity.root. Once the ad is actually
 * shown, the activity is asked to hide its banner and the script side is told the guide is
 * showing. Closing or clicking leads to destroy, which notifies the script side, restores the
 * banner, and posts the container's removal.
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

public class NativeAdStageCheck {
    private FrameLayout container = null;
    private AppActivity appActivity;
    private static String TAG = "#fmsh";
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    public NativeAdStageCheck(AppActivity appActivity)
    {
        Log.v(TAG,"NativeAdAfterStage ");
        this.appActivity = appActivity;
    }

    private VivoNativeExpressView nativeExpressView;

    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            // The latest ready view is kept so that the next initAd can destroy it before sending
            // another request.
            nativeExpressView = adView;
            nativeExpressView.setMediaListener(mediaListener);
            // Takes the previous wrapper off the root before a new one is built, so two ads are
            // never stacked here.
            if (container!=null){
                container.removeAllViews();
                AppActivity.root.removeView(container);
            }
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The ad is centred both ways inside a container that wraps its content.
            layoutParams.gravity = Gravity.CENTER;
            container.addView(adView, layoutParams);

            // Posting puts the add on the root's UI thread, in order with the removal that destroy
            // posts.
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
            // This runs when the ad appears, not when it is ready, so the banner is hidden only
            // for an ad that was really displayed.
            appActivity.needToHideBanner();
            appActivity.cocosCallback("cc.oppoAndroid.nativeGuideShow()");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            // Closing and clicking take the same path, so the script side gets the close message
            // in both cases.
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
        // A new ad object is built on every load and reports to the shared listener.
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity,builder.build(), mNativeAdListener);
        mNativeAdvanceAd.loadAd();
    }

    public void loadAd() {
        initAd();
    }

    protected void destroy() {
        // The script message and recoverBanner run at once on the calling thread, before the
        // posted removal, and they run even when no container exists.
        appActivity.cocosCallback("cc.oppoAndroid.nativeGuideClose()");
        appActivity.recoverBanner();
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
