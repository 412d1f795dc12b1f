/*
 * Drives the city-express and VIP city-express order flows through the app's own screens under
 * Robolectric, against a backend server started in this JVM before the tests run. Each test builds
 * a member, fills the order form through address, contact, weight and time pickers, then pays in
 * the payment dialog and checks My orders. Most helpers follow one chain: click to start a screen,
 * take it with AppRunner.next(), act on it, then hand its result back with back(), so steps must
 * follow the order in which the app starts screens. The server's data is shared by all tests, so
 * each test uses its own mobile number.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.click;
import static com.bm.sy.errands.AppRunner.pick;
import static com.bm.sy.errands.AppRunner.tap;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.topUp;
import static com.bm.sy.errands.AppRunner.vip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.sy.errands.activity.CityExpressActivity;
import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.MyWalletActivity;
import com.bm.sy.errands.activity.SettingActivity;
import com.bm.sy.errands.activity.VipCityExpressActivity;
import com.bm.sy.errands.dialog.PaymentDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;

/** Jobs 7 and 8: city express and VIP city express, from the home menu to payment. */
@RunWith(RobolectricTestRunner.class)
public class CityExpressTest {
    /**
     * Runs before any test because every register, login, click that posts a request, and direct
     * API call goes to this server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void cityExpressPaidFromBalance() throws Exception {
        // member() gives this member pay password 123456 and a balance of 50; home() then reaches
        // the form, which for a member without the advanced edition is the plain
        // CityExpressActivity.
        Activity form = home(member("13900110001", "50"));
        assertEquals(CityExpressActivity.class, form.getClass());
        Activity fill = near(form, R.id.tv_ji_huo);
        RecyclerView list = fill.findViewById(R.id.rv_list);
        // Favouriting the first nearby place here is what the receiver screen's favourites list
        // shows further down, where removing it leaves that list empty.
        tap(list, 0, R.id.iv_house);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Confirming with no place chosen, then with a place but no door, each keeps the screen
        // open with its own prompt, so these checks must run before et_door is typed.
        click(fill, R.id.tv_text_normal);
        assertTrue(AppRunner.texts(fill).contains("请选择小区名、大厦名、街道门牌号"));
        tap(list, 0, R.id.root);
        click(fill, R.id.tv_text_normal);
        assertTrue(AppRunner.texts(fill).contains("请输入详情地址"));
        type(fill, R.id.et_door, "3号楼");
        click(fill, R.id.tv_text_normal);
        // back() asserts fill is finishing, so the third confirm must have been accepted; the form
        // then joins place name, bracketed detail and door.
        back(form, fill);
        assertEquals("太原街(辽宁省沈阳市和平区太原北街)3号楼", text(form, R.id.tv_ji_huo));

        click(form, R.id.tv_shou_huo);
        fill = AppRunner.next();
        // tv_house switches the list to favourites, which load by request, hence the wait for rows
        // before tapping.
        click(fill, R.id.tv_house);
        RecyclerView house = fill.findViewById(R.id.rv_list);
        AppRunner.waitUntil(() -> house.getChildCount() > 0);
        tap(house, 0, R.id.iv_house);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, house.getAdapter().getItemCount());
        search(form, fill, "北陵", "5号楼");
        assertEquals("北陵公园(辽宁省沈阳市皇姑区泰山路12号)5号楼", text(form, R.id.tv_shou_huo));

        // Numbers are given with spaces, dashes and a +86 prefix; the picker groups names under
        // initials A, W, Z, and the chosen number comes back bare, e.g. +86 139-0011-0097 becomes
        // 13900110097.
        contacts(new Object[][]{{"王五", "139 0011 0099"}, {"Alice", "13900110098"}, {"张三", "+86 139-0011-0097"}});
        click(form, R.id.ji_bill);
        // List position 2 is 张三, the third name once sorted by initial.
        Activity people = AppRunner.next();
        assertEquals(Arrays.asList("选择联系人", "A", "Alice", "13900110098", "W", "王五", "139 0011 0099", "Z", "张三", "+86 139-0011-0097"),
                AppRunner.texts(people));
        ((ListView) people.findViewById(R.id.lv_list)).performItemClick(null, 2, 2);
        back(form, people);
        assertEquals("张三13900110097", text(form, R.id.et_name_ji) + text(form, R.id.et_phone_ji));
        // type() takes id and text pairs, so one call fills the receiver and goods fields.
        type(form, R.id.et_name_shou, "李四", R.id.et_phone_shou, "13900110096", R.id.et_goods, "文件");
        click(form, R.id.tv_weight);
        // Setting the weight wheel to 6 shows as 7公斤; the 4.98公里 is the distance between the two
        // chosen places.
        pick(6);
        click(form, R.id.tv_time);
        // The time chosen by wheels 1, 23 and 0 makes the submit screen add a night service fee of
        // 6.00元.
        pick(1, 23, 0);
        assertEquals("4.98公里,7公斤", text(form, R.id.tv_info_goods));
        assertEquals("￥18.00", text(form, R.id.tv_money));

        click(form, R.id.tv_submit);
        Activity submit = AppRunner.next();
        // The form's ￥18.00 reaches the submit screen unchanged as the service amount.
        assertEquals("18.00元", text(submit, R.id.tv_service_money));
        assertTrue(text(submit, R.id.tv_notice).endsWith("夜间服务费6.00元"));
        click(submit, R.id.cb_vip);
        click(submit, R.id.rb_5);
        // cb_vip and rb_5 together add an extra 5.00元, shown in tv_add_monty.
        assertEquals("5.00元", text(submit, R.id.tv_add_monty));
        // The wrong password is rejected first; pay() opens the dialog again only when no
        // PaymentDialog is showing.
        String total = pay(submit, R.id.rb_ye, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        pay(submit, R.id.rb_ye, "123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, AppRunner.next().getClass());
        orders("待接单", total);
        // The wallet must equal 50 minus the total without its leading ￥: a total of ￥23.00 would
        // give 50 − 23.00 = 27.00.
        assertEquals(new BigDecimal("50").subtract(new BigDecimal(total.substring(1))).toString(),
                text(AppRunner.open(MyWalletActivity.class, new Intent()), R.id.tv_amount));

        // The history list holds the receiver just used, so picking it fills sender address, name
        // and phone with 李四's.
        click(form, R.id.tv_ji_huo);
        fill = AppRunner.next();
        click(fill, R.id.tv_history);
        RecyclerView history = fill.findViewById(R.id.rv_list);
        AppRunner.waitUntil(() -> history.getChildCount() > 0);
        tap(history, 0, R.id.root);
        back(form, fill);
        assertEquals("北陵公园(辽宁省沈阳市皇姑区泰山路12号)5号楼李四13900110096",
                text(form, R.id.tv_ji_huo) + text(form, R.id.et_name_ji) + text(form, R.id.et_phone_ji));
    }

    @Test
    public void cityExpressChecksThenWeChatLeavesItUnpaid() throws Exception {
        // This member has no pay password or balance, so only a non-balance payment can be tried.
        AppRunner.register("13900110003", "abc123");
        AppRunner.login("13900110003", "abc123");
        Activity form = AppRunner.open(CityExpressActivity.class, new Intent());
        // Each submit names the first missing or invalid field, so the fields are filled one by
        // one in this order.
        submit(form, "请输入寄货地址");
        // address() skips the address screen; the receiver is given without coordinates, which
        // later blocks submit until the fee can be computed.
        address(form, R.id.tv_ji_huo, "太原街", "41.7978", "123.4034");
        submit(form, "请输入收货地址");
        address(form, R.id.tv_shou_huo, "北陵公园", null, null);
        submit(form, "请填写寄件人信息");
        type(form, R.id.et_name_ji, "张三", R.id.et_phone_ji, "1390011009");
        // A ten-digit sender number is rejected; below, a receiver number starting with 2 is too.
        submit(form, "请输入有效的寄件人号码");
        type(form, R.id.et_phone_ji, "13900110097");
        submit(form, "请填写收件人信息");
        type(form, R.id.et_name_shou, "李四", R.id.et_phone_shou, "23900110096");
        submit(form, "请输入有效的收件人号码");
        type(form, R.id.et_phone_shou, "13900110096");
        submit(form, "请输入物品名称");
        type(form, R.id.et_goods, "文件");
        submit(form, "请选择物品重量");
        click(form, R.id.tv_weight);
        pick(0);
        submit(form, "请选择取件时间");
        click(form, R.id.tv_time);
        pick(0, 0, 0);
        submit(form, "请先获取服务费用");
        // Handing the receiver again, now with coordinates, lets the fee be computed as ￥14.00.
        address(form, R.id.tv_shou_huo, "北陵公园", "41.8397", "123.4247");
        assertEquals("￥14.00", text(form, R.id.tv_money));

        click(form, R.id.tv_submit);
        // WeChat with an empty password still ends on the home screen, but the order stays 待支付.
        String total = pay(AppRunner.next(), R.id.rb_wx, "");
        assertEquals(MainActivity.class, AppRunner.next().getClass());
        orders("待支付", total);
    }

    @Test
    public void vipCityExpressWithThreeReceivers() throws Exception {
        // A balance of 5 is kept below the order total, so the balance payment later fails.
        Activity main = member("13900110002", "5");
        // vip() applies for the advanced edition and has the audit pass it, so the menu opens
        // VipCityExpressActivity.
        vip();
        Activity form = home(main);
        assertEquals(VipCityExpressActivity.class, form.getClass());
        Activity fill = near(form, R.id.tv_ji_huo);
        tap(fill.findViewById(R.id.rv_list), 0, R.id.root);
        type(fill, R.id.et_door, "1号");
        click(fill, R.id.tv_text_normal);
        back(form, fill);
        type(form, R.id.et_name_ji, "张三", R.id.et_phone_ji, "13900110097");
        click(form, R.id.tv_shou_huo);
        search(form, AppRunner.next(), "北站", "2号");
        type(form, R.id.et_name_shou, "李四", R.id.et_phone_shou, "13900110096");
        // Three clicks add only two extra receiver rows; the third shows the limit toast.
        for (int i = 0; i < 3; i++) {
            click(form, R.id.add_address);
        }
        assertEquals("不能再添加更多的地址了", ShadowToast.getTextOfLatestToast());
        ViewGroup rows = form.findViewById(R.id.add_item_layout);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.tv_shou_huo).performClick();
        search(form, AppRunner.next(), "故宫", "3号");
        contacts(new Object[][]{{"王五", "13900110099"}});
        // The contact picked from this row's icon fills the second extra receiver.
        rows.getChildAt(1).findViewById(R.id.iv_people).performClick();
        Activity people = AppRunner.next();
        ((ListView) people.findViewById(R.id.lv_list)).performItemClick(null, 0, 0);
        back(form, people);
        rows.getChildAt(0).findViewById(R.id.tv_shou_huo).performClick();
        fill = AppRunner.next();
        // The search screen lists earlier searches such as 沈阳北站 and 沈阳故宫; iv_delete clears them,
        // leaving only 取消.
        click(fill, R.id.tv_address);
        Activity search = AppRunner.next();
        assertTrue(AppRunner.texts(search).containsAll(Arrays.asList("沈阳北站", "沈阳故宫")));
        click(search, R.id.iv_delete);
        assertEquals(Arrays.asList("取消"), AppRunner.texts(search));
        // Finishing with no result leaves fill waiting, so search() can reopen the search screen
        // from it.
        search.finish();
        search(form, fill, "北站", "4号");
        type(form, R.id.et_goods, "钥匙");
        click(form, R.id.tv_weight);
        pick(0);
        click(form, R.id.tv_time);
        pick(0, 0, 0);
        assertEquals("立即取件", text(form, R.id.tv_time));
        assertEquals("11.85公里,1公斤>", text(form, R.id.tv_info_goods));
        // Three receivers give 11.85公里 and ￥38.00, with the first wheel values for weight and
        // time.
        assertEquals("￥38.00", text(form, R.id.tv_money));
        // The first extra row still lacks a name, then gets a seven-digit number that is rejected.
        submit(form, "请填写新增栏收件人信息");
        type(rows.getChildAt(0), R.id.et_name_shou, "赵六", R.id.et_phone_shou, "1390011");
        submit(form, "请输入有效的收件人号码");
        type(rows.getChildAt(0), R.id.et_phone_shou, "13900110095");

        click(form, R.id.tv_submit);
        Activity submit = AppRunner.next();
        assertTrue(AppRunner.texts(submit).containsAll(Arrays.asList("李四", "赵六", "沈阳北站(辽宁省沈阳市沈河区北站路102号)4号", "王五", "38.00元")));
        click(submit, R.id.tv_you_hui);
        Activity coupons = AppRunner.next();
        // Id 0 taps the whole first coupon row; returning it to the submit screen takes 5.00元 off.
        tap(coupons.findViewById(R.id.rv_list), 0, 0);
        back(submit, coupons);
        assertEquals("-5.00元", text(submit, R.id.tv_coupon));
        String total = pay(submit, R.id.rb_ye, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        pay(submit, R.id.rb_ali, "");
        // The Alipay outcome arrives later, so the test waits for the 支付未完成 toast rather than
        // reading it at once.
        AppRunner.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, AppRunner.next().getClass());
        orders("待支付", total);
    }

    /** From home, the express menu and its city entry; returns the form that opens. */
    private static Activity home(Activity main) throws Exception {
        // Row 1 of the home grid is the express menu; id 0 taps the whole row.
        tap(main.findViewById(R.id.rv_list), 1, 0);
        click(AppRunner.next(), R.id.tv_city);
        return AppRunner.next();
    }

