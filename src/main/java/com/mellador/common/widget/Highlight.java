/*
 * Draws a translucent full-size overlay with a rounded-rectangle hole cut out at highlightRect and
 * a line of white hint text just below the hole, and reports short presses to a listener. onLayout
 * builds the composed overlay bitmap in createBitmaps. onDraw then only copies that bitmap to the
 * screen. Detaching recycles both bitmaps, and the next layout rebuilds them once it sees the
 * overlay is recycled. Every touch is consumed, and an up that follows its down within
 * CLICK_MAX_MS calls the listener.
 */
package com.mellador.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 半透明遮罩控件：在指定区域镂空一个圆角矩形，并在其下方绘制提示文字；短按时回调监听器
 */
public class Highlight extends FrameLayout {

    /**
     * Largest press duration, in ms, that still counts as a click; the check is strict, so 150 ms
     * fires and exactly 200 ms does not.
     */
    private static final int CLICK_MAX_MS = 200;

    /**
     * Finished overlay with the hole and text already composited; it is null until the first
     * layout.
     */
    private Bitmap overlayBitmap;

    private RectF highlightRect = new RectF();

    /**
     * Scratch bitmap holding only the rounded rectangle; it is used as the DST_OUT source that
     * erases the hole from the overlay.
     */
    private Bitmap holeBitmap;
    private Paint maskPaint;
    private long touchDownTime;
    private OnHighlightClickListener listener;

    /**
     * Alpha byte 0x99 is 153 of 255, so the overlay is black at about 60% opacity.
     */
    private int overlayColor = 0x99000000;
    /**
     * DST_OUT keeps the destination only where the source is transparent, so every opaque source
     * pixel erases the overlay beneath it.
     */
    private static final PorterDuffXfermode DST_OUT_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * Only this constructor stores the rect and listener; the others keep an empty rect and no
     * listener. setWillNotDraw(false) is needed because a FrameLayout otherwise skips onDraw.
     */
    public Highlight(Context context, RectF rectF, OnHighlightClickListener listener) {
        super(context);
        setWillNotDraw(false);
        this.listener = listener;
        this.highlightRect = rectF;
        initPaint();
    }

    public Highlight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        initPaint();
    }

    public Highlight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initPaint();
    }

    /**
     * maskPaint gets no xfermode here; createBitmaps sets it before its only use.
     */
    private void initPaint() {
        maskPaint = new Paint();
        maskPaint.setDither(true);
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // The exception from a missing or recycled bitmap is printed and drawing continues;
            // children are drawn after onDraw, so they appear above the overlay.
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever the mode, and every child is measured to exactly the
        // full size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bitmaps match the measured size, so they are rebuilt when the bounds change, or when
        // a detach recycled them.
        if (changed || (overlayBitmap != null && overlayBitmap.isRecycled())) {
            createBitmaps();
        }
    }

    /**
     * The order matters: the colour fill and text go first, then the hole is erased, so any text
     * that overlaps the rectangle is erased too.
     */
    private void createBitmaps() {
        recycleBitmap(overlayBitmap);
        overlayBitmap = Bitmap.createBitmap(
                getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(overlayBitmap);
        // drawColor writes the translucent black over the whole bitmap; the text and the hole are
        // drawn on top of it afterwards.
        canvas.drawColor(overlayColor);
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        // Converts 13sp to pixels; with scaledDensity 3 this gives 3*13+0.5 = 39.5 px, and a rect
        // bottom of 400 puts the text baseline at 400+39.5+15 = 454.5.
        float textSize = getContext().getResources().getDisplayMetrics().scaledDensity * 13 + 0.5f;
        textPaint.setTextSize(textSize);
        canvas.drawText("点击阅读并同意《用户协议》和《隐私政策》",highlightRect.left, highlightRect.bottom + textSize + 15, textPaint);
        maskPaint.setXfermode(DST_OUT_XFERMODE);
        recycleBitmap(holeBitmap);
        holeBitmap = Bitmap.createBitmap(
                getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_4444);

        // 用 DST_OUT 把圆角矩形从遮罩上挖掉
        Canvas holeCanvas = new Canvas(holeBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The paint's default colour is opaque black, so the whole rounded rectangle erases; the
        // corner radius is 6 raw pixels and is not scaled by density.
        holeCanvas.drawRoundRect(highlightRect, 6,6, paint);
        // Compositing with maskPaint, which now carries DST_OUT, punches the rectangle out of the
        // overlay.
        canvas.drawBitmap(holeBitmap, 0, 0, maskPaint);
    }

    /**
     * The null and already-recycled guard lets the detach path and createBitmaps call this
     * repeatedly without harm.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * After this the overlay bitmap reports isRecycled, and onLayout uses that to rebuild it if
     * the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap(holeBitmap);
        recycleBitmap(overlayBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MOVE and other actions fall through untouched, and the press position is never
        // checked.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Wall-clock duration of the press; a 120 ms tap notifies the listener, a 300 ms
                // hold does not.
                long time = System.currentTimeMillis() - touchDownTime;
                if (time < CLICK_MAX_MS && listener != null) {
                    listener.onHighlightClick(this);
                }
                break;
            default:
        }
        // Returning true for every action consumes all touches, so views beneath the overlay get
        // none, even inside the hole.
        return true;
    }

    public interface OnHighlightClickListener {
        void onHighlightClick(Highlight highlight);
    }
}
