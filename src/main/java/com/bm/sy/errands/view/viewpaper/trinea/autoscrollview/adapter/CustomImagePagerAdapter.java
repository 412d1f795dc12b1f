/*
 * PagerAdapter that builds an ImageView per page and loads it with Glide: from a resource id when
 * the element is an Integer, and from the element's string form otherwise. In infinite-loop mode
 * the count becomes Integer.MAX_VALUE and getPosition maps each page back to a list index by
 * modulo. The click listener receives that list index, not the page number.
 */
package com.bm.sy.errands.view.viewpaper.trinea.autoscrollview.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.sy.errands.view.viewpaper.trinea.autoscrollview.utils.ListUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片轮播适配器，图片为网址(String)或资源id(Integer)。无限循环时页数取 Integer.MAX_VALUE，第 position 页显示 position % 图片数
 */
public class CustomImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<?> imageList;
    private boolean isInfiniteLoop;
    private onImageViewClickListener onImageViewClickListener;

    public CustomImagePagerAdapter(Context context, List<?> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    public void setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        // Notifies the pager because the page count switches between the list size and
        // Integer.MAX_VALUE.
        notifyDataSetChanged();
    }

    public void setOnImageViewClickListener(onImageViewClickListener listener) {
        this.onImageViewClickListener = listener;
    }

    private int getPosition(int position) {
        // E.g. 3 images and page 7 give 7 % 3 = 1; outside loop mode the page number is the index
        // itself.
        return isInfiniteLoop ? position % ListUtils.getSize(imageList) : position;
    }

    @Override
    public int getCount() {
        // A null or empty list reports 0 even in loop mode, so getPosition is never reached with a
        // zero divisor.
        return isInfiniteLoop && ListUtils.getSize(imageList) > 0 ? Integer.MAX_VALUE : ListUtils.getSize(imageList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int currentPosition = getPosition(position);
        // A new view is built each time a page is instantiated; destroyItem removes it, and it is
        // not kept for reuse.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Object image = imageList.get(currentPosition);
        if (image instanceof Integer) {
            Glide.with(context).load((Integer) image).into(imageView);
        } else {
            Glide.with(context).load(String.valueOf(image)).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageViewClickListener != null) {
                    // currentPosition is the list index, so the same image reports the same index
                    // on every pass through the loop.
                    onImageViewClickListener.onClick(v, currentPosition);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface onImageViewClickListener {
        void onClick(View view, int currentPosition);
    }
}
