/*
 * Drives each ad entry point against the vivo ad SDK and checks where the ad views land, how
 * banner visibility changes and which scripts reach the game. Ad callbacks are posted to the main
 * looper, so most steps idle it before looking. scripts() returns the evaluated scripts from the
 * log, cumulatively within a test. AppActivity.root holds the native ads, one container each,
 * while the banner, interstitial and video ads go into the content view next to root.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppStartTest.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void startApp() {
        // These fields are static and outlive a test, so a banner or video left by an earlier test
        // would otherwise still be seen.
        BannerAdActivity.mBannerAd = null;
        VideoActivity.mVivoVideoAd = null;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within millis, so idle(0) runs only what is
        // already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void setting(String key, String value) {
        // Writes the same preferences that SettingSp reads. apply() updates the in-memory values
        // at once, so the next read sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }

    private static List<VivoNativeExpressView> nativeAds() {
        List<VivoNativeExpressView> ads = new ArrayList<>();
        // Assumes every child of root is a container holding only native ads, because any other
        // view would fail the cast.
        for (int i = 0; i < AppActivity.root.getChildCount(); i++) {
            ViewGroup container = (ViewGroup) AppActivity.root.getChildAt(i);
            for (int j = 0; j < container.getChildCount(); j++) {
                ads.add((VivoNativeExpressView) container.getChildAt(j));
            }
        }
        return ads;
    }

    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    private static View closeMark(VivoNativeExpressView ad) {
        // Index 1 of an ad view is taken as its close mark.
        return ad.getChildAt(1);
    }

    @Test
    public void bannerIsPinnedBottomCentreAndReplacedOnTheNextCall() {
        BannerAdActivity.showBanner();
        BannerAdActivity.showBanner();

        // Child 0 is root, so a count of 2 means the second showBanner left one banner, not two.
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertEquals(BannerAdActivity.mBannerAd.getAdView(), banner);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));

        // Destroying a BannerAdActivity removes the banner from the content view.
        Robolectric.buildActivity(BannerAdActivity.class).setup().destroy();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void bannerWithAnEmptyStoredPositionIdAddsNothing() {
        setting("banner_position_id", "");
        BannerAdActivity.showBanner();
        idle(0);

        // An empty stored id makes the SDK give no view, so only root remains and getAdView() is
        // null.
        assertEquals(1, content.getChildCount());
        assertNull(BannerAdActivity.mBannerAd.getAdView());
    }

    @Test
    public void interstitialShowsOnceReady() {
        InterstialActivity.show();
        // Nothing is shown until the posted ready callback runs.
        assertEquals(1, content.getChildCount());

        idle(0);
        assertEquals(2, content.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(1).getLayoutParams().height);
    }

    private void checkGuideAd(Runnable load) {
        BannerAdActivity.showBanner();
        View banner = BannerAdActivity.mBannerAd.getAdView();
        load.run();
        idle(0);

        VivoNativeExpressView ad = nativeAds().get(0);
        assertEquals(Gravity.CENTER, gravity(ad));
        assertEquals(View.GONE, banner.getVisibility());
        // The show script is the first logged in this test. After the click the close script is at
        // index 1, and after the reload and the close-mark click it is at index 3, with index 2
        // being the second show.
        assertEquals(List.of("cc.oppoAndroid.nativeGuideShow()"), scripts());

        ad.performClick();
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("cc.oppoAndroid.nativeGuideClose()", scripts().get(1));
        // Clicking the ad removes its container as well, leaving root empty.
        assertEquals(0, AppActivity.root.getChildCount());

        load.run();
        idle(0);
        closeMark(nativeAds().get(0)).performClick();
        idle(0);
        assertEquals(0, AppActivity.root.getChildCount());
        assertEquals("cc.oppoAndroid.nativeGuideClose()", scripts().get(3));
    }

    @Test
    public void guideAdHidesTheBannerUntilClickedOrClosed() {
        checkGuideAd(new Runnable() {
            @Override
            public void run() {
                AppActivity.showNativeAdAfterGuide();
            }
        });
    }

    @Test
    public void stageCheckAdHidesTheBannerUntilClickedOrClosed() {
        checkGuideAd(new Runnable() {
            @Override
            public void run() {
                AppActivity.showNativeAdStageCheck();
            }
        });
    }

    @Test
    public void confirmAdIsCentredAndGoesOnClickOrClose() {
        AppActivity.showNativeAdAlertConfirm();
        idle(0);
        assertEquals(Gravity.CENTER, gravity(nativeAds().get(0)));

        nativeAds().get(0).performClick();
        idle(0);
        assertEquals(0, AppActivity.root.getChildCount());

        AppActivity.showNativeAdAlertConfirm();
        idle(0);
        closeMark(nativeAds().get(0)).performClick();
        idle(0);
        assertEquals(0, AppActivity.root.getChildCount());
        // Unlike the guide ads, neither showing nor closing the confirm ad sends a script.
        assertEquals(List.of(), scripts());
    }

    @Test
    public void nativeBannerSitsBottomCentreAndAReloadReplacesIt() {
        AppActivity.showNativeAdBanner();
        idle(0);
        AppActivity.showNativeAdBanner();
        idle(0);

        // Two loads leave one ad, so a reload replaces the earlier native banner.
        assertEquals(1, nativeAds().size());
        VivoNativeExpressView ad = nativeAds().get(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(ad));

        closeMark(ad).performClick();
        idle(0);
        assertTrue(nativeAds().isEmpty());
    }

    private ActivityController<SplashDetailsLandscapeActivity> openSplash() {
        // Builds the splash from the intent AppActivity started in onCreate.
        // getNextStartedActivity removes that intent from the queue.
        return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
    }

    @Test
    public void splashShowsTheAdWithTheSettingsAndFinishesWhenDismissed() {
        setting("app_title", "Title");
        SplashDetailsLandscapeActivity splash = openSplash().get();
        ViewGroup splashContent = (ViewGroup) splash.findViewById(android.R.id.content);

        // The text is the ad's "AD" line, the stored app_title, and a description not taken from
        // this setting.
        assertEquals("AD\nTitle\n娱乐休闲首选游戏", ((TextView) splashContent.getChildAt(0)).getText().toString());
        splash.onBackPressed();
        // Back does not finish the splash while the ad shows. It finishes once DISPLAY_MS has
        // passed and the ad is dismissed.
        assertFalse(splash.isFinishing());

        idle(VivoSplashAd.DISPLAY_MS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWithNoAdOrWhenTheUserComesBack() {
        ActivityController<SplashDetailsLandscapeActivity> controller = openSplash();
        // Pausing and resuming, as when the user leaves and comes back, finishes the splash at
        // once.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());

        setting("splash_position_id", "");
        // With an empty splash id the SDK reports no ad, and the splash is already finishing after
        // setup.
        assertTrue(openSplash().get().isFinishing());
    }

    @Test
    public void rewardedVideoTellsTheScriptHowItEnded() {
        VideoActivity.showVidjs();
        idle(0);
        // Clicking the video before LENGTH_MS has passed logs rewardVideoSuccess and then
        // adSkipped, entries 1 and 2.
        content.getChildAt(1).performClick();

        VideoActivity.showVidjs();
        idle(0);
        // Here the full LENGTH_MS passes first, so the click gives rewardVideoSuccess and then
        // adCompleted, and it removes the video view.
        idle(VivoVideoAd.LENGTH_MS);
        content.getChildAt(1).performClick();
        assertEquals(1, content.getChildCount());

        setting("video_position_id", "");
        // An empty id gives adsVideoFail. Restoring "video" lets the next request show and be
        // skipped again, entries 5 to 7.
        VideoActivity.showVidjs();
        idle(0);
        setting("video_position_id", "video");
        VideoActivity.showVidjs();
        idle(0);
        content.getChildAt(1).performClick();

        // A second request while the first ad is still loading.
        VideoActivity.showVidjs();
        // The second call adds no script of its own: the expected list ends with the earlier
        // adSkipped.
        VideoActivity.showVidjs();
        idle(0);

        assertEquals(List.of("window.iOSSendMsg(\"rewardVideoSuccess\");", "window.iOSSendMsg(\"adSkipped\");",
                "window.iOSSendMsg(\"rewardVideoSuccess\");", "window.iOSSendMsg(\"adCompleted\");",
                "window.iOSSendMsg(\"adsVideoFail\");", "window.iOSSendMsg(\"rewardVideoSuccess\");",
                "window.iOSSendMsg(\"adSkipped\");"), scripts());
    }
}
