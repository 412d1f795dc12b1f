// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
