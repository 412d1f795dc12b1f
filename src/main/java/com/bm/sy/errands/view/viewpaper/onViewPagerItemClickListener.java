/*
 * Callback for a tap on a carousel page, given the tapped view and its page index.
 */
package com.bm.sy.errands.view.viewpaper;

import android.view.View;

public interface onViewPagerItemClickListener {
    void onClick(View v, int position);
}
