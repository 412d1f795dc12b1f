/*
 * Binds the views of a CountryOrderFragment layout to the fragment's fields, and unbind later
 * clears those fields. Every lookup is required, and no click listeners are attached, so the
 * binding keeps no view references of its own and unbind only has to null the fragment's fields.
 */
package com.bm.sy.errands.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.sy.errands.R;

public class CountryOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, and a null value marks a binding that has already been cleared.
   */
  private CountryOrderFragment target;

  /**
   * Must run on the UI thread, and the source view must contain every id looked up here. A missing
   * id, or a view of an unexpected type, makes its lookup throw an exception that names the field
   * concerned.
   */
  @UiThread
  public CountryOrderFragment_ViewBinding(CountryOrderFragment target, View source) {
    this.target = target;

    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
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
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.addMoney = Utils.findRequiredViewAsType(source, R.id.add_money, "field 'addMoney'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.out_price = Utils.findRequiredViewAsType(source, R.id.out_price, "field 'out_price'", LinearLayout.class);
    target.tv_out_price = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tv_out_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryOrderFragment target = this.target;
    // A second call to unbind throws here instead of running again on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding counts as cleared even
    // if a later step fails.
    this.target = null;

    // Each field that the constructor set is nulled here, so the fragment stops holding views from
    // a layout that has been destroyed.
    target.tvExpress = null;
    target.tvPay = null;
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
    target.tvCoupon = null;
    target.addMoney = null;
    target.tvServiceMoney = null;
    target.tvWeight = null;
    target.tvPayMoney = null;
    target.out_price = null;
    target.tv_out_price = null;
  }
}
