/*
 * Only onMeasure differs from ListView; the three constructors pass through, so the view can be
 * created in code or inflated from XML.
 */
package com.bm.sy.errands.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在ScrollView中的ListView：测量时展开全部行，不自己滚动
 */
public class BMListViewForScrollView extends ListView {
    public BMListViewForScrollView(Context context) {
        super(context);
    }

    public BMListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BMListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets ListView measure every row and report their total
        // height. The >> 2 keeps the size within the 30 bits a MeasureSpec has for it, since the
        // top 2 bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. Because every row is laid out at once, all item
        // views are created up front.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
