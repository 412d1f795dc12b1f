/*
 * A banner carousel: show() turns an array of URLs or drawable ids into one Glide-loaded ImageView
 * per page, with optional indicator dots and a bottom bar that shows a caption for each page.
 * Pages live in paperViewList, which the inner adapter reads for the ViewPager. currentItem is the
 * shared page index that the timer thread advances and that the caption and dots follow. Autoplay
 * uses one-shot PlayThreads: each one sleeps, bumps currentItem and posts to the handler, whose
 * handleMessage moves the pager; the animated page change then reports SETTLING, which starts the
 * next thread. Set loop, dot and bar options before show(), since show() applies them.
 */
package com.bm.sy.errands.view.viewpaper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.util.DensityUtil;
import com.bm.sy.errands.util.LogUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SlideShowView extends FrameLayout implements ViewPager.OnPageChangeListener, Handler.Callback {
    private static final String TAG = "SlideShowView";

    private Context context;

    private Handler handler;
    private PlayThread playThread;

    private RelativeLayout rl_bottom_Layout;
    private TextView tv_bottom_text;
    private LinearLayout ll_dots;
    private ViewPager viewPager;
    private SlideShowPagerAdapter pagerAdapter;

    private int currentItem = 0;
    /**
     * Set by startAnimService and toggled on each drag: a drag while it is true only clears it,
     * and a drag while it is false sets it and restarts the timer.
     */
    private boolean bFunction = false;

    private boolean isViewLoop;
    /**
     * Seconds before the first autoplay step; the first PlayThread resets it to 0, so later
     * threads wait loopInterval instead.
     */
    private long loopDelay;
    /**
     * Seconds between steps, multiplied by 1000 for Thread.sleep.
     */
    private long loopInterval;

    private boolean isShowDot;
    private int dotSelResId;
    private int dotUnselResId;
    /**
     * Left and right margin of each dot in pixels; the default 8 is used as is, while
     * setDotSpaceSize stores the result of DensityUtil.dip2px.
     */
    private int dotSpaceSize;

    private int bottomBarBgColor;
    private int bottomBarBgResId;
    /**
     * True makes setBottomBarBg apply bottomBarBgResId as a resource, false makes it use
     * bottomBarBgColor; whichever of the two setters ran last decides.
     */
    private boolean bottomBarBgResFlag;
    /**
     * 0 keeps the height given by the layout.
     */
    private int bottomBarBgHeight;

    /**
     * One ImageView per image, in the order of the images array; the adapter's count and pages
     * come straight from this list.
     */
    private List<ImageView> paperViewList;
    private List<ImageView> dotViewList;
    /**
     * Caption per page index, filled by setText.
     */
    private List<String> contentList;

    private OnClickListener onClickListener;
    private onViewPagerItemClickListener viewPagerItemClickListener;

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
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
        this.dotSpaceSize = 8;

        this.paperViewList = new ArrayList<>();
        this.dotViewList = new ArrayList<>();
        this.contentList = new ArrayList<>();

        // Handler(this) binds to the looper of the constructing thread, so handleMessage runs on
        // the UI thread even though PlayThread posts from its own thread.
        this.handler = new Handler(this);

        this.bottomBarBgResId = 0;
        this.bottomBarBgColor = 0;
        this.bottomBarBgResFlag = true;
        this.bottomBarBgHeight = 0;

        // Inflating with attach set to true makes this view the layout root, so the findViewById
        // calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.res_l_view_slideshow, this, true);

        rl_bottom_Layout = (RelativeLayout) findViewById(R.id.rl_bottom_Layout);
        tv_bottom_text = (TextView) findViewById(R.id.tv_bottom_text);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dot_Layout);
        viewPager = (ViewPager) findViewById(R.id.ll_viewPager);
        pagerAdapter = new SlideShowPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnClickListener(onClickListener);
    }

    /**
     * Only stores the settings; delay and interval are in seconds and take effect at the next
     * show() or startAnimService.
     */
    public void setLoopPlay(long delay, long interval) {
        this.isViewLoop = true;
        this.loopDelay = delay;
        this.loopInterval = interval;
    }

    /**
     * Both ids must be positive, otherwise show() logs an error and builds nothing while dots are
     * on.
     */
    public void setDot(int dotSelResId, int dotUnselResId) {
        this.isShowDot = true;
        this.dotSelResId = dotSelResId;
        this.dotUnselResId = dotUnselResId;
    }

    /**
     * @param images String[] or Integer[]
     */
    public void show(Object[] images) {
        // Cancels any pending step first, so an old thread does not advance the index while the
        // list is rebuilt.
        stopAnimService();

        if (null == images) {
            LogUtil.e(TAG, "show error");
        } else if (isShowDot && (dotSelResId <= 0 || dotUnselResId <= 0)) {
            LogUtil.e(TAG, "show error");
        } else if (!(images instanceof String[]) && !(images instanceof Integer[])) {
            LogUtil.e(TAG, "show error");
        } else {
            // Old views are dropped before rebuilding; the adapter's getItemPosition then reports
            // them as gone.
            paperViewList.clear();
            dotViewList.clear();
            ll_dots.removeAllViews();

            // Each image gets a dot if dots are on, and a new page view; Glide fills the view
            // later, so pages exist before their bitmaps arrive.
            for (int i = 0; i < images.length; i++) {
                if (isShowDot) {
                    initDotView(i);
                }
                if (images instanceof String[]) {
                    Glide.with(context).load((String) images[i]).into(initPaperView());
                } else if (images instanceof Integer[]) {
                    Glide.with(context).load((Integer) images[i]).into(initPaperView());
                } else {
                    LogUtil.e(TAG, "show error");
                }
            }

            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            // Bar background and height set since the previous show() are applied here, then the
            // loop starts and the caption for currentItem is shown.
            setBottomBarBg();
            setBottomBarHeight();
            startAnimService();
            setCurrentContentText();
        }
    }

    private void initDotView(int number) {
        // Only the dot for index 0 starts selected; onPageSelected swaps the images later.
        if (number >= 0 && dotSelResId > 0 && dotUnselResId > 0) {
            ImageView dotView = new ImageView(context);
            if (number == 0) {
                dotView.setImageResource(dotSelResId);
            } else {
                dotView.setImageResource(dotUnselResId);
            }

            dotViewList.add(dotView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = dotSpaceSize;
            layoutParams.rightMargin = dotSpaceSize;
            ll_dots.addView(dotView, layoutParams);
        } else {
            LogUtil.e(TAG, "initDotView error");
        }
    }

    /**
     * Width fills the pager, and with adjustViewBounds the height follows the image's aspect
     * ratio. The view is appended to paperViewList before Glide targets it, so list order matches
     * the images array.
     */
    private ImageView initPaperView() {
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // 设置图片铺放方式
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        paperViewList.add(imageView);
        return imageView;
    }

    /**
     * Only sets the cancel flag: the thread finishes its sleep and then skips the step without
     * posting.
     */
    public void stopAnimService() {
        if (playThread != null && playThread.isAlive()) {
            playThread.cancel();
        }
    }

    /**
     * Does nothing unless setLoopPlay was called. Any live thread is cancelled before a new one
     * starts, so at most one uncancelled thread waits at a time, and its wait starts from now.
     */
    public void startAnimService() {
        if (isViewLoop) {
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            bFunction = true;
            if (playThread != null && playThread.isAlive()) {
                playThread.cancel();
            }
            playThread = new PlayThread();
            playThread.start();
        }
    }

    private void shutdownTermination(ExecutorService pool) {
        if (pool != null) {
            pool.shutdown(); // Disable new tasks from being submitted
            try {
                if (!pool.awaitTermination(60, TimeUnit.SECONDS)) {
                    pool.shutdownNow(); // Cancel currently executing tasks
                    if (!pool.awaitTermination(60, TimeUnit.SECONDS))
                        System.err.println("Pool did not terminate");
                }
            } catch (InterruptedException ie) {
                pool.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 广告栏点击事件
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Stored for the pages: a click on a page calls it. super is not called, so this view does
        // not register it as its own click listener.
        this.onClickListener = onClickListener;
    }

    /**
     * Values of 0 or less are taken as a color int, because opaque ARGB colors such as 0xFF000000
     * are negative ints; positive values are looked up as color resource ids.
     */
    public void setTextColor(int colorRes) {
        if (null != tv_bottom_text) {
            if (colorRes <= 0) {
                tv_bottom_text.setTextColor(colorRes);
            } else if (null != context) {
                Resources resTmp = context.getResources();
                if (null != resTmp) {
                    tv_bottom_text.setTextColor(resTmp.getColor(colorRes));
                }
            }
        }
    }

    public void setTextSize(int size) {
        if (null != tv_bottom_text) {
            // The size is in sp.
            tv_bottom_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * @param align 1 左对齐, 2 居中, 3 右对齐, 其他值 左对齐
     */
    public void setText(List<String> contentList, int align) {
        // The list is copied, so later changes to the caller's list do not show; the caption for
        // currentItem is set right away.
        if (null != tv_bottom_text) {
            this.contentList.clear();
            this.contentList.addAll(contentList);
            setCurrentContentText();

            tv_bottom_text.setVisibility(VISIBLE);

            // The caption's parent must be a RelativeLayout for this cast; -1 is the value
            // RelativeLayout uses for TRUE in addRule.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_bottom_text.getLayoutParams();
            switch (align) {
                case 1:
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    break;
                case 2:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                    break;
                case 3:
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    break;
                default:
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    break;
            }
            tv_bottom_text.setLayoutParams(params);
        }

    }

    /**
     * 设置背景底框颜色
     */
    public void setBottomBarColor(int colorRes) {
        // Only stored; setBottomBarBg applies it at the next show().
        this.bottomBarBgResFlag = false;
        this.bottomBarBgColor = colorRes;
    }

    /**
     * 设置背景底框资源
     */
    public void setBottomBarResource(int res) {
        // Only stored; a resource id of 0 makes setBottomBarBg clear the background.
        this.bottomBarBgResFlag = true;
        this.bottomBarBgResId = res;
    }

    /**
     * 设置底框的高度
     */
    public void setBottomBarHeight(int height) {
        // Stores DensityUtil.dip2px of the value; applied at the next show(), and a result of 0 or
        // less leaves the layout height alone.
        this.bottomBarBgHeight = DensityUtil.dip2px(context, height);
    }

    /**
     * 指示点布局位置
     */
    public void setDotAlign(int align) {
        // Applied at once; unlike setText, values other than 1, 2 and 3 center the dots.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_dots.getLayoutParams();
        switch (align) {
            case 1:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                break;
            case 2:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                break;
            case 3:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                break;
            default:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                break;
        }
        if (null != ll_dots) {
            ll_dots.setLayoutParams(params);
        }
    }

    public void setDotSpaceSize(int size) {
        // Affects only dots created by a later show().
        this.dotSpaceSize = DensityUtil.dip2px(context, size);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs for messages posted by PlayThread and also directly from onPageSelected with a null
        // message; msg is not read. When it is called from a selection, currentItem already equals
        // the shown page.
        if (null != viewPager) {
            viewPager.setCurrentItem(currentItem);
        }
        setCurrentContentText();
        return true;
    }

    /**
     * 设置广告栏背景颜色或者图片
     */
    private void setBottomBarBg() {
        if (bottomBarBgResFlag) {
            if (null != rl_bottom_Layout) {
                if (null != rl_bottom_Layout) {
                    rl_bottom_Layout.setBackgroundResource(this.bottomBarBgResId);
                }
            }
        } else {
            if (null != rl_bottom_Layout) {
                // Same rule as setTextColor: 0 or less is a color int, and a positive value is
                // passed to setBackgroundResource as a resource id.
                if (bottomBarBgColor <= 0) {
                    rl_bottom_Layout.setBackgroundColor(this.bottomBarBgColor);
                } else {
                    rl_bottom_Layout.setBackgroundResource(this.bottomBarBgColor);
                }
            }
        }
    }

    /**
     * 广告栏高度
     */
    private void setBottomBarHeight() {
        ViewGroup.LayoutParams layoutParams = rl_bottom_Layout.getLayoutParams();
        // The height is changed only when a positive one was set.
        if (null != layoutParams && bottomBarBgHeight > 0) {
            layoutParams.height = bottomBarBgHeight;
            rl_bottom_Layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置文本
     */
    private void setCurrentContentText() {
        if (null != contentList && null != tv_bottom_text) {
            // An index past the caption list leaves the previous text in place: with 2 captions,
            // moving to index 2 keeps the second caption showing.
            if (currentItem < contentList.size()) {
                tv_bottom_text.setText(contentList.get(currentItem));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A finger drag while autoplay is active clears bFunction; when the pager then settles,
        // startAnimService starts a fresh countdown, so a manual swipe resets the wait. The
        // animated moves made by handleMessage also pass through SETTLING, and that is what starts
        // each following step.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (bFunction) {
                    bFunction = false;
                } else {
                    bFunction = true;
                    startAnimService();
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                bFunction = true;
                startAnimService();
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
        // Keeps currentItem in step with swipes, so the next autoplay step continues from the page
        // the user chose.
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
     * One-shot: each thread waits once, advances at most one page and ends; continuous play
     * depends on the SETTLING callback starting the next thread.
     */
    private class PlayThread extends Thread {
        boolean cancelFlag = false;

        @Override
        public void run() {

            // The first wait uses loopDelay and sets it to 0, so only the first thread after
            // setLoopPlay waits the initial delay.
            if (loopDelay > 0) {
                long delayTime = loopDelay;
                loopDelay = 0;
                try {
                    sleep(delayTime * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    sleep(loopInterval * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // A cancelled thread still finishes sleeping but skips the step.
            if (!cancelFlag) {
                try {
                    // Wraps around: with 3 pages and currentItem 2, the increment gives 3 and 3 %
                    // 3 gives 0. An empty list makes % 0 throw ArithmeticException, caught below
                    // to reset the index to 0.
                    currentItem++;
                    currentItem = currentItem % paperViewList.size();
                } catch (Exception ex) {
                    currentItem = 0;
                }
                // The message only wakes handleMessage on the handler's thread, which moves the
                // pager, so the pager is not touched from this thread.
                handler.obtainMessage().sendToTarget();
            }
        }

        public void cancel() {
            cancelFlag = true;
        }
    }

    /**
     * 图片轮播adapter
     */
    private class SlideShowPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads paperViewList live, so notifyDataSetChanged must follow any change to the
            // list, as show() does.
            return paperViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = null;
            // A position past the list returns null and adds nothing to the container.
            if (position < paperViewList.size()) {
                imageView = paperViewList.get(position);
                // The listener captures this page's position and calls the plain click listener
                // and then the position listener, each only when set.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onClickListener) {
                            onClickListener.onClick(v);
                        }
                        if (null != viewPagerItemClickListener) {
                            viewPagerItemClickListener.onClick(v, position);
                        }
                    }
                });
                container.addView(imageView);
            }
            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages of an earlier show() are dropped and instantiated again from the rebuilt list.
            return paperViewList.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView instance that instantiateItem added, even when show() has
            // since rebuilt the list.
            if (null != object) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * 设置轮播view点击事件
     */
    public void setOnViewPagerItemClickListener(onViewPagerItemClickListener listener) {
        this.viewPagerItemClickListener = listener;
    }

}
