/*
 * A trimmed variant of the same carousel: show() builds Glide-loaded ImageView pages and indicator
 * dots inside a WrapContentHeightViewPager, and autoplay runs on a single-thread scheduler instead
 * of one-shot threads. The scheduled task advances currentItem only while bFunction is true, then
 * posts to the handler, which moves the pager on the thread that created the view. Dragging clears
 * bFunction and settling sets it again, so a held finger pauses autoplay. There is no caption or
 * bottom bar. Call setLoopPlay and setDot before show().
 */
package com.bm.sy.errands.view.viewpaper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.sy.errands.R;
import com.bm.sy.errands.util.LogUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class SlideShowWrapContentView extends FrameLayout implements ViewPager.OnPageChangeListener, Handler.Callback {
    private static final String TAG = "SlideShowView";

    private Context context;

    private Handler handler;

    /**
     * Created once per view in initView; each startAnimService schedules another task on it.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private LinearLayout ll_dots;
    private WrapContentHeightViewPager viewPager;
    private SlideShowPagerAdapter pagerAdapter;

    private int currentItem = 0;
    private boolean bFunction = false;

    private boolean isViewLoop;
    /**
     * Seconds, passed as is to scheduleAtFixedRate as the initial delay.
     */
    private long loopDelay;
    /**
     * Seconds, passed as is to scheduleAtFixedRate as the period.
     */
    private long loopInterval;

    private boolean isShowDot;
    private int dotSelResId;
    private int dotUnselResId;

    private List<ImageView> paperViewList;
    private List<ImageView> dotViewList;

    private OnClickListener onClickListener;
    private onPageViewItemClickListener pageViewItemClickListener;

    public SlideShowWrapContentView(Context context) {
        this(context, null);
    }

    public SlideShowWrapContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowWrapContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        isViewLoop = false;
        this.loopDelay = 0;
        this.loopInterval = 0;

        this.isShowDot = false;
        this.dotSelResId = 0;
        this.dotUnselResId = 0;

        this.paperViewList = new ArrayList<>();
        this.dotViewList = new ArrayList<>();

        this.handler = new Handler(this);

        LayoutInflater.from(context).inflate(R.layout.res_l_view_slideshow_wrapcontent, this, true);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dot_Layout);
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.ll_viewPager);
        pagerAdapter = new SlideShowPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnClickListener(onClickListener);

        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * With loop play on, interval must be positive, since scheduleAtFixedRate rejects a zero or
     * negative period with IllegalArgumentException.
     */
    public void setLoopPlay(long delay, long interval) {
        this.isViewLoop = true;
        this.loopDelay = delay;
        this.loopInterval = interval;
    }

    public void setDot(int dotSelResId, int dotUnselResId) {
        this.isShowDot = true;
        this.dotSelResId = dotSelResId;
        this.dotUnselResId = dotUnselResId;
    }

    /**
     * @param images String[] or Integer[]
     */
    public void show(Object[] images) {
        // Both dot ids are required here even if setDot was never called, so show() with images
        // alone logs and returns without building anything.
        if ((null == images) || (dotSelResId <= 0) || (dotUnselResId <= 0)) {
            LogUtil.d(TAG, "show error");
        } else {
            // Tests the runtime array type, so an Object[] holding strings is rejected.
            if (!(images instanceof String[]) && !(images instanceof Integer[])) {
                LogUtil.d(TAG, "show error");
            } else {
                ll_dots.removeAllViews();

                // Each image gets a dot if dots are on, and a new page appended; Glide fills the
                // page later.
                for (int i = 0; i < images.length; i++) {
                    if (isShowDot) {
                        initDotView(i);
                    }
                    if (images instanceof String[]) {
                        Glide.with(context).load((String) images[i]).into(initPaperView());
                    } else if (images instanceof Integer[]) {
                        Glide.with(context).load((Integer) images[i]).into(initPaperView());
                    } else {
                        LogUtil.d(TAG, "show error");
                    }
                }

                startAnimService();
            }
        }
    }

    private void initDotView(int number) {
        if (number >= 0 && dotSelResId > 0 && dotUnselResId > 0) {
            ImageView dotView = new ImageView(context);
            if (number == 0) {
                dotView.setImageResource(dotSelResId);
            } else {
                dotView.setImageResource(dotUnselResId);
            }

            dotViewList.add(dotView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Fixed 8-pixel margins on both sides, with no setter.
            layoutParams.leftMargin = 8;
            layoutParams.rightMargin = 8;
            ll_dots.addView(dotView, layoutParams);
        } else {
            LogUtil.d(TAG, "initDotView error");
        }
    }

    private ImageView initPaperView() {
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // 设置图片铺放方式
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With adjustViewBounds the page height follows the image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        paperViewList.add(imageView);
        return imageView;
    }

    /**
     * Runs only after setLoopPlay; the adapter refresh lets the pager see the pages just built
     * before the first tick.
     */
    private void startAnimService() {
        if (isViewLoop) {
            pagerAdapter.notifyDataSetChanged();
            bFunction = true;
            // The first tick comes after loopDelay seconds, then one every loopInterval seconds on
            // the executor thread.
            scheduledExecutorService.scheduleAtFixedRate(new PlayThread(), loopDelay, loopInterval, TimeUnit.SECONDS);
        }
    }

    /**
     * 广告栏点击事件
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Moves the pager on the handler's thread; when called from onPageSelected the pager is
        // already on this page.
        viewPager.setCurrentItem(currentItem);
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging stops the scheduled task from advancing, and settling lets it advance again;
        // nothing is rescheduled, so the fixed-rate timing goes on unchanged.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                bFunction = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                bFunction = true;
                break;
            default:
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        currentItem = pos;
        handleMessage(null);

        if (isShowDot) {
            for (int i = 0; i < dotViewList.size(); i++) {
                ImageView imageView = dotViewList.get(i);
                if (i == pos) {
                    imageView.setImageResource(dotSelResId);
                } else {
                    imageView.setImageResource(dotUnselResId);
                }
            }
        }
    }

    /**
     * A Runnable that the scheduler runs on each tick.
     */
    private class PlayThread implements Runnable {
        @Override
        public void run() {
            if (bFunction) {
                // Wraps by the dot count: with 4 dots and currentItem 3, the increment gives 4 and
                // 4 % 4 gives 0.
                currentItem = ++currentItem % dotViewList.size();
                handler.obtainMessage().sendToTarget();
            }
        }
    }

    /**
     * 图片轮播Adapter
     */
    private class SlideShowPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paperViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // There is no bounds check here, so position must be inside paperViewList.
            ImageView imageView = paperViewList.get(position);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onClickListener) {
                        onClickListener.onClick(v);
                    }
                    if (null != pageViewItemClickListener) {
                        pageViewItemClickListener.onClick(v, position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view found at this position in the list, not the object passed in.
            container.removeView(paperViewList.get(position));
        }
    }

    /**
     * 轮播view点击事件
     */
    public interface onPageViewItemClickListener {
        /**
         * position is the page index captured when the page was instantiated.
         */
        void onClick(View v, int position);
    }

    public void setOnPageViewItemClickListener(onPageViewItemClickListener listener) {
        this.pageViewItemClickListener = listener;
    }
}
