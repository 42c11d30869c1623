/*
 * Sets up the game screen as one FrameLayout, creates the four native ad helpers against this
 * activity, starts analytics and then opens the splash activity on top. The static methods that
 * the script layer calls all go through mInstance, so they need onCreate to have run first. Banner
 * visibility is switched through the static BannerAdActivity.mBannerAd. Script calls back into the
 * game are queued on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher. root is the content view that the ads are laid over; the splash screen is opened
 * over the game at start. The script layer calls the static methods.
 */
public class AppActivity extends Activity {

    /**
     * Set in onCreate, so a newer AppActivity replaces it and the static calls reach the last one
     * created.
     */
    private static AppActivity mInstance;
    public static FrameLayout root;
    private NativeAdBanner nativeAdBanner;
    private NativeAdAfterGuide nativeAdAfterGuide;
    private NativeAdAlertConfirm nativeAdAlertConfirm;
    private NativeAdStageCheck nativeAdStageCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // Native ads are added under root, while the SDK banner and full-screen ads go into the
        // content view beside it, as the ad tests count them.
        root = new FrameLayout(this);
        setContentView(root);
        nativeAdBanner = new NativeAdBanner(this);
        nativeAdAfterGuide = new NativeAdAfterGuide(this);
        nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
        nativeAdStageCheck = new NativeAdStageCheck(this);
        UMengSDK.init();
        // The splash is a separate activity started on top, and the game screen stays underneath
        // in root.
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMengSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengSDK.onPause();
    }

    public static AppActivity getInstance() {
        return mInstance;
    }

    public static void showNativeAdBanner() {
        mInstance.nativeAdBanner.loadAd();
    }

    public static void showNativeAdAfterGuide() {
        mInstance.nativeAdAfterGuide.loadAd();
    }

    public static void showNativeAdAlertConfirm() {
        mInstance.nativeAdAlertConfirm.loadAd();
    }

    public static void showNativeAdStageCheck() {
        mInstance.nativeAdStageCheck.loadAd();
    }

    public void needToHideBanner() {
        setBannerVisibility(View.GONE);
    }

    public void recoverBanner() {
        setBannerVisibility(View.VISIBLE);
    }

    private void setBannerVisibility(int visibility) {
        // Both checks are needed. mBannerAd is null before any banner is requested, and its view
        // is null when the stored position id is empty.
        if (BannerAdActivity.mBannerAd != null && BannerAdActivity.mBannerAd.getAdView() != null) {
            BannerAdActivity.mBannerAd.getAdView().setVisibility(visibility);
        }
    }

    /**
     * Evaluates js in the script layer, on the GL thread as MApplication.checkNet does.
     */
    public void cocosCallback(final String js) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
