/*
 * Turns a ViewPager one page at a time on the main thread by means of a Runnable that reposts
 * itself. startAutoScroll removes any pending post before it posts, so repeated starts never run
 * two loops. stopAutoScroll and detaching from the window both remove the post.
 */
package com.bm.sy.errands.view.viewpaper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动翻页的ViewPager：每隔 interval 毫秒翻到下一页，到最后一页后回到第一页
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_INTERVAL = 1500;
    private long interval = DEFAULT_INTERVAL;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Wraps after the last page: with 3 pages, next from page 2 is 3, which is not
                // below 3, so it goes to page 0.
                setCurrentItem(next < getAdapter().getCount() ? next : 0);
            }
            // Reposts even with no adapter or a single page, so the loop keeps checking until
            // stopped; a changed interval takes effect from the next post.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        startAutoScroll((int) interval);
    }

    /**
     * @param delayTimeInMills 第一次翻页前的等待
     */
    public void startAutoScroll(int delayTimeInMills) {
        stopAutoScroll();
        handler.postDelayed(scrollRunnable, delayTimeInMills);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    /**
     * 翻页间隔，毫秒；不大于0时用默认值
     */
    public void setInterval(long interval) {
        this.interval = interval > 0 ? interval : DEFAULT_INTERVAL;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
