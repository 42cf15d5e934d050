/*
 * Draws a vertical line with a handle at its bottom, centred on an x that starts in the middle of
 * the view. A press near the handle starts a drag and reports pressed, moved and released events
 * to the listener. The view never moves itself while dragging: the listener must call moveHandle
 * with the reported delta and x for the handle to follow.
 */
package com.caltenex.band.my.health.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * A drag handle over a chart: a vertical line with a handle at its foot. Touches on the handle go
 * to the listener, which moves the handle with moveHandle.
 */
public class HandleView extends View {

    /**
     * Per drag, onHandlePressed comes once, onHandleMoved comes for each move event, and
     * onHandleReleased comes once on lift or cancel.
     */
    public interface OnHandleDrawChangeListener {
        void onHandlePressed();

        /** dx: the move since the last call; ts: the touch's x in this view. */
        void onHandleMoved(int dx, int ts);

        void onHandleReleased();
    }

    private Drawable handle;
    private Drawable line;
    /** The handle's centre x; below 0 until first drawn, then the middle. */
    private int handleX = -1;
    /**
     * The touch x from the previous event, so each move reports only the change since then.
     */
    private int lastTouchX;
    /**
     * Set true only by a press within reach of the handle while a listener is attached; cleared on
     * lift or cancel.
     */
    private boolean dragging;
    private OnHandleDrawChangeListener listener;

    public HandleView(Context context) {
        super(context);
    }

    public HandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandleView(@DrawableRes int resId) {
        handle = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setHandleLine(@DrawableRes int resId) {
        line = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOnHandleDrawChangeListener(OnHandleDrawChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the handle by dx, kept inside the view; a touch outside the view moves nothing. */
    public void moveHandle(int dx, int ts) {
        if (ts < 0 || ts > getWidth()) {
            return;
        }
        // Clamped to 0..width: with a width of 300 and the handle at 290, a dx of 20 gives 300.
        handleX = Math.max(0, Math.min(getWidth(), getHandleX() + dx));
        invalidate();
    }

    public int getHandleX() {
        // Until moveHandle first runs, the handle follows the middle, for example 150 in a
        // 300-wide view, and this holds after a resize too.
        return handleX < 0 ? getWidth() / 2 : handleX;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The touch zone spans the handle's width on each side of its centre, so a 40 px
                // handle at 150 catches presses from 110 to 190. With no handle drawable, only an
                // exact hit counts.
                int reach = handle == null ? 0 : handle.getIntrinsicWidth();
                dragging = listener != null && Math.abs(x - getHandleX()) <= reach;
                lastTouchX = x;
                if (dragging) {
                    listener.onHandlePressed();
                }
                // Returning false for a press away from the handle means this view gets no further
                // events of that gesture.
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    listener.onHandleMoved(x - lastTouchX, x);
                    lastTouchX = x;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    listener.onHandleReleased();
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getHandleX();
        int handleSize = handle == null ? 0 : handle.getIntrinsicWidth();
        if (line != null) {
            // The line is at least 2 px wide and stops where the handle begins.
            int half = Math.max(1, line.getIntrinsicWidth() / 2);
            line.setBounds(x - half, 0, x + half, getHeight() - handleSize);
            line.draw(canvas);
        }
        if (handle != null) {
            // The handle is drawn as a square of its intrinsic width, resting on the view's bottom
            // edge.
            handle.setBounds(x - handleSize / 2, getHeight() - handleSize, x + handleSize / 2, getHeight());
            handle.draw(canvas);
        }
    }
}
