/*
 * Looks up each widget of the express-order submit screen in a view tree, stores it in the
 * matching field of VipCityExpressSubmitActivity, and sends clicks on four of them (ivBack,
 * tvYouHui, tvMoneyInfo, tvGoPay) to the activity's single onClick method. The two-argument
 * constructor does every lookup at once, so the activity's fields can be used as soon as it
 * returns. unbind reverses that work: it drops the target reference, nulls every field it set and
 * removes the four click listeners, and a second call then fails.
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

public class VipCityExpressSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private VipCityExpressSubmitActivity target;

  /**
   * Kept only so unbind can remove the click listener from ivBack; the three fields below do the
   * same job for tvYouHui, tvMoneyInfo and tvGoPay.
   */
  private View view2131230941;

  private View view2131231375;

  private View view2131231297;

  private View view2131231267;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public VipCityExpressSubmitActivity_ViewBinding(VipCityExpressSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source, using the
   * description string in its message, and castView throws if the view has another type. A layout
   * change that drops or retypes any of these ids therefore breaks the screen at bind time.
   */
  @UiThread
  public VipCityExpressSubmitActivity_ViewBinding(final VipCityExpressSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is first found untyped because the same View object is both cast into the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230941 = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled, so a quick double tap does not call onClick twice. The anonymous class
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, and no reference is kept
    // for unbind.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.jiName = Utils.findRequiredViewAsType(source, R.id.ji_name, "field 'jiName'", TextView.class);
    target.jiPhone = Utils.findRequiredViewAsType(source, R.id.ji_phone, "field 'jiPhone'", TextView.class);
    target.jiAddress = Utils.findRequiredViewAsType(source, R.id.ji_address, "field 'jiAddress'", TextView.class);
    target.shouNameA = Utils.findRequiredViewAsType(source, R.id.shou_name_a, "field 'shouNameA'", TextView.class);
    target.shouPhoneA = Utils.findRequiredViewAsType(source, R.id.shou_phone_a, "field 'shouPhoneA'", TextView.class);
    target.shouAddressA = Utils.findRequiredViewAsType(source, R.id.shou_address_a, "field 'shouAddressA'", TextView.class);
    target.addressA = Utils.findRequiredViewAsType(source, R.id.address_a, "field 'addressA'", LinearLayout.class);
    target.shouNameB = Utils.findRequiredViewAsType(source, R.id.shou_name_b, "field 'shouNameB'", TextView.class);
    target.shouPhoneB = Utils.findRequiredViewAsType(source, R.id.shou_phone_b, "field 'shouPhoneB'", TextView.class);
    target.shouAddressB = Utils.findRequiredViewAsType(source, R.id.shou_address_b, "field 'shouAddressB'", TextView.class);
    target.addressB = Utils.findRequiredViewAsType(source, R.id.address_b, "field 'addressB'", LinearLayout.class);
    target.shouNameC = Utils.findRequiredViewAsType(source, R.id.shou_name_c, "field 'shouNameC'", TextView.class);
    target.shouPhoneC = Utils.findRequiredViewAsType(source, R.id.shou_phone_c, "field 'shouPhoneC'", TextView.class);
    target.shouAddressC = Utils.findRequiredViewAsType(source, R.id.shou_address_c, "field 'shouAddressC'", TextView.class);
    target.addressC = Utils.findRequiredViewAsType(source, R.id.address_c, "field 'addressC'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_you_hui, "field 'tvYouHui' and method 'onClick'");
    target.tvYouHui = Utils.castView(view, R.id.tv_you_hui, "field 'tvYouHui'", TextView.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbVip, the eight radio buttons and their RadioGroup are only stored here, and checking them
    // triggers nothing in this code. Any selection handling has to be set up by the activity.
    target.cbVip = Utils.findRequiredViewAsType(source, R.id.cb_vip, "field 'cbVip'", CheckBox.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", RadioButton.class);
    target.rb15 = Utils.findRequiredViewAsType(source, R.id.rb_15, "field 'rb15'", RadioButton.class);
    target.rb20 = Utils.findRequiredViewAsType(source, R.id.rb_20, "field 'rb20'", RadioButton.class);
    target.rb60 = Utils.findRequiredViewAsType(source, R.id.rb_60, "field 'rb60'", RadioButton.class);
    target.rb90 = Utils.findRequiredViewAsType(source, R.id.rb_90, "field 'rb90'", RadioButton.class);
    target.rb150 = Utils.findRequiredViewAsType(source, R.id.rb_150, "field 'rb150'", RadioButton.class);
    target.rb200 = Utils.findRequiredViewAsType(source, R.id.rb_200, "field 'rb200'", RadioButton.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvAddMonty = Utils.findRequiredViewAsType(source, R.id.tv_add_monty, "field 'tvAddMonty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_info, "field 'tvMoneyInfo' and method 'onClick'");
    target.tvMoneyInfo = Utils.castView(view, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // tvGoPay is the last view bound. All four click listeners forward to the same target.onClick,
    // which must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means an overriding subclass must call this method, or the fields and listeners
   * below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipCityExpressSubmitActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity and any later unbind call
    // hits the check above.
    this.target = null;

    // Nulling each view field lets the view hierarchy be released while the activity object itself
    // may still be referenced.
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvVip = null;
    target.jiName = null;
    target.jiPhone = null;
    target.jiAddress = null;
    target.shouNameA = null;
    target.shouPhoneA = null;
    target.shouAddressA = null;
    target.addressA = null;
    target.shouNameB = null;
    target.shouPhoneB = null;
    target.shouAddressB = null;
    target.addressB = null;
    target.shouNameC = null;
    target.shouPhoneC = null;
    target.shouAddressC = null;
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
    target.tvCoupon = null;
    target.tvServiceMoney = null;
    target.tvAddMonty = null;
    target.tvMoneyInfo = null;
    target.tvPayMoney = null;
    target.tvNotice = null;
    target.tvGoPay = null;

    // Removing each listener drops the anonymous listener, and with it the captured activity, from
    // views that may outlive this binding. Each stored view is then nulled.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
  }
}
