/*
 * Screen helpers: the display height in pixels, and a dp-to-px conversion that delegates to
 * DensityUtil so both classes round the same way.
 */
package com.bm.sy.errands.util;

import android.content.Context;

public class ScreenUtils {
    /**
     * 屏幕高度 px
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
