// Stand-in for the Cocos2d-x engine's JavaScript bridge: the script layer is not here, so the script
// it is handed is logged under the tag "Cocos2dxJavascriptJavaBridge".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Cocos2d-x instead runs the script in its JavaScript engine.
        Log.i(TAG, value);
    }
}
