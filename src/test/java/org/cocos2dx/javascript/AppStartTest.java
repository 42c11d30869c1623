/*
 * Checks app start-up: the application class, the activity's static hooks, the splash launch, the
 * logged SDK and analytics calls, the offline script from checkNet, and the SettingSp defaults.
 * SDK and script activity is read back from Robolectric's log by tag, and logs() and scripts()
 * collect it for the ad tests too.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import util.SettingSp;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Messages logged under tag, oldest first.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> scripts() {
        // Relies on each script passed to the JavaScript bridge being logged under this tag.
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void startJoinsTheSdksAndOpensTheSplashOverTheGame() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertEquals("com.mellador.fmsh.vivo", activity.getPackageName());
        assertSame(activity, AppActivity.getInstance());
        assertSame(AppActivity.root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), splash.getComponent().getClassName());
        // The union SDK's init is logged somewhere in the list. Its second log entry registers a
        // handler whose name begins with MApplication's.
        assertTrue(logs("VivoUnionSDK").contains("initSdk YOUR_VIVO_APP_ID"));
        assertTrue(logs("VivoUnionSDK").get(1).startsWith("registerMissOrderEventHandler org.cocos2dx.javascript.MApplication"));

        controller.pause();
        // UMGameAgent.init logs the context's class, which shows that UMengSDK.init receives the
        // activity. The resume from setup and the pause then follow in order.
        assertEquals(List.of("init " + AppActivity.class.getName(), "onResume " + AppActivity.class.getName(),
                "onPause " + AppActivity.class.getName()), logs("UMeng"));
    }

    @Test
    public void checkNetTellsTheScriptOnlyWhenOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MApplication.checkNet();
        // The result is not checked; with wifi connected, neither this call nor checkNet evaluates
        // a script.
        MApplication.isConnected();
        assertEquals(List.of(), scripts());

        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        MApplication.checkNet();
        // With no active network, checkNet evaluates window.CheckNetwork with an empty string.
        assertEquals(List.of("window.CheckNetwork(\"\");"), scripts());
    }

    @Test
    public void settingsGiveTheStoredValueElseTheDefault() {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putInt("splash_ad_time", 5).apply();
        assertEquals(5, SettingSp.getInstance().getInt("splash_ad_time", 3));
        // A key never stored falls back to the caller's default.
        assertEquals(3, SettingSp.getInstance().getInt("other", 3));
    }
}
