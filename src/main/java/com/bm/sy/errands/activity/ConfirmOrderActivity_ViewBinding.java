/*
 * Binds ConfirmOrderActivity's views from a root view into the activity's fields, and sends the
 * clicks of four of those views to the activity's single onClick(View). unbind reverses this. The
 * constructor looks up every id once and sets the matching target field. For the four clickable
 * views it also keeps the raw View in a private field, so that unbind can still remove their
 * listeners after the target's fields are nulled. The constructor runs on the UI thread after the
 * layout is set. unbind can succeed only once, and a second call throws.
 */
package com.bm.sy.errands.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.sy.errands.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity until unbind runs; null means the bindings are already
   * cleared, and unbind uses that as its one-shot guard.
   */
  private ConfirmOrderActivity target;

  /**
   * These four views are held here as well as in target fields, because unbind nulls the target's
   * fields first and still needs these to detach click listeners.
   */
  private View viewIvBack;
  private View viewTvYouHui;
  private View viewTvMoneyInfo;
  private View viewTvGoPay;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found; setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same View is both stored in the field and given a
    // listener; the description string only feeds the error raised when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views forward to the same onClick(View), which has to tell them apart
        // by the clicked view.
        target.onClick(p0);
      }
    });
    // Views with no listener use the combined find-and-cast call, and no extra reference is kept
    // for them.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.jiName = Utils.findRequiredViewAsType(source, R.id.ji_name, "field 'jiName'", TextView.class);
    target.jiPhone = Utils.findRequiredViewAsType(source, R.id.ji_phone, "field 'jiPhone'", TextView.class);
    target.jiAddress = Utils.findRequiredViewAsType(source, R.id.ji_address, "field 'jiAddress'", TextView.class);
    target.jiDoor = Utils.findRequiredViewAsType(source, R.id.ji_door, "field 'jiDoor'", TextView.class);
    target.shouNameA = Utils.findRequiredViewAsType(source, R.id.shou_name_a, "field 'shouNameA'", TextView.class);
    target.shouPhoneA = Utils.findRequiredViewAsType(source, R.id.shou_phone_a, "field 'shouPhoneA'", TextView.class);
    target.shouAddressA = Utils.findRequiredViewAsType(source, R.id.shou_address_a, "field 'shouAddressA'", TextView.class);
    target.shouDoorA = Utils.findRequiredViewAsType(source, R.id.shou_door_a, "field 'shouDoorA'", TextView.class);
    // Each of the groups A, B and C binds four TextViews followed by the LinearLayout that
    // contains them.
    target.addressA = Utils.findRequiredViewAsType(source, R.id.address_a, "field 'addressA'", LinearLayout.class);
    target.shouNameB = Utils.findRequiredViewAsType(source, R.id.shou_name_b, "field 'shouNameB'", TextView.class);
    target.shouPhoneB = Utils.findRequiredViewAsType(source, R.id.shou_phone_b, "field 'shouPhoneB'", TextView.class);
    target.shouAddressB = Utils.findRequiredViewAsType(source, R.id.shou_address_b, "field 'shouAddressB'", TextView.class);
    target.shouDoorB = Utils.findRequiredViewAsType(source, R.id.shou_door_b, "field 'shouDoorB'", TextView.class);
    target.addressB = Utils.findRequiredViewAsType(source, R.id.address_b, "field 'addressB'", LinearLayout.class);
    target.shouNameC = Utils.findRequiredViewAsType(source, R.id.shou_name_c, "field 'shouNameC'", TextView.class);
    target.shouPhoneC = Utils.findRequiredViewAsType(source, R.id.shou_phone_c, "field 'shouPhoneC'", TextView.class);
    target.shouAddressC = Utils.findRequiredViewAsType(source, R.id.shou_address_c, "field 'shouAddressC'", TextView.class);
    target.shouDoorC = Utils.findRequiredViewAsType(source, R.id.shou_door_c, "field 'shouDoorC'", TextView.class);
    target.addressC = Utils.findRequiredViewAsType(source, R.id.address_c, "field 'addressC'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_you_hui, "field 'tvYouHui' and method 'onClick'");
    target.tvYouHui = Utils.castView(view, R.id.tv_you_hui, "field 'tvYouHui'", TextView.class);
    viewTvYouHui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbVip = Utils.findRequiredViewAsType(source, R.id.cb_vip, "field 'cbVip'", CheckBox.class);
    // The eight RadioButtons are bound one by one as well as through their RadioGroup below, so
    // the activity can read or set each button directly.
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", RadioButton.class);
    target.rb15 = Utils.findRequiredViewAsType(source, R.id.rb_15, "field 'rb15'", RadioButton.class);
    target.rb20 = Utils.findRequiredViewAsType(source, R.id.rb_20, "field 'rb20'", RadioButton.class);
    target.rb60 = Utils.findRequiredViewAsType(source, R.id.rb_60, "field 'rb60'", RadioButton.class);
    target.rb90 = Utils.findRequiredViewAsType(source, R.id.rb_90, "field 'rb90'", RadioButton.class);
    target.rb150 = Utils.findRequiredViewAsType(source, R.id.rb_150, "field 'rb150'", RadioButton.class);
    target.rb200 = Utils.findRequiredViewAsType(source, R.id.rb_200, "field 'rb200'", RadioButton.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
    // The field name tvAddMonty must match the activity's field exactly as spelled.
    target.tvAddMonty = Utils.findRequiredViewAsType(source, R.id.tv_add_monty, "field 'tvAddMonty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_info, "field 'tvMoneyInfo' and method 'onClick'");
    target.tvMoneyInfo = Utils.castView(view, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    viewTvMoneyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    viewTvGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; if any required lookup above throws, the target is left partly bound and no
    // Unbinder is returned.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call super, or the fields and listeners here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind call fails here instead of clearing an already-released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Every view field the constructor assigned is nulled, so the activity no longer points at
    // views after unbind.
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvVip = null;
    target.jiName = null;
    target.jiPhone = null;
    target.jiAddress = null;
    target.jiDoor = null;
    target.shouNameA = null;
    target.shouPhoneA = null;
    target.shouAddressA = null;
    target.shouDoorA = null;
    target.addressA = null;
    target.shouNameB = null;
    target.shouPhoneB = null;
    target.shouAddressB = null;
    target.shouDoorB = null;
    target.addressB = null;
    target.shouNameC = null;
    target.shouPhoneC = null;
    target.shouAddressC = null;
    target.shouDoorC = null;
    target.addressC = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvYouHui = null;
    target.cbVip = null;
    target.rb5 = null;
    target.rb10 = null;
    target.rb15 = null;
    target.rb20 = null;
    target.rb60 = null;
    target.rb90 = null;
    target.rb150 = null;
    target.rb200 = null;
    target.rgMoney = null;
    target.tvAddMonty = null;
    target.tvMoneyInfo = null;
    target.tvServiceMoney = null;
    target.tvPayMoney = null;
    target.tvNotice = null;
    target.tvGoPay = null;
    target.tvCoupon = null;

    // The anonymous listeners capture target, so they are removed from the held views before those
    // references are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvYouHui.setOnClickListener(null);
    viewTvYouHui = null;
    viewTvMoneyInfo.setOnClickListener(null);
    viewTvMoneyInfo = null;
    viewTvGoPay.setOnClickListener(null);
    viewTvGoPay = null;
  }
}
