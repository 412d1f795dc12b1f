// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** Shows the state: true while refreshing or loading, false when done. */
    void onStateChanged(boolean working);
}
