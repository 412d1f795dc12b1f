/*
 * Base for fragment-hosting screens that calls initContentView then initLogic in onCreate, so the
 * layout exists before any logic runs.
 */
package com.bm.sy.errands.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 含多个 Fragment 的界面基类：onCreate 中依次调用 initContentView、initLogic
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
        initLogic();
    }

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void initLogic();
}
