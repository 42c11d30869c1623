// Part of the stand-in for the vivo ad SDK (the ad service is not rebuilt): the plain views that
// stand for ads, one solid colour per kind with the word AD, and the main thread that the
// callbacks run on.
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {

    public static final String EMPTY_POSITION_ID = "empty position id: no ad";
    public static final int BANNER_COLOR = 0xFF1565C0;
    public static final int INTERSTITIAL_COLOR = 0xFF6A1B9A;
    public static final int NATIVE_COLOR = 0xFF2E7D32;
    public static final int CLOSE_COLOR = 0xFF424242;
    public static final int SPLASH_COLOR = 0xFFE65100;
    public static final int VIDEO_COLOR = 0xFFC62828;

    private AdPlaceholder() {
    }

    public static TextView create(Context context, int color, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /** A placeholder of a fixed size, in dp. */
    public static TextView create(Context context, int color, String text, int widthDp, int heightDp) {
        TextView view = create(context, color, text);
        float density = context.getResources().getDisplayMetrics().density;
        view.setWidth((int) (widthDp * density));
        view.setHeight((int) (heightDp * density));
        return view;
    }

    /** A full-screen placeholder over the activity's content. */
    public static TextView cover(Activity activity, int color, String text) {
        TextView view = create(activity, color, text);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
