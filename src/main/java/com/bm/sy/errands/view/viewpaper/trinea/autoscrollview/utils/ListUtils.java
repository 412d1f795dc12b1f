/*
 * Gives a list's size, counting null as empty, for the image pager adapter.
 */
package com.bm.sy.errands.view.viewpaper.trinea.autoscrollview.utils;

import java.util.List;

public class ListUtils {

    /**
     * 列表长度，null 为 0
     */
    public static int getSize(List<?> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
