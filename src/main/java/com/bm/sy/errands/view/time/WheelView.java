/*
 * Draws a vertical picker whose middle row is the selected adapter item, painting row views
 * straight onto the canvas instead of adding them as children. onMeasure takes the row height from
 * the adapter's item 0 and makes the wheel visibleItems rows tall. onDraw lays out and paints the
 * rows around currentItem, shifted by scrollingOffset. onTouchEvent turns drags and taps into
 * whole-item steps through setCurrentItem, which wraps or clamps the index and notifies listeners.
 * Row views are cached per screen slot in itemViews and handed back to the adapter for reuse.
 * Until an adapter with items has been measured, the wheel draws nothing.
 */
package com.bm.sy.errands.view.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bm.sy.errands.view.time.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚轮：中间一行是当前项，上下各显示 visibleItems/2 项。
 * 手指拖动时逐项切换，松手对齐到当前项；点击上下的项直接选中它。
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private int itemHeight = 0;
    private float scrollingOffset = 0;//拖动中当前项偏离中间的距离
    private float lastY, downY;
    private View[] itemViews = new View[0];//按显示位置复用的项View
    private GradientDrawable topShadow, bottomShadow;
    private Paint linePaint = new Paint();
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = viewAdapter.getItemsCount();
        // If the new adapter has fewer items, the selection is pulled back to the last one; e.g.
        // currentItem 30 with 24 items becomes 23. An empty adapter leaves it unchanged.
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        // The two slots beyond visibleItems hold the partly visible rows above and below during a
        // drag. Reallocating also drops views cached for the previous adapter.
        itemViews = new View[visibleItems + 2];
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        itemViews = new View[visibleItems + 2];
        requestLayout();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    /**
     * 上下两端渐变遮罩的颜色，从边缘到中间
     */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = new int[]{start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 循环滚轮的下标取模，不循环的超出范围取两端；变化时通知监听
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (cyclic) {
            // This also wraps negative indexes: with 12 items, -1 gives ((-1 % 12) + 12) % 12 =
            // 11, and 13 gives 1.
            index = ((index % count) + count) % count;
        } else {
            // Clamps the index to 0..count-1, so stepping past either end stays on the end item.
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Listeners get the old and new index only on a real change, which includes every single
        // step of a drag.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private View getItemView(int slot, int index) {
        // The slot's previous view is passed as convertView so the adapter can refill it instead
        // of building a new one; no parent is given.
        View view = viewAdapter.getItem(index, itemViews[slot], null);
        itemViews[slot] = view;
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        itemHeight = 0;
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0 && itemViews.length > 0) {
            // The row height comes from item 0 alone, and every row is then drawn at that height.
            View item = getItemView(0, 0);
            // With an unspecified width the item measures its own width, which then becomes the
            // wheel's width; otherwise the item is forced to the given width.
            int widthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = item.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = item.getMeasuredWidth();
            }
        }
        // The wanted height is itemHeight * visibleItems, e.g. 40 px rows and 5 visible give 200,
        // then fitted to the parent's limits by resolveSize.
        setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        int width = getWidth();
        // Top edge of the middle row; e.g. a height of 200 and rows of 40 give 80.
        int centerTop = (getHeight() - itemHeight) / 2;
        // One extra row is drawn beyond each half so rows sliding in during a drag are painted;
        // with 5 visible, k runs from -3 to 3 into slots 0..6.
        int half = visibleItems / 2 + 1;
        // The slot bound matters for an even visibleItems: 4 visible gives half 3 but only 6
        // slots, so k = 3 is skipped.
        for (int k = -half; k <= half && k + half < itemViews.length; k++) {
            int index = currentItem + k;
            // Cyclic wheels wrap the index, while non-cyclic ones leave rows beyond either end
            // blank.
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = getItemView(k + half, index);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, itemHeight);
            canvas.save();
            // Row k sits k rows away from the middle row, shifted by the current drag offset.
            canvas.translate(0, centerTop + k * itemHeight + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        linePaint.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, width, centerTop + itemHeight, linePaint);
        if (topShadow != null) {
            topShadow.setBounds(0, 0, width, centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, centerTop + itemHeight, width, getHeight());
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || itemHeight == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture, so vertical drags
                    // keep reaching the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastY;
                lastY = event.getY();
                int count = viewAdapter.getItemsCount();
                // Once the drag passes half a row, one row height is taken off the offset and the
                // previous item is selected. E.g. with rows of 40, an offset of 25 becomes -15 and
                // currentItem drops by one. A non-cyclic wheel stops at item 0.
                while (scrollingOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    scrollingOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollingOffset < -itemHeight / 2f && (cyclic || currentItem < count - 1)) {
                    scrollingOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                if (!cyclic) {
                    // At an end of a non-cyclic wheel, pulling further past it is cancelled so the
                    // end row stays centred.
                    if (currentItem == 0 && scrollingOffset > 0 || currentItem == count - 1 && scrollingOffset < 0) {
                        scrollingOffset = 0;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling snaps the rows back to the centre at once, with no
                // animation.
                scrollingOffset = 0;
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A release that moved less than the touch slop counts as a tap, and the
                    // tapped row is found from its distance to the centre in rows. E.g. height
                    // 200, rows of 40 and a tap at y 170 give round(70 / 40) = 2, selecting two
                    // items further on.
                    int delta = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    if (delta != 0) {
                        setCurrentItem(currentItem + delta);
                    }
                }
                invalidate();
                break;
        }
        // Returns true for every event, even when disabled or not yet measured, so the wheel
        // always keeps the gesture.
        return true;
    }
}