    /** Opens the address screen from the form's view id and waits for its near list. */
    private static Activity near(Activity form, int id) throws Exception {
        click(form, id);
        Activity fill = AppRunner.next();
        RecyclerView list = fill.findViewById(R.id.rv_list);
        // The nearby list loads by request, so it is only returned once it has rows.
        AppRunner.waitUntil(() -> list.getChildCount() > 0);
        return fill;
    }

    /** On address screen fill: searches, picks the first place found, confirms with this door. */
    private static void search(Activity form, Activity fill, String keyword, String door) throws Exception {
        click(fill, R.id.tv_address);
        Activity search = AppRunner.next();
        type(search, R.id.et_search, keyword);
        // The first search result is tapped, and its screen's result goes back to fill before the
        // door is typed.
        tap(search.findViewById(R.id.rv_list), 0, R.id.ll_item);
        back(fill, search);
        type(fill, R.id.et_door, door);
        click(fill, R.id.tv_text_normal);
        back(form, fill);
    }

    /** Hands the form a place as the address screen opened from view id returns it (520). */
    private static void address(Activity form, int id, String name, String lat, String lng) {
        click(form, id);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The address_info extra is always empty here, and lat and lng may be null to leave
        // coordinates unset.
        shadowOf(form).receiveResult(started, 520, new Intent().putExtra("address", name).putExtra("address_info", "")
                .putExtra("address_lat", lat).putExtra("address_lng", lng));
        AppRunner.settle();
    }

