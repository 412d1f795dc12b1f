/*
 * Swipe-to-delete row built on HorizontalScrollView. onMeasure makes the first inner view exactly
 * as wide as this view, so the button sits past the right edge. On release, onTouchEvent snaps to
 * fully open or closed. Both methods rely on the single-child layout, and the open distance is the
 * child's width minus this view's width.
 */
package com.bm.sy.errands.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑露出删除按钮的一行。
 * 唯一的子View是横向LinearLayout：第一个子View是内容，宽度被撑满本控件；其后是删除按钮。
 * 松手时滑过按钮宽度一半则完全展开，否则收回。
 */
public class SwipeView extends HorizontalScrollView {
    public SwipeView(Context context) {
        super(context);
        init();
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Hides the scroll bar and disables overscroll so the row looks like a plain list item.
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // If there is no child, the child is not a ViewGroup, or the child is empty, nothing is
        // resized and the view acts as a plain HorizontalScrollView.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            View content = ((ViewGroup) getChildAt(0)).getChildAt(0);
            // The width is set before super.onMeasure so it takes effect in this same pass. The
            // equality check avoids rewriting an unchanged value, and a width of 0 is skipped.
            if (width > 0 && content.getLayoutParams().width != width) {
                content.getLayoutParams().width = width;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The open distance is how far the child extends past the visible width, which is the
            // button's width: a child of 1080 plus a 200 button, in a 1080 row, gives 200.
            int menuWidth = getChildCount() > 0 ? getChildAt(0).getWidth() - getWidth() : 0;
            // Past half the button the row opens fully; otherwise it closes. A scroll of 120 out
            // of 200 opens, 80 closes.
            smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            // Returning without calling super skips HorizontalScrollView's own fling on release,
            // so only the snap runs.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
