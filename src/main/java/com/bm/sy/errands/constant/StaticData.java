/*
 * Builds the two fixed menus as fresh lists on every call. Each item pairs a label, a drawable and
 * the Activity class to open, and list order is display order. The personal menu also marks which
 * items are web pages and gives each one a page code. Every web item targets
 * ExplainWebViewActivity, and every non-web item carries an empty code.
 */
package com.bm.sy.errands.constant;

import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.AddressManageActivity;
import com.bm.sy.errands.activity.CouponActivity;
import com.bm.sy.errands.activity.FastServiceActivity;
import com.bm.sy.errands.activity.FeedBackActivity;
import com.bm.sy.errands.activity.InvitingFriendsActivity;
import com.bm.sy.errands.activity.MedicalActivity;
import com.bm.sy.errands.activity.MyInvoiceActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.MyWalletActivity;
import com.bm.sy.errands.activity.OtherServiceActivity;
import com.bm.sy.errands.activity.PassengerManageActivity;
import com.bm.sy.errands.activity.SettingActivity;
import com.bm.sy.errands.activity.TicketServiceActivity;
import com.bm.sy.errands.activity.VisitingManageActivity;
import com.bm.sy.errands.entity.MainEntity;
import com.bm.sy.errands.entity.PersonalEntity;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页和个人中心的菜单
 */
public class StaticData {
    /**
     * 首页服务菜单；“快递服务”“医疗服务”打开时带上定位城市
     */
    public static List<MainEntity> getMainMenu() {
        // A new ArrayList per call, so a caller may reorder or remove items without affecting the
        // next call.
        List<MainEntity> list = new ArrayList<>();
        // Each MainEntity is name, subtitle, icon resource and target Activity; there are four
        // services, shown in this order.
        list.add(new MainEntity("快递服务", "同城快递、国内快递，上门取件", R.drawable.oo_kuaid, FastServiceActivity.class));
        list.add(new MainEntity("医疗服务", "陪诊挂号，专人代办", R.drawable.oo_yiliao, MedicalActivity.class));
        list.add(new MainEntity("票务服务", "火车票、汽车票、机票代购", R.drawable.oo_piaowu, TicketServiceActivity.class));
        list.add(new MainEntity("其他服务", "排队、代买、代办，随叫随到", R.drawable.oo_qita, OtherServiceActivity.class));
        return list;
    }

    /**
     * 个人中心菜单；web 项打开说明网页（code 为网页编号），018 先查询高级版申请状态
     */
    public static List<PersonalEntity> getPerMenu() {
        // Fourteen items, shown in the order they are added here.
        List<PersonalEntity> list = new ArrayList<>();
        // Native pages pass web false and an empty code, so code only matters when web is true.
        list.add(new PersonalEntity("我的订单", R.drawable.per_order, MyOrderActivity.class, false, ""));
        list.add(new PersonalEntity("我的钱包", R.drawable.per_wallet, MyWalletActivity.class, false, ""));
        list.add(new PersonalEntity("优惠券", R.drawable.per_coupon, CouponActivity.class, false, ""));
        list.add(new PersonalEntity("我的发票", R.drawable.per_invoice, MyInvoiceActivity.class, false, ""));
        list.add(new PersonalEntity("地址管理", R.drawable.per_address, AddressManageActivity.class, false, ""));
        list.add(new PersonalEntity("乘客管理", R.drawable.per_passenger, PassengerManageActivity.class, false, ""));
        list.add(new PersonalEntity("就诊人管理", R.drawable.per_patient, VisitingManageActivity.class, false, ""));
        list.add(new PersonalEntity("邀请好友", R.drawable.per_invite, InvitingFriendsActivity.class, false, ""));
        // Four items reuse ExplainWebViewActivity and differ only in their code, so the page shown
        // depends on that string rather than on the class. Two of them share per_help as icon.
        list.add(new PersonalEntity("开通高级版", R.drawable.per_upgrade, ExplainWebViewActivity.class, true, "018"));
        list.add(new PersonalEntity("常见问题", R.drawable.per_help, ExplainWebViewActivity.class, true, "007"));
        list.add(new PersonalEntity("用户指南", R.drawable.per_help, ExplainWebViewActivity.class, true, "017"));
        list.add(new PersonalEntity("关于我们", R.drawable.per_about, ExplainWebViewActivity.class, true, "016"));
        list.add(new PersonalEntity("意见反馈", R.drawable.per_feedback, FeedBackActivity.class, false, ""));
        list.add(new PersonalEntity("设置", R.drawable.per_setting, SettingActivity.class, false, ""));
        return list;
    }
}
