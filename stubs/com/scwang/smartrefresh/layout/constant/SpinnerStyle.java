// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: how a header or footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
