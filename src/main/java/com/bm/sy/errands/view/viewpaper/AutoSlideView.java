/*
 * Wraps one of three slideshow pagers in a frame with a bottom bar that holds caption text and
 * position dots. Options such as looping, dot images, bar background, bar height and dot spacing
 * must be set before show(), because show() reads them when it copies the images into picListStr
 * or picListInt, rebuilds the dots and wires up the chosen pager. setDotAlign, setText,
 * setTextColor and setTextSize act on the views at once. Page changes from the pager flow into
 * changePageSelect, which updates the caption and swaps the dot images, while item clicks go to
 * the one registered listener.
 */
package com.bm.sy.errands.view.viewpaper;

import android.content.Context;
import android.content.res.Resources;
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
import com.bm.sy.errands.view.viewpaper.trinea.autoscrollview.adapter.CustomImagePagerAdapter;
import com.bm.sy.errands.view.viewpaper.trinea.autoscrollview.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoSlideView extends FrameLayout {

	private static final String TAG = "AutoSlideView";

	/**
	 * ViewPaper
	 */
	private SlideShowView asv_ViewPaper_Self;
	/**
	 * Each pager field stays null until show() picks that pager type, so stopAutoScroll and
	 * startAutoScroll only touch pagers that were actually set up.
	 */
	private SlideShowView_Yuzhiwei asv_ViewPaper_Self2;
	private AutoScrollViewPager asv_ViewPaper_Trinea;
	/**
	 * Selects the branch in initCustomViewPagerPlugin. It is overwritten by every show() call, so
	 * the value set in initView only matters if nothing calls show().
	 */
	private int viewPagerType;// viewpaper 类型

	private Context context;

	private boolean isLoop;// 是否自动循环播放
	private long loopDelay;// 循环播放延迟
	/**
	 * Both loop times stay 0 until setLoopPlay. The SELF2 pager is started with these values even
	 * when looping was never enabled.
	 */
	private long loopInterval;// 循环播放切换间隔

	private boolean isShowDot;// 显示指示点
	private int dotSelResId;// 显示位置索引点的图片id
	private int dotUnselResId;// 显示位置索引点的图片id
	private int dotSpaceSize;// 索引点的间距
	/**
	 * Holds one dot per image, in image order, so a dot's list index is the page index that
	 * changePageSelect compares against.
	 */
	private List<ImageView> dotViewList;// 索引点列表

	/**
	 * Holds one caption per page, read by index. Pages beyond its size keep the previous caption.
	 */
	private List<String> contentList;

	private RelativeLayout rl_bottom_Layout;
	private TextView tv_bottom_text;
	private LinearLayout ll_dots; // 指示点

	/** 底部栏背景图 */
	private int bottomBarBgResId;
	/**
	 * Values of 0 or less are applied as a raw color, and positive values are applied as a
	 * resource id (see setBottomBarBg).
	 */
	private int bottomBarBgColor;
	/** 默认用资源图标 */
	private boolean bottomBarBgResFlag;

	/** 底部栏高度 px */
	private int bottomBarBgHeight;

	/**
	 * Only one of these two lists is filled per show() call, depending on whether the array was
	 * Integer[] or String[]; the other is cleared.
	 */
	private List<Integer> picListInt;
	private List<String> picListStr;

	private onViewPagerItemClickListener viewPagerItemClickListener;

	public static final class ViewPagerType {
		/** 自定义的轮播 */
		public static final int SELF = 1;
		/** SlideShowView_Yuzhiwei */
		public static final int SELF2 = 2;
		/** trinea */
		public static final int TRINEA = 3;
		/** 默认是SELF2 */
		public static final int DEFAULT = SELF2;
	}

	/**
	 * 排列的顺序
	 */
	public static final class ViewAlign {
		/** 左 */
		public static final int LEFT = 1;
		/** 中间 */
		public static final int MIDDLE = 2;
		/** 右边 */
		public static final int RIGHT = 3;
	}

	public AutoSlideView(Context context) {
		super(context);
		initView(context);
	}

	public AutoSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * All three constructors call this, so every instance starts with these defaults: SELF2 pager,
	 * no loop, no dots, an 8-pixel dot margin and an empty caption list.
	 */
	private void initView(Context context) {
		this.context = context;

		viewPagerType = ViewPagerType.SELF2;
		isLoop = false;
		loopDelay = 0;
		loopInterval = 0;
		isShowDot = false;
		dotSelResId = 0;
		dotUnselResId = 0;
		dotSpaceSize = 8;
		dotViewList = new ArrayList<ImageView>();
		contentList = new ArrayList<String>();
		bottomBarBgResId = 0;
		bottomBarBgColor = 0;
		bottomBarBgResFlag = true; // 默认为true;
		bottomBarBgHeight = 0;
		picListInt = new ArrayList<Integer>();
		picListStr = new ArrayList<String>();

		// Passing true attaches the inflated layout to this frame, which is why the later
		// findViewById calls can find the bottom bar views on this.
		LayoutInflater.from(context).inflate(R.layout.res_l_view_autoslideview,
				this, true);
		rl_bottom_Layout = (RelativeLayout) findViewById(R.id.asv_rl_bottom_Layout);
		tv_bottom_text = (TextView) findViewById(R.id.asv_tv_bottom_text);
		ll_dots = (LinearLayout) findViewById(R.id.asv_ll_dot_Layout);
	}

	/**
	 * stop auto scroll
	 */
	public void stopAutoScroll() {
		if (asv_ViewPaper_Trinea != null) {
			asv_ViewPaper_Trinea.stopAutoScroll();
		}
		if (asv_ViewPaper_Self2 != null) {
			asv_ViewPaper_Self2.stopThread();
		}
	}

	/**
	 * start auto scroll
	 */
	protected void startAutoScroll() {
		if (asv_ViewPaper_Trinea != null) {
			asv_ViewPaper_Trinea.startAutoScroll();
		}
		if (asv_ViewPaper_Self2 != null) {
			// Restarts the SELF2 thread with the stored delay and interval, which can both still
			// be 0 if setLoopPlay was not called.
			asv_ViewPaper_Self2.startThread(loopDelay, loopInterval);
		}
	}

	/**
	 * start auto scroll
	 * 
	 * @param delayTimeInMills
	 *            first scroll delay time
	 */
	protected void startAutoScroll(long delayTimeInMills) {
		// The delay is narrowed to int for the Trinea pager; the SELF2 pager is not touched by
		// this overload.
		if (asv_ViewPaper_Trinea != null) {
			asv_ViewPaper_Trinea.startAutoScroll((int) delayTimeInMills);
		}
	}

	/**
	 * 自动滚动间隔时间
	 * 
	 * @param delayInMills
	 *            延迟滚动的时间
	 * @param intervalInMills
	 *            循环切换间隔
	 */
	public void setLoopPlay(long delayInMills, long intervalInMills) {
		// Only stores the values, so it must come before show() to take effect.
		isLoop = true;
		loopDelay = delayInMills;
		loopInterval = intervalInMills;
	}

	/**
	 * 设置指示点
	 * 
	 * @param dotSelResId
	 *            资源Id
	 * @param dotUnselResId
	 *            资源Id
	 */
	public void setDot(int dotSelResId, int dotUnselResId) {
		// Turns dots on. show() then refuses to run unless both ids are above 0.
		isShowDot = true;
		this.dotSelResId = dotSelResId;
		this.dotUnselResId = dotUnselResId;
	}

	/**
	 * 派发资源给相应的ViewPaper,默认类型为 SELF2
	 */
	public void show(Object[] images) {
		show(images, ViewPagerType.DEFAULT);
	}

	/**
	 * 派发资源给相应的ViewPaper
	 */
	public void show(final Object[] images,
			final int viewPagerType) {
		// Saved before any checks, so a call rejected for bad input still changes the stored pager
		// type.
		this.viewPagerType = viewPagerType;
		if (null == images || images.length == 0) {
			LogUtil.e(TAG, "images are error");
			return;
		}
		// Only String[] (image addresses) and Integer[] (resource ids) are accepted. Any other
		// array type, such as Object[], is logged and ignored.
		if (!(images instanceof String[]) && !(images instanceof Integer[])) {
			LogUtil.e(TAG, "images type is error");
			return;
		}

		// Proceeds when dots are off, or when dots are on and both dot images are valid. For
		// example, after setDot(5, 0) the call logs "dots are error" and shows nothing.
		if (!isShowDot || (isShowDot && dotSelResId > 0 && dotUnselResId > 0)) {

			picListStr.clear();
			picListInt.clear();
			dotViewList.clear();
			// Old dots are removed from both the list and the layout, so calling show() again does
			// not add duplicate dots.
			ll_dots.removeAllViews();

			if (images instanceof String[]) {
				String[] strArrayTmp = (String[]) images;
				for (int i = 0; i < strArrayTmp.length; i++) {
					picListStr.add(strArrayTmp[i]);
				}
			} else if (images instanceof Integer[]) {
				Integer[] intArrayTmp = (Integer[]) images;
				for (int i = 0; i < intArrayTmp.length; i++) {
					picListInt.add(intArrayTmp[i]);
				}
			} else {
				LogUtil.e(TAG, "show error");
			}
			if (isShowDot) {
				// 弄完图片就弄点，好看
				for (int i = 0; i < images.length; i++) {
					// Builds one dot per image, so with 4 images there are 4 dots and only dot 0
					// starts in the selected state.
					initDotView(i);
				}
			}
			initCustomViewPagerPlugin();
			setBottomBarBg();
			setBottomBarHeight();
		} else {
			LogUtil.e(TAG, "dots are error");
		}
	}

	private void initDotView(int number) {
		// A dot is added only with non-negative indexes and valid images; otherwise it is logged
		// and skipped.
		if (number >= 0 && dotSelResId > 0 && dotUnselResId > 0) {
			ImageView dotView = new ImageView(context);
			if (number == 0) {
				dotView.setImageResource(dotSelResId);
			} else {
				dotView.setImageResource(dotUnselResId);
			}
			dotViewList.add(dotView);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// dotSpaceSize goes on both sides, so two neighbouring dots are 2 × dotSpaceSize
			// apart: 16 pixels with the default of 8.
			layoutParams.leftMargin = dotSpaceSize;
			layoutParams.rightMargin = dotSpaceSize;
			ll_dots.addView(dotView, layoutParams);
		} else {
			LogUtil.e(TAG, "initDotView error");
		}
	}

	private void initCustomViewPagerPlugin() {
		// An unknown type matches no case, so no pager is set up, although show() still applies
		// the bottom bar settings.
		switch (viewPagerType) {
		case ViewPagerType.SELF:
			initCustomPlugin_self();
			break;
		case ViewPagerType.SELF2:
			initCustomPlugin_Yuzhiwei();
			break;
		case ViewPagerType.TRINEA:
			initCustomPlugin_Trinea();
			break;
		default:
			break;
		}
	}

	// 自定义的轮播图
	private void initCustomPlugin_self() {
		asv_ViewPaper_Self = (SlideShowView) findViewById(R.id.asv_viewpager_self);

	}

	// SlideShowView_Yuzhiwei
	private void initCustomPlugin_Yuzhiwei() {
		// Stops any running thread before the view is fetched again, so a second show() does not
		// leave an old scroll thread running.
		stopAutoScroll();
		// 获取自定义轮子
		asv_ViewPaper_Self2 = (SlideShowView_Yuzhiwei) findViewById(R.id.asv_viewpager_self2);
		asv_ViewPaper_Self2.setVisibility(View.VISIBLE);
		// 加载图片资源
		if (picListInt != null && picListInt.size() != 0) {
			// Integer resource ids win if both lists have items, though show() fills only one of
			// them.
			asv_ViewPaper_Self2.initImage((Integer[]) picListInt
					.toArray(new Integer[picListInt.size()]));
		} else if (picListStr != null && picListStr.size() != 0) {
			asv_ViewPaper_Self2.initImage((String[]) picListStr
					.toArray(new String[picListStr.size()]));
		}
		// 开始轮播效果
		asv_ViewPaper_Self2.startThread(loopDelay, loopInterval);
		// 得到索引值
		asv_ViewPaper_Self2
				.setOnItemClickListener(new SlideShowView_Yuzhiwei.OnItemClickListener() {

					@Override
					public void onItemClick(int index) {
						if (viewPagerItemClickListener != null) {
							// This pager reports only an index, so the listener gets null for the
							// view.
							viewPagerItemClickListener.onClick(null, index);
						}
					}

				});

		asv_ViewPaper_Self2
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {
						// 此处更改当前索引点的索引
						changePageSelect(arg0);
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}

				});
	}

	// trinea
	private void initCustomPlugin_Trinea() {
		// Stops any earlier auto scroll before the Trinea pager gets a new adapter.
		stopAutoScroll();
		View td_rl_trinea = findViewById(R.id.td_rl_trinea);
		td_rl_trinea.setVisibility(View.VISIBLE);
		asv_ViewPaper_Trinea = (AutoScrollViewPager) td_rl_trinea
				.findViewById(R.id.td_view_pager);

		// 多页的循环适配器
		final List<?> picListTmp;
		// Resource ids are used only when no string images were given; show() always leaves
		// exactly one of the two lists non-empty.
		if (picListStr.size() == 0) {
			picListTmp = picListInt;
		} else {
			picListTmp = picListStr;
		}
		final int picCountTmp = ListUtils.getSize(picListTmp);
		CustomImagePagerAdapter trineaPagerAdapter = new CustomImagePagerAdapter(
				context, picListTmp);
		// Infinite paging follows isLoop, so without setLoopPlay the adapter pages only through
		// the real images.
		trineaPagerAdapter.setInfiniteLoop(isLoop);
		trineaPagerAdapter
				.setOnImageViewClickListener(new CustomImagePagerAdapter.onImageViewClickListener() {

					@Override
					public void onClick(View view, int currentPosition) {
						if (viewPagerItemClickListener != null) {
							viewPagerItemClickListener.onClick(view,
									currentPosition);
						}
					}
				});
		asv_ViewPaper_Trinea.setAdapter(trineaPagerAdapter);
		asv_ViewPaper_Trinea.setInterval(loopInterval);

		// 从中间位置开始，并对齐到第一张图
		final int currentItemPos = 1073741823 - 1073741823 % picCountTmp;

		// currentItemPos is the largest multiple of the image count not above 1073741823, so the
		// position modulo the count is 0 and the first image shows. With 4 images, 1073741823 % 4
		// is 3, giving 1073741820. show() rejects empty arrays, so the count is at least 1 here.
		asv_ViewPaper_Trinea.setCurrentItem(currentItemPos);

		asv_ViewPaper_Trinea
				.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// Maps the large adapter position back to an image index. For example,
						// 1073741821 with 4 images gives 1, the second dot.
						int currentPos = position % picCountTmp;
						// 此处更改当前索引点的索引
						changePageSelect(currentPos);
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});

		if (isLoop) {
			startAutoScroll(loopDelay);
		} else {
			stopAutoScroll();
		}
	}

	/**
	 * 改变索引点和文字描述（前提是有）
	 * 
	 * @param currentPos
	 */
	private void changePageSelect(int currentPos) {
		// Updates the caption even when dots are off. Out-of-range positions leave the old
		// caption.
		setCurrentContentText(currentPos);
		if (isShowDot) {
			for (int i = 0; i < dotViewList.size(); i++) {
				ImageView imageView = dotViewList.get(i);
				if (i == currentPos) {
					imageView.setImageResource(dotSelResId);
				} else {
					imageView.setImageResource(dotUnselResId);
				}
			}
		}
	}

	/**
	 * 设置字体颜色
	 * 
	 * @param colorRes
	 *            小于等于0时作为颜色值，否则作为颜色资源Id
	 */
	public void setTextColor(int colorRes) {
		if (tv_bottom_text != null) {
			// Colors with full alpha, such as 0xFF000000, are negative ints, so they fall into the
			// raw-color branch. Positive values are looked up as color resources, and 0 sets fully
			// transparent.
			if (colorRes <= 0) {
				tv_bottom_text.setTextColor(colorRes);
			} else {
				if (context != null) {
					Resources resTmp = context.getResources();
					if (resTmp != null) {
						tv_bottom_text.setTextColor(resTmp.getColor(colorRes));
					}
				}
			}
		}
	}

	/**
	 * 设置字体大小 SP 、sp
	 */
	public void setTextSize(int size) {
		if (tv_bottom_text != null) {
			tv_bottom_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
			// SP 、sp
		}
	}

	/**
	 * 设置描述字段
	 * 
	 * @param contentList
	 *            传入每个位置的内容
	 * @param align
	 *            设置 类型，靠左，中间类型，和靠右，默认居左
	 */
	public void setText(List<String> contentList, int align) {
		if (tv_bottom_text != null) {
			this.contentList.clear();
			this.contentList.addAll(contentList);
			// Shows the first caption at once. The list is copied, so later changes to the
			// caller's list have no effect, and a null list throws inside addAll.
			setCurrentContentText(0);
			tv_bottom_text.setVisibility(TextView.VISIBLE);
			// 根据方向，来移动文字的方向
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_bottom_text
					.getLayoutParams();
			switch (align) {
			case ViewAlign.LEFT:
				// addRule only adds rules. Calling this again with a different alignment keeps the
				// earlier rule as well, and both stay on the params.
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
				break;
			case ViewAlign.MIDDLE:
				params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
				break;
			case ViewAlign.RIGHT:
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
	 * 设置底部背景图色
	 */
	public void setBottomBarColor(int colorRes) {
		bottomBarBgResFlag = false;
		bottomBarBgColor = colorRes;
	}

	/**
	 * 设置底部资源图标
	 */
	public void setBottomBarResource(int res) {
		bottomBarBgResFlag = true;
		bottomBarBgResId = res;
	}

	/**
	 * 底部栏高度，默认高度为0，0就是不设置
	 */
	public void setBottomBarHeight(int height) {
		// Converted from dp to pixels now, but applied to the bar only during the next show().
		bottomBarBgHeight = DensityUtil.dip2px(context, height);
	}

	/**
	 * 设置几个点的位置
	 */
	public void setDotAlign(int align) {
		// 根据方向，来移动指示点的位置
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_dots
				.getLayoutParams();
		switch (align) {
		case ViewAlign.LEFT:
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			break;
		case ViewAlign.MIDDLE:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			break;
		case ViewAlign.RIGHT:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			break;
		default:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			break;
		}
		// params was already read from ll_dots above, so this null check does not guard that read.
		if (ll_dots != null) {
			ll_dots.setLayoutParams(params);
		}
	}

	/**
	 * 设置几个点的间距
	 */
	public void setDotSpaceSize(int size) {
		dotSpaceSize = DensityUtil.dip2px(context, size);
	}

	/**
	 * 设置底部背景图
	 */
	private void setBottomBarBg() {
		// With the default flag and no resource set, the id is 0, which clears the bar's
		// background.
		if (bottomBarBgResFlag) {
			if (rl_bottom_Layout != null) {
				if (rl_bottom_Layout != null) {
					rl_bottom_Layout.setBackgroundResource(bottomBarBgResId);
				}
			}
		} else {
			if (rl_bottom_Layout != null) {
				if (bottomBarBgColor <= 0) {
					rl_bottom_Layout.setBackgroundColor(bottomBarBgColor);
				} else {
					rl_bottom_Layout.setBackgroundResource(bottomBarBgColor);
				}
			}
		}
	}

	/**
	 * 设置高度
	 */
	private void setBottomBarHeight() {
		ViewGroup.LayoutParams layoutParams = rl_bottom_Layout
				.getLayoutParams();
		// A height of 0 or less keeps the layout's own height.
		if (layoutParams != null && bottomBarBgHeight > 0) {
			layoutParams.height = bottomBarBgHeight;
			rl_bottom_Layout.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 设置当前文字描述字段
	 * 
	 * @param currentPos
	 */
	private void setCurrentContentText(int currentPos) {
		if (contentList != null) {
			if (tv_bottom_text != null) {
				// Only the upper bound is checked; callers pass indexes that are 0 or above.
				if (currentPos < contentList.size()) {
					tv_bottom_text.setText(contentList.get(currentPos));
				}
			}

		}
	}

	public void setOnViewPagerItemClickListener(
			onViewPagerItemClickListener listener) {
		// Only one listener is kept, and a new call replaces the previous one.
		viewPagerItemClickListener = listener;
	}

}
