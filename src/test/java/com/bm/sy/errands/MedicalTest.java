/*
 * Walks medical escort ordering and patient management through the app's screens under
 * Robolectric, against the local server. The tall screen keeps whole lists attached, because row
 * finds rows among a list's attached children only. Small helpers keep the tests short: click
 * idles after every click, and popup, item and result each idle the main looper so posted work has
 * run. submit pays through the payment dialog, and text joins several views' texts with spaces so
 * one assert covers a line of the screen. Data such as patients is sometimes set up straight
 * through the server (postOk) and then read back through the screens.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.fund;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.next;
import static com.bm.sy.errands.AppRunner.pick;
import static com.bm.sy.errands.AppRunner.postOk;
import static com.bm.sy.errands.AppRunner.settle;
import static com.bm.sy.errands.AppRunner.tap;
import static com.bm.sy.errands.AppRunner.texts;
import static com.bm.sy.errands.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MedicalConfirmActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.VisitingManageActivity;
import com.bm.sy.errands.constant.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 10 (medical escort) and 24 (patients), run from the start. The tall screen shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MedicalTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void medicalEscortFromHomeToPayment() throws Exception {
        Activity main = home("13900130001");
        RecyclerView menu = main.findViewById(R.id.rv_list);
        // The menu row is found by its label rather than a fixed position.
        tap(menu, row(menu, "医疗服务"));
        Activity medical = next();
        List<String> shown = texts(medical);
        // The first hospital list is filtered to the located city and shows district and distance.
        assertTrue(shown.contains("和平区  902.7m") && shown.contains("沈阳市浑南医院") && !shown.contains("大连市中心医院"));
        click(medical, R.id.tv_location);
        // Choosing row 4 of the area popup narrows the list to that district.
        item(popup(medical), R.id.item_lv_pop_view, 4);
        shown = texts(medical);
        assertTrue(shown.contains("浑南区  10.1km") && !shown.contains("沈阳市第一人民医院"));

        click(medical, R.id.tv_search);
        Activity search = next();
        RecyclerView found = search.findViewById(R.id.rv_list);
        type(search, R.id.et_search, "王建国");
        // The two search buttons search doctors and hospitals respectively; both fill the same
        // result list, which is searched again below while the screen is still alive.
        click(search, R.id.tv_search_one);
        row(found, "王建国").performClick();
        Activity doctor = next();
        // week joins six fields for one weekday: two triples of status, fee and service fee.
        assertEquals("门诊 50.00 80.00 停诊 -- --", week(doctor, 1));
        assertEquals("停诊 -- -- 停诊 -- --", week(doctor, 7));
        type(search, R.id.et_search, "第一");
        click(search, R.id.tv_search_two);
        row(found, "沈阳市第一人民医院").performClick();

        Activity details = next();
        View screen = details.getWindow().getDecorView();
        // Row 1 of the first list picks a department group, and the second list then shows only
        // that group's departments.
        item(screen, R.id.list_one, 1);
        shown = texts(details);
        assertTrue(shown.containsAll(List.of("普外科", "骨科")) && !shown.contains("心血管内科"));
        click(details, R.id.tv_info);
        assertTrue(texts(details).contains("综合性医院，内科、外科、妇产科、儿科齐全。"));
        click(details, R.id.tv_hospital);
        // Group 0 and department 0 together open the doctor choice screen.
        item(screen, R.id.list_one, 0);
        item(screen, R.id.list_two, 0);

        Activity choose = next();
        click(choose, R.id.tv_text_normal);
        // Continuing with no doctor ticked is refused with a toast.
        assertEquals("请选择医生", ShadowToast.getTextOfLatestToast());
        RecyclerView doctors = choose.findViewById(R.id.rv_list);
        tap(doctors, row(doctors, "王建国").findViewById(R.id.cb_choose));
        tap(doctors, row(doctors, "李淑芬").findViewById(R.id.cb_choose));
        // The not-agree option inside the doctor list starts checked.
        assertTrue(((CompoundButton) doctors.findViewById(R.id.rb_not_choose_doctor)).isChecked());
        click(choose, R.id.tv_text_normal);

        Activity confirm = next();
        assertTrue(texts(confirm).containsAll(List.of("科室：内科  心血管内科", "王建国", "李淑芬")));
        click(confirm, R.id.tv_go_pay);
        // With no agreement answer set, paying raises a snackbar; checking the agree option lets
        // the next click through.
        snackbar(confirm, "请选择是否同意就诊其他医生");
        check(confirm, R.id.rb_choose_doctor);
        click(confirm, R.id.tv_go_pay);

        // 周二上午只有李淑芬出诊：服务费和诊金按她算
        Activity order = next();
        click(order, R.id.ll_time);
        View slots = popup(order);
        ViewGroup days = slots.findViewById(R.id.bm_qq_list);
        // The loop has no bound and stops at the first Tuesday whose morning box is visible.
        for (int i = 0; ; i++) {
            View day = days.getChildAt(i);
            if (AppRunner.text(day, R.id.tv_week).equals("周二") && day.findViewById(R.id.cb_morning).isShown()) {
                day.findViewById(R.id.cb_morning).performClick();
                break;
            }
        }
        slots.findViewById(R.id.sure).performClick();
        settle();
        // With that slot the fees follow the doctor on duty that morning: 60.00 service and 30.00
        // consultation.
        assertEquals("指定时间 60.00元 30.00元", text(order, R.id.tv_time, R.id.tv_service_money, R.id.tv_consultation));
        click(order, R.id.tv_choose_time);
        pick();
        click(order, R.id.tv_new_build);
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_id_card, "210102199001011234");
        type(order, R.id.et_phone, "13900130099");
        check(order, R.id.cb_add_money);
        check(order, R.id.rb_10);
        String total = text(order, R.id.tv_pay_money);
        // The premium is the amount between the notice's premium word and its trailing 元; for
        // example, a notice ending in 3.00元 gives 3.00, so the total must read ￥103.00.
        BigDecimal premium = new BigDecimal(text(order, R.id.tv_notice).replaceAll(".*溢价(.*)元", "$1"));
        assertEquals("￥" + premium.add(new BigDecimal("100.00")), total);
        // The balance is funded only now, just before paying by balance.
        fund("13900130001", "500");
        submit(order, R.id.rb_ye, total);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, next().getClass());
        // The new order is found on the waiting-to-accept tab, with its fee breakdown, total and
        // hospital.
        assertTrue(orders(R.id.tv_accept).containsAll(List.of("待接单", "/服务费￥60.00/诊金￥30.00", total, "沈阳市第一人民医院")));
    }

    /** The order screen's checks, an existing patient with that hospital's card, pay style, coupon, and the unpaid channels. */
    @Test
    public void medicalConfirmChecksPatientCouponAndUnpaidChannels() throws Exception {
        home("13900130002");
        // The patient holds cards for two hospitals, with names, ids and barcodes paired by
        // position; for hospital id 1 this gives card A1.
        postOk("patient/modify.do", "memberId", Constant.getUserId(), "name", "李四", "sex", "2", "idCard", "210102198001011234", "mobile",
                "13900130088", "jiuyiNo", "J9", "hospitalNames", "沈阳市中医院,沈阳市第一人民医院", "hospitalIds", "2,1", "barcodes", "B2,A1");
        // The confirm screen is opened directly with the extras the doctor screen would pass,
        // including lists that end in a comma and isAgree 0.
        Activity order = AppRunner.open(MedicalConfirmActivity.class, new Intent().putExtra("doctorId", "1001,").putExtra("doctor", "王建国,")
                .putExtra("hospital", "沈阳市第一人民医院").putExtra("hospitalid", "1").putExtra("department", "内科   心血管内科")
                .putExtra("isAgree", 0).putExtra("departmentAid", "101").putExtra("departmentBid", "102"));
        click(order, R.id.tv_go_pay);
        snackbar(order, "请选择就诊时间");
        click(order, R.id.ll_time);
        // Confirming the time popup without a choice gives the any-time slot, whose fees are
        // higher than a chosen slot's.
        popup(order).findViewById(R.id.sure).performClick();
        settle();
        assertEquals("任意时间 80.00元 50.00元", text(order, R.id.tv_time, R.id.tv_service_money, R.id.tv_consultation));
        click(order, R.id.tv_go_pay);
        snackbar(order, "请选择已有就诊人");

        // New-patient mode runs its own checks in order: name, then ID card or birth date, then
        // phone.
        click(order, R.id.tv_new_build);
        click(order, R.id.tv_go_pay);
        snackbar(order, "请输入就诊人姓名");
        type(order, R.id.et_name, "王五");
        click(order, R.id.tv_go_pay);
        snackbar(order, "请输入就诊人身份证号或者出生日期");
        type(order, R.id.et_id_card, "19900101");
        type(order, R.id.et_phone, "1390013");
        click(order, R.id.tv_go_pay);
        snackbar(order, "请输入合法手机号");
        // Switching to existing patients and picking the first one fills in the gender (sex 2),
        // name, phone, the card for this order's hospital and the extra number.
        click(order, R.id.tv_go_peoples);
        click(order, R.id.ll_express);
        pick();
        assertTrue(((CompoundButton) order.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("李四 13900130088 A1 J9", text(order, R.id.tv_peoples, R.id.et_phone, R.id.et_one_card, R.id.et_accounts));
        click(order, R.id.tv_go_pay);
        snackbar(order, "请选择服务有效期");
        click(order, R.id.tv_choose_time);
        pick();

        click(order, R.id.tv_pay_style);
        // The second payment style drops the consultation fee to 0.00, leaving the service fee
        // alone as the total.
        pick(1);
        assertEquals("0.00元 ￥80.00", text(order, R.id.tv_consultation, R.id.tv_pay_money));
        // The WeChat and Alipay channels do not complete under the test, so each submit leaves an
        // unpaid order behind.
        submit(order, R.id.rb_wx, "￥80.00");
        click(order, R.id.tv_you_hui);
        Activity coupons = next();
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        // The full-reduction coupon takes 5.00 off, so the second submit expects ￥75.00.
        tap(list, row(list, "满减优惠券"));
        result(order, coupons);
        assertEquals("-5.00元", text(order, R.id.tv_coupon));
        submit(order, R.id.rb_ali, "￥75.00");
        AppRunner.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        List<String> unpaid = orders(R.id.tv_wait);
        // Both unpaid orders are listed on the waiting tab, each with its own pay button.
        assertEquals(2, unpaid.stream().filter("支付"::equals).count());
        assertTrue(unpaid.containsAll(List.of("￥80.00", "￥75.00")));
    }

    @Test
    public void patientsAddEditDefaultAndDelete() throws Exception {
        Activity main = home("13900130003");
        // Patient management is reached through the personal centre's menu, which stays open and
        // is used again below.
        click(main, R.id.iv_person);
        Activity centre = next();
        RecyclerView menu = centre.findViewById(R.id.rv_list);
        tap(menu, row(menu, "就诊人管理"));
        Activity visiting = next();
        click(visiting, R.id.tv_add_vis);
        save(visiting, "赵一", null);
        click(visiting, R.id.tv_add_vis);
        save(visiting, "钱二", "H4");
        RecyclerView list = visiting.findViewById(R.id.rv_list);
        assertTrue(texts(visiting).containsAll(List.of("赵一", "钱二")));
        // The second patient is made default, so its delete is refused with a toast, while the
        // first patient can still be deleted.
        tap(list, row(list, "钱二").findViewById(R.id.ll_default));
        tap(list, row(list, "钱二").findViewById(R.id.tv_delete));
        assertEquals("请先修改默认就诊人，再进行删除（默认就诊人不允许删除）!", ShadowToast.getTextOfLatestToast());
        tap(list, row(list, "赵一").findViewById(R.id.tv_delete));
        tap(list, row(list, "钱二").findViewById(R.id.tv_edit));
        // The default patient is renamed through its edit button.
        save(visiting, "钱三", null);
        assertTrue(texts(visiting).contains("钱三"));

        // Reopening from the centre reloads the list from the server: only the renamed patient
        // remains.
        tap(menu, row(menu, "就诊人管理"));
        visiting = next();
        List<String> shown = texts(visiting);
        assertTrue(shown.contains("钱三") && !shown.contains("钱二") && !shown.contains("赵一"));
        list = visiting.findViewById(R.id.rv_list);
        // The toast record is cleared so that the same refusal message is seen as new rather than
        // left over from before.
        ShadowToast.reset();
        tap(list, row(list, "钱三").findViewById(R.id.tv_delete));
        assertEquals("请先修改默认就诊人，再进行删除（默认就诊人不允许删除）!", ShadowToast.getTextOfLatestToast());
        tap(list, row(list, "钱三").findViewById(R.id.tv_edit));
        Activity edit = next();
        // The editor opens prefilled with the saved name, hospital card and gender.
        assertTrue(texts(edit).containsAll(List.of("编辑就诊人", "钱三", "沈阳市浑南医院", "H4")));
        assertTrue(((CompoundButton) edit.findViewById(R.id.rb_woman)).isChecked());
    }

    /** The patient editor's checks, and its hospital lists: another city, its areas, load more and refresh. */
    @Test
    public void patientEditorChecksAndHospitalLists() throws Exception {
        home("13900130004");
        click(AppRunner.open(VisitingManageActivity.class, new Intent()), R.id.tv_add_vis);
        Activity edit = next();
        // Each row fills one more field and gives the toast expected for the first field still
        // missing or invalid.
        String[][] checks = {{"", "", "", "请输入就诊人姓名"}, {"孙六", "", "", "请输入就诊人手机号码"},
                {"孙六", "1390013", "", "请输入就诊人身份证号码或出生年月日"}, {"孙六", "1390013", "19900101", "请输入合法电话号码"}};
        for (String[] c : checks) {
            type(edit, R.id.et_name, c[0]);
            type(edit, R.id.et_phone, c[1]);
            type(edit, R.id.et_id_card, c[2]);
            click(edit, R.id.tv_save);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the failed saves closes the editor.
        assertFalse(edit.isFinishing());

        ((ViewGroup) edit.findViewById(R.id.add_item_layout)).getChildAt(0).findViewById(R.id.tv_choose).performClick();
        // Opening the first card row's chooser starts the location, area and hospital requests;
        // the wait holds until a hospital of the located city shows.
        waitFor(edit, "沈阳市第一人民医院");
        assertTrue(texts(edit).containsAll(List.of("沈阳市", "和平区")));
        click(edit, R.id.ll_address_top);
        Activity cities = next();
        // Picking the second city in the chooser and returning it reloads the areas and hospitals
        // for that city.
        item(cities.getWindow().getDecorView(), R.id.gv_list, 1);
        result(edit, cities);
        waitFor(edit, "大连市中心医院");
        assertTrue(texts(edit).containsAll(List.of("大连市", "中山区")));
        SmartRefreshLayout refresh = edit.findViewById(R.id.pull_refresh_view);
        // A drag upwards loads more until the end toast appears; a drag downwards then refreshes
        // the list.
        pull(refresh, -200);
        settle();
        assertEquals("到底了", ShadowToast.getTextOfLatestToast());
        pull(refresh, 200);
        idle();
        // After the refresh the hospital is listed once, so refreshing replaces the list rather
        // than appending to it.
        assertEquals(1, texts(edit).stream().filter("大连市中心医院"::equals).count());
    }

    /** Fills the patient editor that the list screen opened (a woman with a card for 沈阳市浑南医院 when a card is given), saves, hands the result back. */
    private static void save(Activity visiting, String name, String card) throws Exception {
        // Phone and ID are fixed test values; only the name and optional card vary between calls.
        Activity edit = next();
        type(edit, R.id.et_name, name);
        type(edit, R.id.et_phone, "13900130077");
        type(edit, R.id.et_id_card, "210102200001011234");
        if (card != null) {
            check(edit, R.id.rb_woman);
            View cardRow = ((ViewGroup) edit.findViewById(R.id.add_item_layout)).getChildAt(0);
            cardRow.findViewById(R.id.tv_choose).performClick();
            waitFor(edit, "沈阳市第一人民医院");
            // Area row 4 and hospital row 0 select the hospital the card is for.
            item(edit.getWindow().getDecorView(), R.id.list_one, 4);
            item(edit.getWindow().getDecorView(), R.id.list_two, 0);
            ((EditText) cardRow.findViewById(R.id.et_one_card)).setText(card);
        }
        click(edit, R.id.tv_save);
        // A valid save finishes the editor; result then returns it so the list reloads.
        assertTrue(edit.isFinishing());
        result(visiting, edit);
    }

    private static String week(Activity doctor, int day) {
        int[] ids = new int[6];
        String[] parts = {"a_diagnose", "a_money", "a_service", "b_diagnose", "p_money", "p_service"};
        for (int i = 0; i < 6; i++) {
            // View ids are looked up by name with the day number appended, so day 7 reads the
            // fields whose names end in 7.
            ids[i] = doctor.getResources().getIdentifier(parts[i] + day, "id", doctor.getPackageName());
        }
        return text(doctor, ids);
    }

    // ------------------------------------------------------------------ helpers

    /** Pulls the list down (dy > 0) or up by dy pixels as a finger does. */
    private static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // The events run DOWN, then MOVE by dy, then UP at the view's centre, 50 ms apart; a
        // positive dy moves the finger down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static void idle() {
        // settle waits for requests, then 100 ms of main-looper time runs the delayed posts they
        // cause.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a view and lets the screen answer (ButterKnife ignores a second click in the same frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void check(Activity activity, int id) {
        ((CompoundButton) activity.findViewById(id)).setChecked(true);
    }

    private static void item(View parent, int list, int position) {
        ((AdapterView<?>) parent.findViewById(list)).performItemClick(null, position, position);
        idle();
    }

    /** The row of a list that shows this text. */
    private static View row(ViewGroup list, String text) {
        // Only attached children are searched, and findViewsWithText matches any view whose text
        // contains this string, ignoring case.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hands the result of a finished screen back to the one that started it, as Android does. */
    private static void result(Activity to, Activity from) {
        back(to, from);
        // The 100 ms idle lets the receiving screen act on the result before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View popup(Activity activity) {
        // The idle lets the popup open before the latest one is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits for a chain of requests (location, then areas, then hospitals) to show this text. */
    private static void waitFor(Activity activity, String text) {
        AppRunner.waitUntil(() -> {
            // Each poll advances the looper by 20 ms, so each step of the request chain gets to
            // post its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(activity).contains(text);
        });
    }

    private static void snackbar(Activity activity, String message) {
        // 600 ms lets the snackbar appear before its text is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(message, texts(activity).contains(message));
    }

    /** Submits the order and pays in the payment dialog through this channel (balance with the pay password). */
    private static void submit(Activity order, int channel, String fee) {
        click(order, R.id.tv_go_pay);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The amount is checked before a channel is chosen; the password is typed whatever the
        // channel, and the wait lasts until the dialog closes.
        assertEquals(fee, AppRunner.text(pay.getWindow().getDecorView(), R.id.tv_pay_money));
        ((CompoundButton) pay.findViewById(channel)).setChecked(true);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("123456");
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitUntil(() -> !pay.isShowing());
    }

    private static String text(Activity activity, int... ids) {
        String s = "";
        for (int id : ids) {
            // Each text gets a leading space and the whole is trimmed, so three views give for
            // example "指定时间 60.00元 30.00元".
            s += " " + AppRunner.text(activity, id);
        }
        return s.trim();
    }

    /** The texts of My orders on this tab. */
    private static List<String> orders(int tab) throws Exception {
        Activity orders = AppRunner.open(MyOrderActivity.class, new Intent());
        // Opening My orders afresh and clicking a tab returns that tab's texts after idling.
        click(orders, tab);
        return texts(orders);
    }
}
