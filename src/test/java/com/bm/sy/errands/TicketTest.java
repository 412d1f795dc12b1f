package com.bm.sy.errands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.PassengerManageActivity;
import com.bm.sy.errands.activity.TicketServiceActivity;
import com.bm.sy.errands.activity.TicketSubmitActivity;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.util.Md5Until;
import com.zhy.http.okhttp.OkHttpUtils;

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

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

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
        tap(main.findViewById(R.id.rv_list), 3, 0);
        Activity form = AppRunner.next();
        assertEquals(TicketServiceActivity.class, form.getClass());

        submit(form, R.id.tv_go_next, "请选择出行方式");
        click(form, R.id.ll_choose_way);
        ListView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_lv_pop_view);
        popup.performItemClick(null, 0, 0);
        AppRunner.settle();
        seats(form).get(0).performClick();
        assertTrue(seats(form).stream().allMatch(CheckBox::isChecked));
        seats(form).get(0).performClick();
        submit(form, R.id.tv_go_next, "请选择出行方式");
        seats(form).get(3).performClick();
        assertEquals("二等座", seats(form).get(3).getText().toString());
        submit(form, R.id.tv_go_next, "请选择出行日期");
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
        BigDecimal premium = new BigDecimal(post("system/getPremium.do", "type", "4", "times", date + " 00:00:00,").getJSONObject("data").getString("premiumFee"));
        assertEquals(premium.signum() != 0, order.findViewById(R.id.tv_notice).isShown());
        assertEquals("15.00元", text(order, R.id.tv_service_money));
        submit(order, R.id.tv_go_pay, "请选择已有联系人");
        click(order, R.id.tv_peoples);
        assertEquals("目前没有添加任何乘客", ShadowToast.getTextOfLatestToast());
        click(order, R.id.tv_new_build);
        submit(order, R.id.tv_go_pay, "请填写联系人姓名");
        type(order, R.id.et_name, "孙七");
        submit(order, R.id.tv_go_pay, "请填写联系人手机号");
        type(order, R.id.et_phone, "139001400");
        submit(order, R.id.tv_go_pay, "请输入合法电话号码");
        type(order, R.id.et_phone, "13900140002");
        submit(order, R.id.tv_go_pay, "请填写联系人身份证号码");
        type(order, R.id.et_id_card, "210102199001011230");
        submit(order, R.id.tv_go_pay, "请填写合法联系人身份证号码");
        type(order, R.id.et_id_card, "210102199001011237");
        submit(order, R.id.tv_go_pay, "请选择服务有效期时间");
        order.findViewById(R.id.tv_choose_time).performClick();
        pick(-1);
        submit(order, R.id.tv_go_pay, "请选择付款方式");
        order.findViewById(R.id.tv_pay_style).performClick();
        pick(1);
        submit(order, R.id.tv_go_pay, "请输入预估车票金额");
        type(order, R.id.et_guess, "100");
        ((CheckBox) order.findViewById(R.id.cb_add_money)).setChecked(true);
        submit(order, R.id.tv_go_pay, "请选择加价金额");
        order.findViewById(R.id.rb_5).performClick();
        order.findViewById(R.id.tv_you_hui).performClick();
        Activity coupons = AppRunner.next();
        tap(coupons.findViewById(R.id.rv_list), 0, 0);
        back(order, coupons);
        BigDecimal total = premium.add(new BigDecimal("115.00"));
        assertEquals("￥" + total, text(order, R.id.tv_pay_money));

        click(order, R.id.tv_go_pay);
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

        List<String> orders = AppRunner.texts(AppRunner.open(MyOrderActivity.class, new Intent()));
        assertTrue(orders.toString(), orders.contains("待支付") && orders.contains("￥" + total));
    }

    @Test
    public void passengers() throws Exception {
        Activity main = home("13900140011");
        main.findViewById(R.id.iv_person).performClick();
        Activity centre = AppRunner.next();
        tap(centre.findViewById(R.id.rv_list), 5, 0);
        Activity manage = AppRunner.next();
        assertEquals(PassengerManageActivity.class, manage.getClass());
        manage.findViewById(R.id.tv_add_peo).performClick();
        Activity edit = AppRunner.next();
        submit(edit, R.id.tv_save, "请输入乘客姓名");
        type(edit, R.id.et_name, "周八");
        submit(edit, R.id.tv_save, "请输入乘客电话");
        type(edit, R.id.et_phone, "23900140012");
        submit(edit, R.id.tv_save, "请输入合法电话号码");
        type(edit, R.id.et_phone, "13900140012");
        submit(edit, R.id.tv_save, "请输入乘客身份证号码");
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
        tap(list, 0, R.id.ll_default);
        tap(list, 0, R.id.tv_delete);
        assertEquals("请先修改默认乘客，再进行删除（默认乘客不允许删除）!", ShadowToast.getTextOfLatestToast());
        tap(list, 1, R.id.tv_delete);
        tap(list, 0, R.id.tv_edit);
        edit = AppRunner.next();
        type(edit, R.id.et_account, "G218-05车");
        click(edit, R.id.tv_save);
        back(manage, edit);
        assertEquals(List.of("周八", "13900140012", "11010519491231002X", "G218-05车"), AppRunner.texts(manage).subList(1, 5));

        manage = AppRunner.open(PassengerManageActivity.class, new Intent());
        assertEquals(List.of("乘客管理", "周八", "13900140012", "11010519491231002X", "G218-05车"), AppRunner.texts(manage).subList(0, 5));
        assertEquals(1, ((RecyclerView) manage.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        ShadowToast.reset();
        tap(manage.findViewById(R.id.rv_list), 0, R.id.tv_delete);
        assertEquals("请先修改默认乘客，再进行删除（默认乘客不允许删除）!", ShadowToast.getTextOfLatestToast());

        Activity order = AppRunner.open(TicketSubmitActivity.class, new Intent());
        click(order, R.id.tv_peoples);
        pick(0);
        assertEquals("周八", text(order, R.id.tv_peoples));
        assertEquals("11010519491231002X", text(order, R.id.et_id_card));
    }

    private static List<CheckBox> seats(Activity form) {
        GridView grid = form.findViewById(R.id.bm_list);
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
        String month = String.format("%d年%02d月", date.getYear(), date.getMonthValue());
        while (!((TextView) header.getChildAt(1)).getText().toString().equals(month)) {
            header.getChildAt(month.compareTo(((TextView) header.getChildAt(1)).getText().toString()) < 0 ? 0 : 2).performClick();
        }
        GridView days = (GridView) calendar.getChildAt(1);
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            if (date.toString().equals(days.getAdapter().getItem(i))) {
                days.performItemClick(null, i, i);
            }
        }
    }

    private static Activity home(String mobile) throws Exception {
        AppRunner.register(mobile, "abc123");
        Activity main = AppRunner.login(mobile, "abc123");
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    private static void submit(Activity screen, int button, String message) {
        screen.findViewById(button).performClick();
        AppRunner.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = AppRunner.texts(screen);
        assertTrue(message + " in " + texts, texts.contains(message) || message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.settle();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Confirms the picker shown last, after turning its first wheel to the value given (-1 leaves it). */
    private static void pick(int value) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (value >= 0) {
            ((NumberPicker) wheel(dialog.getWindow().getDecorView())).setValue(value);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }

    private static View wheel(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof NumberPicker ? view : null;
    }

    private static void back(Activity caller, Activity started) {
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        AppRunner.settle();
    }

    private static void fund(String mobile, String amount) throws Exception {
        post("validatecode/verCode/send.do", "mobile", mobile, "type", "forget");
        post("memberAccount/upPaypwd.do", "mobile", mobile, "paypwd", Md5Until.getInstance().getMD5("123456"), "varCode", AppRunner.smsCode(mobile));
        String sn = post("order/submit/recharge.do", "memberId", Constant.getUserId(), "totalAmount", amount).getJSONObject("data").getString("paymentSn");
        assertTrue(post("../stub/act.do", "action", "paid", "paymentSn", sn).getBoolean("success"));
    }

    private static JSONObject post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url("http://app.errands.example:8093/errands/api/" + path).post(form.build()).build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Taps a row of a list (or, with a view id, that view in the row) as a finger does. */
    private static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        AppRunner.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View target = list.findViewHolderForAdapterPosition(position).itemView;
        target = id == 0 ? target : target.findViewById(id);
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(target, rect);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        AppRunner.settle();
    }
}
