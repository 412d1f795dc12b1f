/*
 * Pager that shows one ImageView per given image, turns pages on a timer and reports clicks with
 * the image's index. initImage clears the list, creates an ImageView for each image through
 * newImageView, starts a Glide load into it and installs a new ImagePagerAdapter over the list.
 * The adapter hands out the stored ImageViews themselves, so a page keeps its loaded image when it
 * is removed and added again. startThread and stopThread drive playRunnable on the main looper,
 * and detaching from the window stops it.
 */
package com.bm.sy.errands.view.viewpaper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoSlideView 默认(SELF2)用的轮播：一张图一页，startThread 后按间隔(毫秒)翻到下一页，最后一页后回到第一页
 */
public class SlideShowView_Yuzhiwei extends ViewPager {

    private List<ImageView> imageViews = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private long interval;
    private OnItemClickListener onItemClickListener;

    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 0) {
                // The modulo wraps back to the first page: with 4 images, page 3 goes to (3 + 1) %
                // 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % imageViews.size());
            }
            // Always reposts, so the loop runs until stopThread even when there are no images.
            handler.postDelayed(this, interval);
        }
    };

    public SlideShowView_Yuzhiwei(Context context) {
        super(context);
    }

    public SlideShowView_Yuzhiwei(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initImage(Integer[] images) {
        // Clearing keeps click indexes in line with page positions, because each new view takes
        // the list size as its index.
        imageViews.clear();
        for (Integer image : images) {
            Glide.with(getContext()).load(image).into(newImageView());
        }
        setAdapter(new ImagePagerAdapter());
    }

    public void initImage(String[] images) {
        imageViews.clear();
        for (String image : images) {
            Glide.with(getContext()).load(image).into(newImageView());
        }
        setAdapter(new ImagePagerAdapter());
    }

    private ImageView newImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Captured before the view is added, so it equals this view's page position, e.g. 0 for
        // the first image.
        final int index = imageViews.size();
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    /**
     * 延迟 delay 毫秒后开始，每 interval 毫秒翻一页；interval 不大于0时不轮播
     */
    public void startThread(long delay, long interval) {
        // Cancelling first keeps repeated calls from running two loops at once.
        stopThread();
        this.interval = interval;
        if (interval > 0) {
            // A delay of 0 or less waits one interval before the first turn; e.g. startThread(0,
            // 3000) first turns the page after 3000 ms.
            handler.postDelayed(playRunnable, delay > 0 ? delay : interval);
        }
    }

    public void stopThread() {
        handler.removeCallbacks(playRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopThread();
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same stored view is returned each time, so a page coming back into range needs
            // no new ImageView or Glide load.
            ImageView imageView = imageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
