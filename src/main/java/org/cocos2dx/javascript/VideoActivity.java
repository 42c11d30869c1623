/*
 * Loads rewarded videos for the script layer and reports their outcome back to it. The activity's
 * own listener methods are all empty except onVideoClose, which finishes it; the static methods do
 * the actual work. showVidjs shows the ad held in mVivoVideoAd, or else calls loadVideo, which
 * builds a new ad with an anonymous listener that shows the video as soon as it has loaded.
 * Results go to JavaScript by evaluating window.iOSSendMsg with a message name on the GL thread.
 * Showing or a failure sets mVivoVideoAd to null, so each show needs a new load.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import util.SettingSp;

public class VideoActivity extends Activity implements VideoAdListener {
    private static VideoAdParams adParams;
    public static SurfaceView mView;
    public static View AdView;
    public static ActivityBridge mActivityBridge;
    public static  boolean  isShow = false;
    /**
     * The ad between loadVideo and its show; null means none is held, and that makes showVidjs
     * start a load.
     */
    public static VivoVideoAd mVivoVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoError(String s) {

    }

    @Override
    public void onVideoClose(int position) {
        // Ends this activity when its video is closed, whether or not it finished.
        this.finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {

    }

    @Override
    public void onNetError(String s) {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onFrequency() {

    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onRequestLimit() {

    }

    public static void loadVideo()
    {
        // The position id is read from SettingSp, with a default when the key was never saved.
        String videoPositionId = SettingSp.getInstance().getStringValue("video_position_id"
                ,"YOUR_VIDEO_POSITION_ID");
        adParams = new VideoAdParams.Builder(videoPositionId).build();
        // Replaces any held ad; the listener reads the static field rather than this instance, so
        // it acts on whatever is held when a callback fires.
        mVivoVideoAd = new VivoVideoAd(AppActivity.getInstance(), adParams, new VideoAdListener() {
        @Override
        public void onVideoStart() {
            // Success is sent when playback starts, not when it completes; runOnGLThread keeps
            // evalString on the engine's thread.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.iOSSendMsg(\"rewardVideoSuccess\");");
                }
            });
        }
        @Override
        public void onVideoCompletion() {
        }
        @Override
        public void onVideoCached() {

        }
        @Override
        public void onVideoError(String s) {
            Log.e("onVideoError--", s);
        }
        @Override
        public void onVideoClose(int position) {
            // A close reports adSkipped, while onVideoCloseAfterComplete reports adCompleted;
            // which of the two fires is decided by the SDK.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.iOSSendMsg(\"adSkipped\");");
                }
            });
        }
        @Override
        public void onVideoCloseAfterComplete() {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.iOSSendMsg(\"adCompleted\");");
                }
            });
        }
        @Override
        public void onNetError(String s) {
            Log.e("onNetError--", s);

        }

        @Override
        public void onAdLoad() {
            // The field is cleared right after showing, so the next showVidjs call loads a fresh
            // ad. It is already null when showVidjs took the ad while it was loading.
            if (mVivoVideoAd != null) {
                mVivoVideoAd.showAd(AppActivity.getInstance());
                mVivoVideoAd = null;
            }
        }

        @Override
        public void onAdFailed(String s) {
            Log.e("onAdFailed--", s);
            // Clearing the field makes the next showVidjs start a fresh load instead of reusing
            // the failed ad.
            mVivoVideoAd = null;
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.iOSSendMsg(\"adsVideoFail\");");
                }
            });

        }

        @Override
        public void onFrequency() {

        }

        @Override
        public void onRewardVerify() {

        } @Override
        public void onRequestLimit() {

        }
    });
        // Loading is asynchronous; the result arrives later in onAdLoad or onAdFailed above.
        mVivoVideoAd.loadAd();
    }
    public static void showVid()
    {

    }
    public static void giveshowRewardVideo()
    {
        Log.e("showRewardVideo", "showRewardVideo");
        watchRewardVideoFunc(10.0);
        watchRewardVideoFunc(12.0);
    }
    public static void watchRewardVideoFunc(double obj)
    {
    }
    public static void showVidjs()
    {
        // By the callbacks above, the field is set only from loadVideo until onAdLoad or
        // onAdFailed, so this branch shows an ad whose load is still pending.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(AppActivity.getInstance());
            mVivoVideoAd = null;
        }else
        {
            // With no ad held, this call only starts a load; the video appears later from
            // onAdLoad.
            loadVideo();
        }
    }



}
