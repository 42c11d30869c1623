/*
 * Application subclass that initialises the union SDK when the process starts and keeps itself as
 * a static singleton. checkNet reads the active network. When there is no connected network, it
 * tells the JavaScript side by evaluating window.CheckNetwork on the GL thread. The static helpers
 * rely on onCreate having set mInstance first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MApplication extends Application {

    private static MApplication mInstance;
    private Activity mActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initVivoUnionSDK, which passes mInstance to the SDK.
        mInstance = this;
        initVivoUnionSDK();
    }

    public static MApplication getInstance() {
        return mInstance;

    }

    private void initVivoUnionSDK()
    {
        final String AppID = "YOUR_VIVO_APP_ID";
        boolean isDebug = false;
        VivoUnionSDK.initSdk(mInstance, AppID, isDebug);
        VivoUnionSDK.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }

    /**
     * A field initialiser runs before onCreate, so this handler is already non-null when it is
     * registered; it only logs the list it receives.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {

        @Override
        public void process(List list) {
            Log.v("yjr", "registerOrderResultEventHandler: orderResultInfos = " + list);
        }
    };

    public static void checkNet() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        Log.v("zxh", "checkNet ");
        // A null result means no active network; a network that exists but is not connected is
        // treated the same way.
        if(networkInfo == null || !networkInfo.isConnected())
        {
            Log.v("zxh", "noNet ");
            // evalString talks to the JS engine, so it is posted to the GL thread instead of
            // running on the caller's thread.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.CheckNetwork(\"\");");
                }
            });
        }else
        {
            Log.v("zxh", "hasNet ");
        }
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mInstance.getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static void isConnected() {
        Log.v("zxh", "CheckNetwork isConnected");
        getActiveNetworkInfo();
    }
}
