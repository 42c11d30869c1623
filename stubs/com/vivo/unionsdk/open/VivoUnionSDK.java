// Stand-in for the vivo union SDK (a billing service, not rebuilt): it logs the start under the tag
// "VivoUnionSDK" and keeps the missed-order handler. Nothing is ever paid here, so it reports no
// missed orders.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static MissOrderEventHandler sMissOrderEventHandler;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        sMissOrderEventHandler = handler;
        Log.i(TAG, "registerMissOrderEventHandler " + handler);
    }
}
