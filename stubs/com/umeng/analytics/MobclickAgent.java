// Stand-in for UMeng analytics' MobclickAgent: the analytics server is not here, so each event is
// logged under the tag "UMeng" with the class name of its context.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static final String TAG = "UMeng";

    /**
     * Only logs; the real onResume starts UMeng's session timing.
     */
    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}
