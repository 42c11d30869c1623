// Stand-in for UMeng game analytics' UMGameAgent: logs the start under the tag "UMeng".
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {

    /**
     * Only logs; the real init starts UMeng game statistics.
     */
    public static void init(Context context) {
        Log.i(MobclickAgent.TAG, "init " + context.getClass().getName());
    }
}