    /** Clicks next on the form and checks that it stays, showing this message (snackbar or toast). */
    private static void submit(Activity form, String message) {
        click(form, R.id.tv_submit);
        // One second of looper time lets a snackbar or toast appear before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(message, AppRunner.texts(form).contains(message) || message.equals(ShadowToast.getTextOfLatestToast()));
        // A null next intent shows the form started no screen; this also consumes any pending
        // intent.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Pays in the submit screen's payment dialog; returns the screen's total, which the dialog shows. */
    private static String pay(Activity submit, int way, String pwd) {
        if (!(ShadowDialog.getLatestDialog() instanceof PaymentDialog && ShadowDialog.getLatestDialog().isShowing())) {
            click(submit, R.id.tv_go_pay);
        }
        Dialog pay = ShadowDialog.getLatestDialog();
        // The total is read from the submit screen and must match the dialog's, so the returned
        // value is what My orders should list.
        String total = text(submit, R.id.tv_pay_money);
        assertEquals(total, ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        ((RadioButton) pay.findViewById(way)).setChecked(true);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(pwd);
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();
        return total;
    }

    /** My orders shows the order in this state with this total. */
    private static void orders(String state, String total) {
        // Opens a fresh My orders screen and needs both the state and the total among its texts.
        assertTrue(AppRunner.texts(AppRunner.open(MyOrderActivity.class, new Intent())).containsAll(Arrays.asList(state, total)));
    }

    /** A new member with pay password 123456 (set in the settings) and this balance; returns home. */
    private static Activity member(String mobile, String balance) throws Exception {
        // The pay password is set through Settings with the SMS code read from the server, then
        // the balance is topped up.
        Activity main = AppRunner.home(mobile);
        click(AppRunner.open(SettingActivity.class, new Intent()), R.id.tv_pay);
        Activity pay = AppRunner.next();
        click(pay, R.id.tv_code);
        type(pay, R.id.et_code, AppRunner.smsCode(mobile), R.id.et_new_pwd, "123456", R.id.et_pwd_again, "123456");
        click(pay, R.id.btn_modify);
        // A finishing screen shows the new pay password was accepted.
        assertTrue(pay.isFinishing());
        topUp(balance);
        return main;
    }

    /** The phone's contacts: {name, number} rows. */
    private static void contacts(Object[][] rows) {
        // Every later query of the phone-number URI gets this cursor, so set it before opening the
        // contact picker.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        cursor.setResults(rows);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, cursor);
    }

    /** Types into the views: view id, text pairs. */
    private static void type(Object screen, Object... idText) {
        // screen may be an Activity or a row View; even positions must be Integer ids and each
        // needs a following text.
        View v = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        for (int i = 0; i < idText.length; i += 2) {
            ((EditText) v.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        }
        // Settling lets any requests triggered by the typing finish before the next step.
        AppRunner.settle();
    }
}
