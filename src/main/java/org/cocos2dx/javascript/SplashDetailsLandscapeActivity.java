/*
 * Shows a landscape splash ad as its own activity and finishes once the ad is over. onCreate
 * stores the instance in the static activity field, builds the ad params from values saved in
 * SettingSp, and starts the load. The listener finishes the activity when the ad is dismissed or
 * when no ad is returned. onPause sets isForceMain, so that the next onResume finishes the
 * activity. Back presses do nothing while the splash is up.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    private final static String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    private boolean isForceMain = false;
    private SplashAdParams adParams;
    /**
     * Set in every onCreate and never cleared in this class, so it keeps the latest instance even
     * after it has finished.
     */
    public static SplashDetailsLandscapeActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initLandscapeParams();
        VivoSplashAd vivoSplashAd = new VivoSplashAd(activity, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    /**
     * Must run before the splash ad is built, since adParams stays null until this returns; each
     * value falls back to a default when its key was never saved.
     */
    private void initLandscapeParams() {
        //获取保存在sp中的开屏广告位id
        String splashId = SettingSp.getInstance().getStringValue("splash_position_id"
                ,"YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashId);
        //获取保存的超时时间
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        //设置应用标题与描述
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "迷你粉末"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        //设置开屏方向
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate with the flag still false, so the activity stays; any
        // later resume comes after a pause and ends it.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    public void onBackPressed() {

    }

    private void goToMainActivity() {
        // It only finishes this activity and starts nothing else, so control goes back to the
        // activity below it.
        finish();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");

        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");

        }
    };

    protected void loadAd() {

    }
}
