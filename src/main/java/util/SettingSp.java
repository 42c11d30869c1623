/*
 * Lazily creates one shared reader over the "setting" preferences, which it looks up through the
 * application on each call. A missing key gives back the caller's default.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.javascript.MApplication;

/**
 * The app's settings, kept in the shared preferences file "setting".
 */
public class SettingSp {

    private static final String SP_NAME = "setting";
    private static SettingSp mInstance;

    private SettingSp() {
    }

    public static synchronized SettingSp getInstance() {
        if (mInstance == null) {
            mInstance = new SettingSp();
        }
        return mInstance;
    }

    private SharedPreferences getSp() {
        // Fetched on every call rather than kept, so MApplication.getInstance() must already be
        // set when a setting is read.
        return MApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }
}
