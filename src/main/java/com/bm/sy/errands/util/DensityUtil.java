/*
 * Converts a dp length to whole pixels using the display density, rounding to the nearest pixel.
 */
package com.bm.sy.errands.util;

import android.content.Context;

public class DensityUtil {
    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, and 5.0
        // truncates to 5 instead of 4.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
