/*
 * Renders the Highlight overlay into an 800×600 bitmap and sends it touches at the centre of its
 * hole. The tests check three things: a translucent mask with a clear hole and a hint drawn under
 * it; that the attribute-set constructor still draws and consumes touches; and that only a short
 * tap reaches the listener.
 */
package com.mellador.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Instrumented so that the widget's System.currentTimeMillis() follows Robolectric's clock.
@Config(instrumentedPackages = "com.mellador.common.widget")
public class HighlightTest {

    /**
     * Every highlight passed to the listener, in call order.
     */
    private final List<Highlight> clicks = new ArrayList<>();
    private final RectF rect = new RectF(100, 100, 300, 160);
    private final Highlight highlight = new Highlight(RuntimeEnvironment.getApplication(), rect,
            new Highlight.OnHighlightClickListener() {
                @Override
                public void onHighlightClick(Highlight highlight) {
                    clicks.add(highlight);
                }
            });

    /**
     * Measures exactly and lays out before drawing, so the view has its full 800×600 size when it
     * paints.
     */
    private static Bitmap draw(Highlight highlight) {
        highlight.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        highlight.layout(0, 0, 800, 600);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        highlight.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheMaskWithAHoleAndTheHintBelowIt() {
        Bitmap bitmap = draw(highlight);

        // (50,50) lies outside rect, so it shows the mask at alpha 0x99, while (200,130) is inside
        // rect and fully clear.
        assertEquals(0x99, Color.alpha(bitmap.getPixel(50, 50)));
        assertEquals(0, Color.alpha(bitmap.getPixel(200, 130)));
        // Bottom of the scan is rect.bottom plus 13 scaled pixels, rounded, plus 15. With a
        // scaledDensity of 1 that is (int)(160 + 13 + 0.5 + 15) = 188.
        int textBaseline = (int) (rect.bottom + RuntimeEnvironment.getApplication().getResources()
                .getDisplayMetrics().scaledDensity * 13 + 0.5f + 15);
        boolean hint = false;
        // Looks for any pixel that differs from the bare mask colour, scanning from two rows under
        // the hole down to that baseline and from the hole's left edge rightward.
        for (int y = (int) rect.bottom + 2; y <= textBaseline && !hint; y++) {
            for (int x = (int) rect.left; x < 800 && !hint; x++) {
                hint = bitmap.getPixel(x, y) != bitmap.getPixel(50, 50);
            }
        }
        assertTrue(hint);
    }

    @Test
    public void anInflatedOverlayDrawsTheMaskAndTakesATap() {
        // The constructor used for inflation, with no rect and no listener.
        Highlight inflated = new Highlight(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        Bitmap bitmap = draw(inflated);

        assertEquals(0x99, Color.alpha(bitmap.getPixel(50, 50)));
        assertTrue(touch(inflated, MotionEvent.ACTION_DOWN));
        assertTrue(touch(inflated, MotionEvent.ACTION_UP));
    }

    private static boolean touch(Highlight highlight, int action) {
        long now = SystemClock.uptimeMillis();
        // (200,130) is the hole's centre: (100+300)/2 and (100+160)/2.
        return highlight.onTouchEvent(MotionEvent.obtain(now, now, action, 200, 130, 0));
    }

    @Test
    public void aShortTapCallsTheListenerAndEveryTouchIsConsumed() {
        assertTrue(touch(highlight, MotionEvent.ACTION_DOWN));
        assertTrue(touch(highlight, MotionEvent.ACTION_UP));
        assertEquals(List.of(highlight), clicks);

        assertTrue(touch(highlight, MotionEvent.ACTION_DOWN));
        // A 200 ms hold with a move before release gives no second click, so clicks stays at one,
        // yet every event is still consumed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertTrue(touch(highlight, MotionEvent.ACTION_MOVE));
        assertTrue(touch(highlight, MotionEvent.ACTION_UP));
        assertEquals(1, clicks.size());
    }
}
