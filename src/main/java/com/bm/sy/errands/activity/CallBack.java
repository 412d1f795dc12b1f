/*
 * Single-method callback that hands a Bundle to its implementer.
 */
package com.bm.sy.errands.activity;

import android.os.Bundle;

public interface CallBack {
    void call(Bundle bundle);
}
