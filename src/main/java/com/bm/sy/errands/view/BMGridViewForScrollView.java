/*
 * Only onMeasure differs from GridView; the three constructors pass through, so the view can be
 * created in code or inflated from XML.
 */
package com.bm.sy.errands.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在ScrollView中的GridView：测量时展开全部行，不自己滚动
 */
public class BMGridViewForScrollView extends GridView {
    public BMGridViewForScrollView(Context context) {
        super(context);
    }

    public BMGridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BMGridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets GridView measure every row and report their total
        // height. The >> 2 keeps the size within the 30 bits a MeasureSpec has for it, since the
        // top 2 bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. Because every row is laid out at once, all item
        // views are created up front.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
