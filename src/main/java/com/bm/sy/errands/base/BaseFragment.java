/*
 * Base fragment whose onCreateView asks the subclass for its view and then runs initLogic before
 * returning it, so initLogic sees the inflated view. createFragmentView inflates a layout without
 * attaching it, as fragments require.
 */
package com.bm.sy.errands.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 中依次调用 initContentView、initLogic
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initContentView(inflater, container, savedInstanceState);
        initLogic();
        return view;
    }

    protected View createFragmentView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    protected abstract View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initLogic();
}
