/*
 * Binds the views of a CityOrderFragment layout to the fragment's fields and wires three image
 * views to its single onClick handler, then undoes all of it in unbind. The constructor looks up
 * each view under the given source view by id and stores it on the target fragment. For the three
 * clickable views it also keeps the view in a field of its own, so that unbind can later remove
 * the listener it attached. A binding is used once: construct it, then call unbind exactly once
 * when the fragment's views go away.
 */
package com.bm.sy.errands.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bm.sy.errands.R;

public class CityOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set until unbind, and a null value marks a
   * binding that has already been cleared.
   */
  private CityOrderFragment target;

  /**
   * This field and the two below hold the clickable views themselves, because unbind must reach
   * them after the fragment's own fields have been nulled.
   */
  private View view2131230945;

  private View view2131230948;

  private View view2131230946;

  /**
   * Must run on the UI thread with a source view that already contains every id looked up here,
   * since each lookup is a required one.
   */
  @UiThread
  public CityOrderFragment_ViewBinding(final CityOrderFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field if the id is absent or the
    // view has another type, so a layout change shows up as soon as the binding is built.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The view is first fetched as a plain View and cast afterwards, because the same object is
    // both stored on the fragment and kept here for detaching its listener.
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onClick'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    view2131230945 = view;
    // The listener holds a reference to target and passes the clicked view on, so the fragment's
    // onClick has to tell the three views apart by the view it receives; rapid repeat clicks are
    // filtered before they are passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiName = Utils.findRequiredViewAsType(source, R.id.ji_name, "field 'jiName'", TextView.class);
    target.jiPhone = Utils.findRequiredViewAsType(source, R.id.ji_phone, "field 'jiPhone'", TextView.class);
    target.jiAddress = Utils.findRequiredViewAsType(source, R.id.ji_address, "field 'jiAddress'", TextView.class);
    target.shouNameA = Utils.findRequiredViewAsType(source, R.id.shou_name_a, "field 'shouNameA'", TextView.class);
    target.shouPhoneA = Utils.findRequiredViewAsType(source, R.id.shou_phone_a, "field 'shouPhoneA'", TextView.class);
    target.shouAddressA = Utils.findRequiredViewAsType(source, R.id.shou_address_a, "field 'shouAddressA'", TextView.class);
    target.addressA = Utils.findRequiredViewAsType(source, R.id.address_a, "field 'addressA'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvWays = Utils.findRequiredViewAsType(source, R.id.tv_ways, "field 'tvWays'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.addMoney = Utils.findRequiredViewAsType(source, R.id.add_money, "field 'addMoney'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The second clickable view follows the same pattern: it is stored both as a typed field on
    // the fragment and in a field of this binding.
    view = Utils.findRequiredView(source, R.id.iv_fu_li, "field 'ivFuLi' and method 'onClick'");
    target.ivFuLi = Utils.castView(view, R.id.iv_fu_li, "field 'ivFuLi'", ImageView.class);
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map widget is bound like any other view; nothing here manages its lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.shouNameB = Utils.findRequiredViewAsType(source, R.id.shou_name_b, "field 'shouNameB'", TextView.class);
    target.shouPhoneB = Utils.findRequiredViewAsType(source, R.id.shou_phone_b, "field 'shouPhoneB'", TextView.class);
    target.shouAddressB = Utils.findRequiredViewAsType(source, R.id.shou_address_b, "field 'shouAddressB'", TextView.class);
    target.addressB = Utils.findRequiredViewAsType(source, R.id.address_b, "field 'addressB'", LinearLayout.class);
    target.shouNameC = Utils.findRequiredViewAsType(source, R.id.shou_name_c, "field 'shouNameC'", TextView.class);
    target.shouPhoneC = Utils.findRequiredViewAsType(source, R.id.shou_phone_c, "field 'shouPhoneC'", TextView.class);
    target.shouAddressC = Utils.findRequiredViewAsType(source, R.id.shou_address_c, "field 'shouAddressC'", TextView.class);
    target.addressC = Utils.findRequiredViewAsType(source, R.id.address_c, "field 'addressC'", LinearLayout.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    // This is the third and last clickable view, and its listener is also routed to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onClick'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.tv_out_money = Utils.findRequiredViewAsType(source, R.id.tv_out_money, "field 'tv_out_money'", TextView.class);
    target.out_price = Utils.findRequiredViewAsType(source, R.id.out_price, "field 'out_price'", LinearLayout.class);
  }

  /**
   * Clears every field set by the constructor so that the fragment no longer holds views from a
   * layout that has been torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityOrderFragment target = this.target;
    // A second call fails here rather than running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first, so a failure later in this method still counts
    // as unbound.
    this.target = null;

    target.rlAddress = null;
    target.tvVip = null;
    target.ivDown = null;
    target.jiName = null;
    target.jiPhone = null;
    target.jiAddress = null;
    target.shouNameA = null;
    target.shouPhoneA = null;
    target.shouAddressA = null;
    target.addressA = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvWays = null;
    target.tvCoupon = null;
    target.addMoney = null;
    target.tvServiceMoney = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvPayMoney = null;
    target.ivFuLi = null;
    target.mapView = null;
    target.shouNameB = null;
    target.shouPhoneB = null;
    target.shouAddressB = null;
    target.addressB = null;
    target.shouNameC = null;
    target.shouPhoneC = null;
    target.shouAddressC = null;
    target.addressC = null;
    target.svLayout = null;
    target.ivFinish = null;
    target.rlVip = null;
    target.tv_out_money = null;
    target.out_price = null;

    // The listeners are detached because each one captures the fragment; a view that outlived the
    // fragment would otherwise keep it reachable.
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
