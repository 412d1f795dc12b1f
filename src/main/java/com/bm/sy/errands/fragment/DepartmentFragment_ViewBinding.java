/*
 * Generated ButterKnife binding that looks up the fragment's two list views by id and assigns them
 * to its fields, then nulls those fields again on unbind.
 */
package com.bm.sy.errands.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.sy.errands.R;
import com.bm.sy.errands.view.BMListViewForScrollView;

public class DepartmentFragment_ViewBinding implements Unbinder {
  private DepartmentFragment target;

  @UiThread
  public DepartmentFragment_ViewBinding(DepartmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a
    // BMListViewForScrollView.
    target.listOne = Utils.findRequiredViewAsType(source, R.id.list_one, "field 'listOne'", BMListViewForScrollView.class);
    target.listTwo = Utils.findRequiredViewAsType(source, R.id.list_two, "field 'listTwo'", BMListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOne = null;
    target.listTwo = null;
  }
}
