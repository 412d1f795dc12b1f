/*
 * Connects TicketServiceActivity's annotated fields to the views in its layout and sends clicks on
 * the back, travel-mode, expand/collapse and next views to its onClick. unbind undoes this: it
 * clears every bound field and removes the four click listeners. unbind works once per binding.
 */
package com.bm.sy.errands.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.sy.errands.R;
import com.bm.sy.errands.view.BMGridViewForScrollView;
import com.bm.sy.errands.view.CustomCalendarView;

public class TicketServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private TicketServiceActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fields are
   * cleared.
   */
  private View ivBackView;
  private View llChooseWayView;
  private View rlUpAndDownView;
  private View tvGoNextView;

  @UiThread
  public TicketServiceActivity_ViewBinding(TicketServiceActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketServiceActivity_ViewBinding(final TicketServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, and castView checks
    // that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_way, "field 'llChooseWay' and method 'onClick'");
    target.llChooseWay = Utils.castView(view, R.id.ll_choose_way, "field 'llChooseWay'", LinearLayout.class);
    llChooseWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bmList = Utils.findRequiredViewAsType(source, R.id.bm_list, "field 'bmList'", BMGridViewForScrollView.class);
    target.ivUpAndDown = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down, "field 'ivUpAndDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_up_and_down, "field 'rlUpAndDown' and method 'onClick'");
    target.rlUpAndDown = Utils.castView(view, R.id.rl_up_and_down, "field 'rlUpAndDown'", RelativeLayout.class);
    rlUpAndDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendarview = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendarview'", CustomCalendarView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go_next, "field 'tvGoNext' and method 'onClick'");
    target.tvGoNext = Utils.castView(view, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
    tvGoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTravelType = Utils.findRequiredViewAsType(source, R.id.tv_travel_type, "field 'tvTravelType'", TextView.class);
    // vGoneTop is declared as a plain View, so it is looked up without a cast.
    target.vGoneTop = Utils.findRequiredView(source, R.id.v_gone_top, "field 'vGoneTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. The listeners are then
    // removed from the saved clickable views.
    target.ivBack = null;
    target.tvTitleName = null;
    target.llChooseWay = null;
    target.bmList = null;
    target.ivUpAndDown = null;
    target.rlUpAndDown = null;
    target.calendarview = null;
    target.etStart = null;
    target.etEnd = null;
    target.etCarNumber = null;
    target.tvGoNext = null;
    target.tvTravelType = null;
    target.vGoneTop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChooseWayView.setOnClickListener(null);
    llChooseWayView = null;
    rlUpAndDownView.setOnClickListener(null);
    rlUpAndDownView = null;
    tvGoNextView.setOnClickListener(null);
    tvGoNextView = null;
  }
}
