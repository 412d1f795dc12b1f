/*
 * Vertical letter index that draws A–Z and # in equal slots and turns touches into letters.
 * dispatchTouchEvent maps the touch position to a slot, records it in choose, and calls
 * invalidate. The listener is told only when the slot changes, and lifting or cancelling the touch
 * clears the highlight. onDraw reads the same b array and choose value, so the drawing follows the
 * touch state.
 */
package com.bm.sy.errands.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 联系人列表右侧的字母索引条 A-Z、#，按住滑动时回调当前字母
 */
public class SideBar extends View {
    /**
     * A slot index from a touch is also the index into this array, so the order here is the
     * on-screen order; there are 27 entries.
     */
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * -1 means no letter is highlighted; any other value is an index into b.
     */
    private int choose = -1;//当前按住的字母
    private Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division leaves any remainder unused at the bottom: a height of 540 gives 20 px
        // per slot.
        int singleHeight = height / b.length;
        paint.setAntiAlias(true);
        // Text is 80% of a slot but capped at 12sp, so it shrinks on a short bar and stays small
        // on a tall one.
        paint.setTextSize(Math.min(singleHeight * 0.8f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.rgb(0x01, 0x8b, 0xf2) : Color.rgb(0x66, 0x66, 0x66));
            paint.setFakeBoldText(i == choose);
            // Centres each letter horizontally by its measured width.
            float xPos = width / 2f - paint.measureText(b[i]) / 2f;
            // drawText takes the baseline as y, so using the bottom edge of slot i keeps each
            // letter inside its own slot.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(b[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Scales y by the full height to one of 27 slots, truncated: y 270 on a 540 px bar gives
        // 13.5, which is slot 13, N. A touch above or below the bar gives a value out of range.
        int c = (int) (event.getY() / getHeight() * b.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears both the translucent background and the highlight.
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                break;
            default:
                // Down and move events tint the bar while it is being touched.
                setBackgroundColor(0x22000000);
                // The bounds check ignores drags above or below the bar, and c != choose stops the
                // listener from firing again for the same letter during a move.
                if (c != choose && c >= 0 && c < b.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep coming here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Receives the touched letter, which is always one of the entries in b.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
