/*
 * Walks the ticket order and passenger screens against the test server, clicking the submit button
 * after each field and checking the toast that names the next missing or invalid field. ticket()
 * funds an account and fills the ticket form. It then completes the order form, a coupon and the
 * pay dialog, where both payments fail, and finally finds the unpaid order in the order list.
 * passengers() adds two passengers, deletes one, makes the other default and edits it, then
 * reopens the list to see what the server kept and picks that passenger on a fresh order form.
 * seats and day read and drive the seat grid and the calendar.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.click;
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
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.PassengerManageActivity;
import com.bm.sy.errands.activity.TicketServiceActivity;
import com.bm.sy.errands.activity.TicketSubmitActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 11 and 23: buying tickets, and the passengers. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void ticket() throws Exception {
        String mobile = "13900140001";
        Activity main = home(mobile);
        fund(mobile, "100");
        // Row 3 of the home list opens the ticket form, as the next assertion checks.
        tap(main.findViewById(R.id.rv_list), 3, 0);
        Activity form = AppRunner.next();
        assertEquals(TicketServiceActivity.class, form.getClass());

        submit(form, R.id.tv_go_next, "请选择出行方式");
        click(form, R.id.ll_choose_way);
        // The travel-mode choice shows a popup window, so its list is reached through the latest
        // popup rather than the form's own views, and item 0 is chosen.
        ListView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_lv_pop_view);
        popup.performItemClick(null, 0, 0);
        AppRunner.settle();
        // Clicking seat 0 checks every seat, and clicking it again clears them all, so the form
        // still reports no travel mode. Seat 3 alone is then chosen and its label checked.
        seats(form).get(0).performClick();
        assertTrue(seats(form).stream().allMatch(CheckBox::isChecked));
        seats(form).get(0).performClick();
        submit(form, R.id.tv_go_next, "请选择出行方式");
        seats(form).get(3).performClick();
        assertEquals("二等座", seats(form).get(3).getText().toString());
        submit(form, R.id.tv_go_next, "请选择出行日期");
        // Yesterday must draw the past-date toast. It is tapped a second time before tomorrow, and
        // the next toast moves on to the departure field, so tomorrow is accepted as the date.
        LocalDate past = LocalDate.now().minusDays(1);
        day(form, past);
        submit(form, R.id.tv_go_next, "不能选择今天之前的日期");
        day(form, past);
        LocalDate date = LocalDate.now().plusDays(1);
        day(form, date);
        submit(form, R.id.tv_go_next, "请填写出发地");
        type(form, R.id.et_start, "沈阳");
        submit(form, R.id.tv_go_next, "请填写目的地");
        type(form, R.id.et_end, "北京");
        type(form, R.id.et_car_number, "G218");
        click(form, R.id.tv_go_next);

        Activity order = AppRunner.next();
        assertEquals(TicketSubmitActivity.class, order.getClass());
        // The premium is fetched for type 4 and the chosen date at midnight, sent as a times list
        // with a trailing comma. The notice must be shown exactly when that premium is non-zero,
        // and the premium also goes into the expected total below.
        BigDecimal premium = new BigDecimal(new JSONObject(post("system/getPremium.do", "type", "4", "times", date + " 00:00:00,")).getJSONObject("data").getString("premiumFee"));
        assertEquals(premium.signum() != 0, order.findViewById(R.id.tv_notice).isShown());
        assertEquals("15.00元", text(order, R.id.tv_service_money));
        submit(order, R.id.tv_go_pay, "请选择已有联系人");
        click(order, R.id.tv_peoples);
        assertEquals("目前没有添加任何乘客", ShadowToast.getTextOfLatestToast());
        click(order, R.id.tv_new_build);
        submit(order, R.id.tv_go_pay, "请填写联系人姓名");
        type(order, R.id.et_name, "孙七");
        submit(order, R.id.tv_go_pay, "请填写联系人手机号");
        // A 9-digit number fails the phone check, while the 11-digit one that follows passes.
        type(order, R.id.et_phone, "139001400");
        submit(order, R.id.tv_go_pay, "请输入合法电话号码");
        type(order, R.id.et_phone, "13900140002");
        submit(order, R.id.tv_go_pay, "请填写联系人身份证号码");
        // Both ID numbers have 18 characters and differ only in the last one, so that final check
        // character decides which is rejected.
        type(order, R.id.et_id_card, "210102199001011230");
        submit(order, R.id.tv_go_pay, "请填写合法联系人身份证号码");
        type(order, R.id.et_id_card, "210102199001011237");
        submit(order, R.id.tv_go_pay, "请选择服务有效期时间");
        order.findViewById(R.id.tv_choose_time).performClick();
        pick();
        submit(order, R.id.tv_go_pay, "请选择付款方式");
        order.findViewById(R.id.tv_pay_style).performClick();
        pick(1);
        submit(order, R.id.tv_go_pay, "请输入预估车票金额");
        // A lone "." goes in before "100", so the amount field gets a non-number before the real
        // value.
        type(order, R.id.et_guess, ".");
        type(order, R.id.et_guess, "100");
        ((CheckBox) order.findViewById(R.id.cb_add_money)).setChecked(true);
        submit(order, R.id.tv_go_pay, "请选择加价金额");
        order.findViewById(R.id.rb_5).performClick();
        order.findViewById(R.id.tv_you_hui).performClick();
        Activity coupons = AppRunner.next();
        tap(coupons.findViewById(R.id.rv_list), 0, 0);
        back(order, coupons);
        // The expected total is the premium plus 115.00. For a premium of 0.00 the label must read
        // ￥115.00, since BigDecimal keeps two decimals from the constant.
        BigDecimal total = premium.add(new BigDecimal("115.00"));
        assertEquals("￥" + total, text(order, R.id.tv_pay_money));

        click(order, R.id.tv_go_pay);
        // The pay dialog repeats the same total. The wallet holds only the 100 funded above, so
        // paying with it fails on balance. The Ali option then ends with the unfinished-payment
        // toast, which waitUntil polls for, and the app moves on to the main screen.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("￥" + total, ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("123456");
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.rb_ali).performClick();
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();
        AppRunner.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, AppRunner.next().getClass());

        // A freshly opened order list must show both the unpaid status and the same total.
        List<String> orders = AppRunner.texts(AppRunner.open(MyOrderActivity.class, new Intent()));
        assertTrue(orders.toString(), orders.contains("待支付") && orders.contains("￥" + total));
    }

    @Test
    public void passengers() throws Exception {
        Activity main = home("13900140011");
        main.findViewById(R.id.iv_person).performClick();
        Activity centre = AppRunner.next();
        // Row 5 of the personal centre's list opens passenger management.
        tap(centre.findViewById(R.id.rv_list), 5, 0);
        Activity manage = AppRunner.next();
        assertEquals(PassengerManageActivity.class, manage.getClass());
        manage.findViewById(R.id.tv_add_peo).performClick();
        Activity edit = AppRunner.next();
        submit(edit, R.id.tv_save, "请输入乘客姓名");
        type(edit, R.id.et_name, "周八");
        submit(edit, R.id.tv_save, "请输入乘客电话");
        // This number has 11 digits but starts with 2, and it is rejected.
        type(edit, R.id.et_phone, "23900140012");
        submit(edit, R.id.tv_save, "请输入合法电话号码");
        type(edit, R.id.et_phone, "13900140012");
        submit(edit, R.id.tv_save, "请输入乘客身份证号码");
        // The two ID numbers share their first 17 characters. The one ending in 1 is rejected and
        // the one ending in a lowercase x is saved, and it later shows upper-cased.
        type(edit, R.id.et_id_card, "110105194912310021");
        submit(edit, R.id.tv_save, "请输入合法身份证号码");
        type(edit, R.id.et_id_card, "11010519491231002x");
        click(edit, R.id.tv_save);
        back(manage, edit);
        manage.findViewById(R.id.tv_add_peo).performClick();
        edit = AppRunner.next();
        type(edit, R.id.et_name, "吴九");
        type(edit, R.id.et_phone, "13900140013");
        type(edit, R.id.et_id_card, "210102198512124562");
        click(edit, R.id.tv_save);
        back(manage, edit);

        RecyclerView list = manage.findViewById(R.id.rv_list);
        // Row 1 is deleted and row 0 is made default. Deleting the default then draws the refusal
        // toast, and the remaining row is the first passenger, as the later checks show.
        tap(list, 1, R.id.tv_delete);
        tap(list, 0, R.id.ll_default);
        tap(list, 0, R.id.tv_delete);
        assertEquals("请先修改默认乘客，再进行删除（默认乘客不允许删除）!", ShadowToast.getTextOfLatestToast());
        tap(list, 0, R.id.tv_edit);
        edit = AppRunner.next();
        type(edit, R.id.et_account, "G218-05车");
        click(edit, R.id.tv_save);
        back(manage, edit);
        // subList(1, 5) skips the first text, which the reopened screen below shows to be the
        // title.
        assertEquals(List.of("周八", "13900140012", "11010519491231002X", "G218-05车"), AppRunner.texts(manage).subList(1, 5));

        // A fresh screen loads from the server, so the one remaining passenger, its upper-cased ID
        // and its edited account must all have been saved.
        manage = AppRunner.open(PassengerManageActivity.class, new Intent());
        assertEquals(List.of("乘客管理", "周八", "13900140012", "11010519491231002X", "G218-05车"), AppRunner.texts(manage).subList(0, 5));
        assertEquals(1, ((RecyclerView) manage.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // The toast is reset so that the refusal checked below comes from this screen and not from
        // the earlier one.
        ShadowToast.reset();
        tap(manage.findViewById(R.id.rv_list), 0, R.id.tv_delete);
        assertEquals("请先修改默认乘客，再进行删除（默认乘客不允许删除）!", ShadowToast.getTextOfLatestToast());

        // A fresh order form's picker offers the saved passenger at index 0, and picking it fills
        // both the name and the ID.
        Activity order = AppRunner.open(TicketSubmitActivity.class, new Intent());
        click(order, R.id.tv_peoples);
        pick(0);
        assertEquals("周八", text(order, R.id.tv_peoples));
        assertEquals("11010519491231002X", text(order, R.id.et_id_card));
    }

    private static List<CheckBox> seats(Activity form) {
        GridView grid = form.findViewById(R.id.bm_list);
        // A 50 ms idle lets the grid attach its rows. Only the grid's current child views are
        // read, so the list holds as many seats as the grid has laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<CheckBox> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(grid.getChildAt(i).findViewById(R.id.cb_style));
        }
        return out;
    }

    /** Taps a day on the calendar, turning its months as a user does. */
    private static void day(Activity form, LocalDate date) {
        ViewGroup calendar = form.findViewById(R.id.calendarview);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // The header text is built with a zero-padded month, so a month value of 3 shows as "03".
        String month = String.format("%d年%02d月", date.getYear(), date.getMonthValue());
        while (!((TextView) header.getChildAt(1)).getText().toString().equals(month)) {
            // Plain string comparison orders months correctly because the year and the padded
            // month have fixed widths. If the target sorts before the header, child 0 is clicked,
            // otherwise child 2, until the header matches.
            header.getChildAt(month.compareTo(((TextView) header.getChildAt(1)).getText().toString()) < 0 ? 0 : 2).performClick();
        }
        GridView days = (GridView) calendar.getChildAt(1);
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            // Items are compared with LocalDate's ISO text. Every matching item is clicked, and if
            // none matches, nothing is tapped.
            if (date.toString().equals(days.getAdapter().getItem(i))) {
                days.performItemClick(null, i, i);
            }
        }
    }
}
