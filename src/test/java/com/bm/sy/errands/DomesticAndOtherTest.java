/*
 * Runs two order flows through the real screens under Robolectric, against the local server that
 * server() starts once for the class. The first flow is cross-city express: it goes from the home
 * menu through the form's checks, then the confirm screen's coupon and premium, then the payment
 * dialog. The second flow is the other-errands form, which ends on its confirm screen. Each test
 * presses submit before every field is filled and asserts the toast for the first check still
 * failing. The private helpers drive sub-screens (coupon choice, popup lists, address picker,
 * contacts) and hand control back to the form through AppRunner.back.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.fund;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.pick;
import static com.bm.sy.errands.AppRunner.post;
import static com.bm.sy.errands.AppRunner.submit;
import static com.bm.sy.errands.AppRunner.tap;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.sy.errands.activity.DomesticExpressActivity;
import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.OtherServiceActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Jobs 9 and 12: cross-city express with coupon and premium, and other errands. */
@RunWith(RobolectricTestRunner.class)
public class DomesticAndOtherTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started before any test; the premium, coupons and order lists asserted below all come
        // from this server.
        AppRunner.startServer();
    }

    @Test
    public void domesticExpress() throws Exception {
        // This account is used both to log in and to fund the balance that pays later; the other
        // test uses a different number, so the two share no account.
        String mobile = "13900120001";
        Activity main = home(mobile);
        fund(mobile, "100");
        // Row 1 of the home list is the express entry, and its tv_country button leads on to the
        // cross-city form.
        tap(main.findViewById(R.id.rv_list), 1, 0);
        Activity fast = AppRunner.next();
        fast.findViewById(R.id.tv_country).performClick();
        Activity form = AppRunner.next();
        assertEquals(DomesticExpressActivity.class, form.getClass());

        // Each submit below asserts the message of the first failing check, so the steps must
        // follow the form's own check order; filling a field out of order would change the
        // expected toast.
        submit(form, R.id.tv_submit, "请选择快递");
        form.findViewById(R.id.ll_express).performClick();
        // settle lets the popup appear before popupRow reads the latest popup window.
        AppRunner.settle();
        popupRow(1);
        submit(form, R.id.tv_submit, "请选择付款方式");
        form.findViewById(R.id.ll_style).performClick();
        popupRow(0);
        submit(form, R.id.tv_submit, "请选择寄货地址");
        address(form, R.id.tv_ji_huo, "3号楼");
        submit(form, R.id.tv_submit, "请选择收货地址");
        address(form, R.id.tv_shou_huo, "5号楼");
        submit(form, R.id.tv_submit, "请填写寄件人姓名");
        type(form, R.id.et_name_ji, "张三");
        // A too-short sender number is typed first to trip the phone check, then replaced with a
        // full one.
        type(form, R.id.et_phone_ji, "1390012");
        submit(form, R.id.tv_submit, "请输入合法寄件人手机号");
        type(form, R.id.et_phone_ji, "13900120002");
        submit(form, R.id.tv_submit, "请输入合法收件人手机号");
        // The contact's number carries spaces, and the next expected message is about the goods
        // name, so the form accepts that spaced number as a valid receiver phone.
        contact(form, R.id.img_receiver_phone, "李四", "139 0012 0003");
        submit(form, R.id.tv_submit, "请填写物品名称");
        type(form, R.id.et_goods, "文件");
        submit(form, R.id.tv_submit, "请选择重量");
        form.findViewById(R.id.ll_weight).performClick();
        pick();
        submit(form, R.id.tv_submit, "请选择时间");
        form.findViewById(R.id.tv_time).performClick();
        AppRunner.settle();
        pick();
        form.findViewById(R.id.tv_submit).performClick();
        Activity confirm = AppRunner.next();
        // The premium is read straight from the server rather than fixed, so the asserts hold for
        // whatever premium the server is set to.
        BigDecimal premium = new BigDecimal(new JSONObject(post("system/getPremium.do", "type", "2", "times", "0")).getJSONObject("data").getString("premiumFee"));
        // The notice is visible exactly when that premium is non-zero.
        assertEquals(premium.signum() != 0, confirm.findViewById(R.id.tv_notice).isShown());
        assertTrue(AppRunner.texts(confirm).contains("15.00元"));

        // Before the VIP option only one coupon is offered; row -1 backs out without choosing one.
        assertEquals(List.of("直减优惠券"), coupons(confirm, -1));
        ((CheckBox) confirm.findViewById(R.id.cb_vip)).setChecked(true);
        confirm.findViewById(R.id.rb_15).performClick();
        // After the VIP box and the 15 option, two coupons are offered and row 0, the first of
        // them, is chosen.
        assertEquals(List.of("满减优惠券", "直减优惠券"), coupons(confirm, 0));
        // BigDecimal.add keeps the larger scale, so a premium of "2.5" plus "30.00" gives "32.50",
        // which matches the two-decimal display; a zero premium gives "30.00".
        BigDecimal total = premium.add(new BigDecimal("30.00"));
        assertEquals("￥" + total, text(confirm, R.id.tv_pay_money));
        assertEquals("-5.00元", text(confirm, R.id.tv_coupon));

        confirm.findViewById(R.id.tv_go_pay).performClick();
        AppRunner.settle();
        // The payment dialog is the latest one shown after the click has settled.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("￥" + total, ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("654321");
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("123456");
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A successful payment lands back on the main screen.
        assertEquals(MainActivity.class, AppRunner.next().getClass());

        // My orders is opened fresh, and its texts must hold both the waiting status and the paid
        // amount.
        List<String> orders = AppRunner.texts(AppRunner.open(MyOrderActivity.class, new Intent()));
        assertTrue(orders.toString(), orders.contains("待接单") && orders.contains("￥" + total));
        // The coupon spent on this order (the first of the two offered) is no longer listed,
        // leaving the same single coupon as before VIP.
        assertEquals(List.of("直减优惠券"), coupons(confirm, -1));
    }

    @Test
    public void otherErrand() throws Exception {
        // No balance is funded here, because this flow ends at the confirm screen without paying.
        Activity main = home("13900120011");
        // Row 4 of the home list is the other-errands entry.
        tap(main.findViewById(R.id.rv_list), 4, 0);
        Activity form = AppRunner.next();
        assertEquals(OtherServiceActivity.class, form.getClass());
        submit(form, R.id.tv_go_nest, "请选择代办时间");
        form.findViewById(R.id.tv_now).performClick();
        AppRunner.settle();
        pick();
        submit(form, R.id.tv_go_nest, "请输入地址");
        address(form, R.id.tv_add, "2单元");
        submit(form, R.id.tv_go_nest, "请输入联系人姓名");
        type(form, R.id.et_name, "王五");
        submit(form, R.id.tv_go_nest, "请输入联系人电话");
        // A short number trips the phone check; the contact chosen next then overwrites both the
        // name and the phone.
        type(form, R.id.et_phone, "12345");
        submit(form, R.id.tv_go_nest, "请输入有效的手机号码");
        contact(form, R.id.tv_bill, "赵六", "13900120012");
        submit(form, R.id.tv_go_nest, "请输入服务内容");
        type(form, R.id.et_service, "排队挂号");
        // The remark has no check of its own, so the final submit goes through with it filled.
        type(form, R.id.et_remark, "上午");
        form.findViewById(R.id.tv_go_nest).performClick();
        AppRunner.settle();
        Activity confirm = AppRunner.next();
        // The form finishes itself once the confirm screen opens.
        assertTrue(form.isFinishing());
        // The first seven texts appear in a fixed order: title, service, time label, contact name,
        // phone, the chosen nearby place joined with the typed door, and the remark.
        assertEquals(List.of("提交订单", "排队挂号", "立即取件", "赵六", "13900120012", "太原街(辽宁省沈阳市和平区太原北街)2单元", "上午"),
                AppRunner.texts(confirm).subList(0, 7));
        assertEquals("客服400-800-0000拨打咨询", text(confirm, R.id.tv_notice_service));
        confirm.findViewById(R.id.iv_help).performClick();
        // The help icon and the money-info link each open a screen whose intent carries its own
        // "code" extra.
        assertEquals("005", AppRunner.next().getIntent().getStringExtra("code"));
        confirm.findViewById(R.id.tv_money_info).performClick();
        assertEquals("012", AppRunner.next().getIntent().getStringExtra("code"));

        List<String> orders = AppRunner.texts(AppRunner.open(MyOrderActivity.class, new Intent()));
        // The submitted errand shows up in My orders under its service content.
        assertTrue(orders.toString(), orders.contains("排队挂号"));
    }

    /** Opens the coupon choice from the confirm screen: the coupons it offers, then picks the row given (or goes back). */
    private static List<String> coupons(Activity confirm, int row) throws Exception {
        // Only texts that end in the coupon suffix are kept, minus the screen title, in the order
        // shown; so the list compares directly with List.of in the tests.
        confirm.findViewById(R.id.tv_you_hui).performClick();
        Activity choose = AppRunner.next();
        List<String> offered = new ArrayList<>();
        for (String t : AppRunner.texts(choose)) {
            if (t.endsWith("优惠券") && !t.equals("选择优惠券")) {
                offered.add(t);
            }
        }
        // A negative row closes the chooser without a choice; any other row taps that row of the
        // coupon list.
        if (row < 0) {
            choose.finish();
        } else {
            tap(choose.findViewById(R.id.rv_list), row, 0);
        }
        // back returns the chooser's outcome to the confirm screen, so its coupon and pay amount
        // update before the caller reads them.
        back(confirm, choose);
        return offered;
    }

    /**
     * Clicks a row of the most recent popup list window, passing the row both as position and as
     * id, then settles so the form reacts.
     */
    private static void popupRow(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.item_lv_pop_view);
        list.performItemClick(null, row, row);
        AppRunner.settle();
    }

    /** Picks the first nearby place on the address screen, types the door and hands the address back. */
    private static void address(Activity form, int field, String door) throws Exception {
        form.findViewById(field).performClick();
        Activity fill = AppRunner.next();
        RecyclerView near = fill.findViewById(R.id.rv_list);
        // The nearby list fills in later from the network, so the test waits until it has a row
        // before tapping the first one.
        AppRunner.waitUntil(() -> near.getAdapter() != null && near.getAdapter().getItemCount() > 0);
        tap(near, 0, 0);
        type(fill, R.id.et_door, door);
        fill.findViewById(R.id.tv_text_normal).performClick();
        back(form, fill);
    }

    /** Picks the only contact of the phone book on the contacts screen. */
    private static void contact(Activity form, int button, String name, String phone) throws Exception {
        // A one-row fake phone book is registered for the phone content URI before the click, so
        // the contacts screen lists exactly this name and number.
        RoboCursor book = new RoboCursor();
        book.setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER));
        book.setResults(new Object[][]{{name, phone}});
        shadowOf(form.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, book);
        form.findViewById(button).performClick();
        Activity contacts = AppRunner.next();
        ListView list = contacts.findViewById(R.id.lv_list);
        // Clicking row 0 picks the only entry; back then returns it to the form.
        list.performItemClick(null, 0, 0);
        back(form, contacts);
    }
}
