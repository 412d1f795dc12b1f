/*
 * Robolectric tests that drive the order screens against a backend started once for the class.
 * Orders are placed through the real submit screens, which end in a payment dialog read by paySn.
 * accept, finish and AppRunner.act then move each order through backend states before lists,
 * details, complaints, evaluations, repeat orders and search are checked. eachType places the
 * kinds in a fixed order, so the row positions the tests use line up with it. row forces a layout
 * so a list row's holder exists, and next clears the record of started activities before an action
 * runs.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.act;
import static com.bm.sy.errands.AppRunner.click;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.pick;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.toast;
import static com.bm.sy.errands.AppRunner.type;
import static com.bm.sy.errands.AppRunner.vip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.sy.errands.activity.CityExpressSubmitActivity;
import com.bm.sy.errands.activity.ConfirmOrderActivity;
import com.bm.sy.errands.activity.InfoCenterActivity;
import com.bm.sy.errands.activity.MedicalConfirmActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.OtherServiceActivity;
import com.bm.sy.errands.activity.TicketSubmitActivity;
import com.bm.sy.errands.bean.ExpressJumpInfo;
import com.bm.sy.errands.entity.ExpressLocalEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 13 to 18: my orders, order details and progress, complaint, evaluation, order again, order search. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Runs once for the class; each test then signs in through home with its own phone number, so
     * orders from different tests stay apart.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    /**
     * Passes the order number as the payment number, and marks payment before acceptance.
     */
    static void accept(String sn) throws Exception {
        act("paid", "paymentSn", sn);
        act("accept", "orderSn", sn);
    }

    /**
     * Calls accept first, so a finished order has also been paid and accepted on the backend.
     */
    static void finish(String sn) throws Exception {
        accept(sn);
        act("finish", "orderSn", sn);
    }

    /** Checks the payment dialog that shows (and its fee, if given), closes it and returns its order number. */
    static String paySn(String fee) {
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        if (fee != null) {
            assertEquals(fee, text(pay.getWindow().getDecorView(), R.id.tv_pay_money));
        }
        pay.dismiss();
        // Stripping the label prefix leaves the bare order number, which act and the list rows
        // use.
        return text(pay.getWindow().getDecorView(), R.id.tv_sn).replace("订单编号：", "");
    }

    /**
     * Presses next without reaching a payment dialog; these orders wait for a quote, and the pay
     * dialog only appears once one is given (see the first test).
     */
    static void placeOther(String content) {
        Activity a = AppRunner.open(OtherServiceActivity.class, new Intent());
        type(a, R.id.tv_now, "立即取件");
        type(a, R.id.tv_add, "人民广场");
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_phone, "13900000001");
        type(a, R.id.et_service, content);
        click(a, R.id.tv_go_nest);
    }

    /**
     * The submit screen takes the whole city-express entity from its intent, with coordinates,
     * distance and fees all as strings; the fee is not checked here.
     */
    static String placeCity() {
        ExpressLocalEntity e = new ExpressLocalEntity();
        e.setName("王五");
        e.setMobile("13900000002");
        e.setSendAddress("沈阳站");
        e.setSendLatitude("41.7945");
        e.setSendLongitude("123.3950");
        e.setGetName1("赵六");
        e.setGetMobile1("13900000003");
        e.setGetAddress1("中街");
        e.setGetLatitude1("41.8027");
        e.setGetLongitude1("123.4630");
        e.setGoodsName("文件");
        e.setWeight("1");
        e.setGetGoodsDate("立即取件");
        e.setIsVip("1");
        e.setDistance1("6.1");
        e.setOutMoney("0");
        e.setNightprice("0");
        e.setServiceMoney("18.00");
        click(AppRunner.open(CityExpressSubmitActivity.class, new Intent().putExtra("intentBean", e)), R.id.tv_go_pay);
        return paySn(null);
    }

    static ExpressJumpInfo.ExpressInfo person(String name, String phone, String address) {
        ExpressJumpInfo.ExpressInfo p = new ExpressJumpInfo.ExpressInfo();
        p.setName(name);
        p.setPhone(phone);
        p.setAddress(address);
        return p;
    }

    /**
     * A filled ExpressJumpInfo under the "data" extra lets ConfirmOrderActivity open ready to pay.
     */
    static String placeDomestic() {
        ExpressJumpInfo j = new ExpressJumpInfo();
        j.setSendExpressInfo(person("王五", "13900000002", "沈阳站"));
        j.setReceiverExpressInfo(person("赵六", "13900000003", "北京站"));
        j.setExpress("顺丰速运");
        j.setPayWay("寄件人付");
        j.setGoodName("衣服");
        j.setWeight("2公斤");
        j.setTime("立即取件");
        j.setLat("41.7945");
        j.setLng("123.3950");
        click(AppRunner.open(ConfirmOrderActivity.class, new Intent().putExtra("data", j)), R.id.tv_go_pay);
        return paySn(null);
    }

    static String placeMedical() {
        // Doctor, hospital and departments arrive as extras, so the screen only needs a new
        // patient entry and a time before paying.
        Activity a = AppRunner.open(MedicalConfirmActivity.class, new Intent().putExtra("doctorId", "1001").putExtra("doctor", "王建国,")
                .putExtra("isAgree", 0).putExtra("hospital", "沈阳市第一人民医院").putExtra("hospitalid", "1")
                .putExtra("department", "心血管内科,").putExtra("departmentAid", "101").putExtra("departmentBid", "102"));
        click(a, R.id.tv_new_build);
        type(a, R.id.tv_time, "任意时间");
        type(a, R.id.et_name, "刘备");
        type(a, R.id.et_id_card, "11010519491231002X");
        type(a, R.id.et_phone, "13900000004");
        type(a, R.id.tv_choose_time, "2027-01-10 10:00");
        click(a, R.id.tv_go_pay);
        // The medical fee is expected to be ￥130.00 whenever this helper runs.
        return paySn("￥130.00");
    }

    /**
     * Fills the passenger form on a ticket screen that is already open, then pays. Passing null as
     * fee skips the amount check, as the order-again test does.
     */
    static String submitTicket(Activity a, String fee) {
        click(a, R.id.tv_new_build);
        type(a, R.id.et_name, "关羽");
        type(a, R.id.et_id_card, "11010519491231002X");
        type(a, R.id.et_phone, "13900000005");
        type(a, R.id.tv_choose_time, "2027-01-10 10:00");
        type(a, R.id.tv_pay_style, "先支付服务费，抢到票后支付车票费");
        click(a, R.id.tv_go_pay);
        return paySn(fee);
    }

    /** One order of each type, newest first in the lists: other (waiting for a quote), ticket, medical, domestic, city. */
    static void eachType(boolean finishCity) throws Exception {
        // Order of placement gives the list order, newest first: other 0, ticket 1, medical 2,
        // domestic 3, city 4. With finishCity false the city order stays accepted but unfinished.
        String city = placeCity();
        accept(city);
        if (finishCity) {
            act("finish", "orderSn", city);
        }
        finish(placeDomestic());
        finish(placeMedical());
        finish(submitTicket(AppRunner.open(TicketSubmitActivity.class, new Intent().putExtra("_time", "2027-01-05")
                .putExtra("_ways", "二等座").putExtra("_reason", "").putExtra("_outMoney", "0").putExtra("_serviceMonty", "15.00")
                .putExtra("_carTime", "G123").putExtra("_style", "火车").putExtra("_start", "沈阳").putExtra("_end", "北京")
                .putExtra("_timeHttp", "2027-01-05").putExtra("_waysHttp", "3")), "￥15.00"));
        // Placed last, so it is row 0; it stays without a price.
        placeOther("取快递");
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_list);
    }

    /**
     * Counts the adapter's data, which grows as pages load, not the rows laid out. For example,
     * the tabs test sees 10 after the first page and 12 after row 10 is bound.
     */
    static int count(Activity a) {
        return ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size();
    }

    /**
     * Scrolls, then measures and lays out at the current size so the holder for pos gets bound;
     * without it the holder lookup can come back null and itemView would throw. Settling lets any
     * load that binding started finish.
     */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        AppRunner.settle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View row(Activity a, int pos) {
        return row(list(a), pos);
    }

    static Activity tap(Activity a, int pos, int id) throws Exception {
        // The button is found before next runs, so finding it cannot be caught up in that action.
        View button = row(a, pos).findViewById(id);
        return next(() -> button.performClick());
    }

    static Activity next(Runnable action) throws Exception {
        // Clearing the record first means AppRunner.next cannot return an activity started before
        // this action.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        action.run();
        AppRunner.settle();
        return AppRunner.next();
    }

    /** All texts under a view, shown or not (snackbars and popups included). */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        // The condition rechecks instanceof on each pass, so a plain view stops at once; children
        // are walked depth first in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static boolean shows(Activity a, String text) {
        // Matches whole texts exactly, not substrings.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The user pulls the open tab's list down. */
    static void refresh(Activity orders) {
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentActivity) orders).getSupportFragmentManager().findFragmentById(R.id.tab_fragment)).onRefresh();
        // Settling after the fragment's onRefresh, called directly in place of a swipe, lets the
        // reload land before rows are read.
        AppRunner.settle();
    }

    @Test
    public void myOrdersTabsPageRefreshAndRowActions() throws Exception {
        Activity main = home("13900150011");
        // Eleven unpriced orders plus the city order make twelve, more than one page of ten, so
        // the all tab must load a second page.
        for (int i = 1; i <= 11; i++) {
            placeOther("代办" + i);
        }
        String city = placeCity();
        accept(city);
        // An added fee of 8 with remark 超重 puts the city order into the added-fee state that row 0
        // shows.
        act("addfee", "amount", "8", "remark", "超重", "orderSn", city);

        // The last home row leads to My Orders; its index comes from the adapter's item count.
        Activity orders = next(() -> row(list(main), list(main).getAdapter().getItemCount() - 1).findViewById(R.id.ll_intent).performClick());
        assertEquals("追加费用", text(row(orders, 0), R.id.tv_state));
        assertEquals("超重", text(row(orders, 0), R.id.tv_remark));
        // On an added-fee row the single button opens the payment dialog for the added amount
        // only.
        row(orders, 0).findViewById(R.id.tv_one_btn).performClick();
        AppRunner.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("￥8.00", text(pay.getWindow().getDecorView(), R.id.tv_pay_money));
        String addSn = text(pay.getWindow().getDecorView(), R.id.tv_sn).replace("订单编号：", "");
        ((RadioButton) pay.findViewById(R.id.rb_ali)).setChecked(true);
        pay.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitUntil(() -> "支付未完成".equals(toast()));
        act("paid", "paymentSn", addSn);
        refresh(orders);
        assertEquals("取件中", text(row(orders, 0), R.id.tv_state));

        click(orders, R.id.tv_all);
        // Row 10 is one past the ten data items, the adapter's footer; binding it fetches the next
        // page, bringing the count to 12.
        assertEquals(10, count(orders));
        row(orders, 10);
        assertEquals(12, count(orders));

        click(orders, R.id.tv_wait);
        // Row 0 of the waiting tab is the newest unpriced order; giving it a quote of 30 lets its
        // pay button open a dialog for ￥30.00 under the same number.
        String quoted = text(row(orders, 0), R.id.tv_number);
        act("quote", "amount", "30", "orderSn", quoted);
        refresh(orders);
        row(orders, 0).findViewById(R.id.tv_one_btn).performClick();
        AppRunner.settle();
        assertEquals(quoted, paySn("￥30.00"));
        // Row 1 is still unpriced: it shows no amount and hides the pay button, leaving only
        // cancel, which asks for confirmation first.
        View r = row(orders, 1);
        assertEquals("暂无金额", text(r, R.id.tv_money));
        assertFalse(r.findViewById(R.id.tv_one_btn).isShown());
        String cancelled = text(r, R.id.tv_number);
        r.findViewById(R.id.tv_two_btn).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(texts(sure.getWindow().getDecorView()).contains("是否取消订单？"));
        sure.findViewById(R.id.yes).performClick();
        AppRunner.settle();
        assertEquals("取消成功", toast());
        // After cancelling, the order number appears in no text anywhere in the window.
        assertFalse(shows(orders, cancelled));

        // Once paid, the quoted order leads the accept tab as waiting to be taken.
        act("paid", "paymentSn", quoted);
        click(orders, R.id.tv_accept);
        assertEquals(quoted, text(row(orders, 0), R.id.tv_number));
        assertEquals("待接单", text(row(orders, 0), R.id.tv_state));
    }

    @Test
    public void detailsShowEachTypeWithItsProgress() throws Exception {
        home("13900150012");
        eachType(false);
        Activity orders = AppRunner.open(MyOrderActivity.class, new Intent());
        // Rows follow eachType's order. Each entry holds a text on the details screen, a text in
        // the progress view, and for ticket and medical a third text shown in the popup that
        // tv_look_num opens.
        String[][] expect = {
                {"服务费：待定", "等待客服报价"},
                {"G123", "订单已完成", "已出票：二等座"},
                {"王建国", "订单已完成", "请携带身份证和就诊卡按时就诊"},
                {"顺丰速运", "订单已完成"},
                {"电动车", "张师傅（工号 YX0501）已接单"}};
        for (int i = 0; i < expect.length; i++) {
            Activity details = tap(orders, i, R.id.ll_item_click);
            assertTrue(expect[i][0], shows(details, expect[i][0]));
            // The complaint button shows on every row except row 0, the order still waiting for a
            // quote.
            assertEquals(i > 0, details.findViewById(R.id.tv_complaint).isShown());
            if (expect[i].length > 2) {
                click(details, R.id.tv_look_num);
                assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains(expect[i][2]));
            }
            click(details, R.id.tv_order_progress);
            assertTrue(expect[i][1], shows(details, expect[i][1]));
        }
    }

    @Test
    public void complaintChecksEachFieldThenFiles() throws Exception {
        home("13900150013");
        // An accepted city order has a courier, whose name the complaint screen shows.
        accept(placeCity());
        Activity details = tap(AppRunner.open(MyOrderActivity.class, new Intent()), 0, R.id.ll_item_click);
        Activity c = next(() -> click(details, R.id.tv_complaint));
        assertTrue(shows(c, "张师傅"));
        // Each submit stops at the first missing field, in this order: target, reason, reason
        // text, contact, valid contact. Choosing a reason before a target is refused.
        click(c, R.id.tv_complaint);
        assertEquals("请选择投诉对象", toast());
        click(c, R.id.ll_reason);
        assertEquals("请先选择投诉对象", toast());
        click(c, R.id.ll_for);
        pick();
        assertEquals("一线快递员", text(c, R.id.tv_for));
        click(c, R.id.tv_complaint);
        assertEquals("请选择投诉原因", toast());
        click(c, R.id.ll_reason);
        pick();
        assertEquals("服务态度差", text(c, R.id.tv_reason));
        click(c, R.id.tv_complaint);
        assertEquals("请填写投诉原因", toast());
        type(c, R.id.et_reason, "态度恶劣");
        click(c, R.id.tv_complaint);
        assertEquals("请填写联系方式", toast());
        type(c, R.id.et_contact, "12345");
        click(c, R.id.tv_complaint);
        assertEquals("请输入合法电话号码", toast());
        type(c, R.id.et_contact, "13900150013");
        click(c, R.id.tv_complaint);
        // A valid number lets the complaint go through; the screen finishes and the info centre
        // lists the accepted notice.
        assertTrue(c.isFinishing());
        assertTrue(shows(AppRunner.open(InfoCenterActivity.class, new Intent()), "投诉已受理"));
    }

    @Test
    public void evaluationNeedsFeedbackAtThreeStarsThenLeavesTheTab() throws Exception {
        home("13900150014");
        finish(placeDomestic());
        Activity orders = AppRunner.open(MyOrderActivity.class, new Intent());
        // On a finished order, the second button opens the evaluation screen.
        Activity ev = tap(orders, 0, R.id.tv_two_btn);
        assertTrue(shows(ev, "张师傅"));
        RatingBar stars = ev.findViewById(R.id.rating_bar);
        // At three stars, submit first asks for feedback text and then for a label. After label 2
        // is ticked and the rating raised to four, submitting finishes the screen.
        stars.setRating(3);
        click(ev, R.id.tv_submit);
        assertTrue(shows(ev, "请填写你对跑腿员的匿名反馈"));
        type(ev, R.id.et_feed, "有点慢");
        click(ev, R.id.tv_submit);
        assertTrue(shows(ev, "请选择标签"));
        GridView labels = ev.findViewById(R.id.bm_list);
        assertEquals(5, labels.getAdapter().getCount());
        labels.getAdapter().getView(2, null, labels).findViewById(R.id.cb_info).performClick();
        stars.setRating(4);
        click(ev, R.id.tv_submit);
        assertTrue(ev.isFinishing());

        // Once evaluated, the order leaves the comment tab and shows under finished. Its progress
        // records the stars with the feedback.
        click(orders, R.id.tv_comment);
        assertEquals(0, count(orders));
        click(orders, R.id.tv_finish);
        assertEquals("已完成", text(row(orders, 0), R.id.tv_state));
        Activity details = tap(orders, 0, R.id.ll_item_click);
        click(details, R.id.tv_order_progress);
        assertTrue(shows(details, "4 星：有点慢"));
        // After evaluation, the same second button opens a dialog instead of the evaluation
        // screen.
        row(orders, 0).findViewById(R.id.tv_two_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void orderAgainPrefillsEachTypeAndPlacesANewOrder() throws Exception {
        home("13900150015");
        // With finishCity true all five kinds end finished, so each appears in the comment tab
        // used below.
        eachType(true);
        Activity orders = AppRunner.open(MyOrderActivity.class, new Intent());
        String quote = act("quote", "amount", "30", "orderSn", text(row(orders, 0), R.id.tv_number));
        // The quote reply is JSON; the regex keeps the digits after "orderSn", so a reply holding
        // "orderSn":"123" yields 123. That number is then paid, accepted and finished.
        finish(quote.replaceAll(".*\"orderSn\":\"(\\d+)\".*", "$1"));
        click(orders, R.id.tv_comment);

        // Order again on the other order prefills its service text; a new time is picked and next
        // leads to the confirm screen.
        Activity a = tap(orders, 0, R.id.tv_one_btn);
        assertEquals("取快递", text(a, R.id.et_service));
        click(a, R.id.tv_now);
        pick();
        assertEquals("OtherConfirmActivity", next(() -> click(a, R.id.tv_go_nest)).getClass().getSimpleName());

        Activity t = tap(orders, 1, R.id.tv_one_btn);
        assertEquals("G123", text(t, R.id.et_car_number));
        ViewGroup calendar = t.findViewById(R.id.calendarview);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        GridView days = (GridView) calendar.getChildAt(1);
        days.performItemClick(null, days.getCount() - 1, 0);
        submitTicket(next(() -> click(t, R.id.tv_go_next)), null);

        // Medical repeats keep the patient; confirming the time popup is enough to pay the same
        // ￥130.00 fee.
        Activity m = tap(orders, 2, R.id.tv_one_btn);
        assertTrue(shows(m, "刘备"));
        click(m, R.id.ll_time);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        AppRunner.settle();
        click(m, R.id.tv_go_pay);
        paySn("￥130.00");

        // Domestic repeats keep the addresses; a new time is picked and submit leads to the
        // confirm screen, where payment happens.
        Activity d = tap(orders, 3, R.id.tv_one_btn);
        assertTrue(shows(d, "北京站"));
        click(d, R.id.tv_time);
        pick();
        click(next(() -> click(d, R.id.tv_submit)), R.id.tv_go_pay);
        paySn(null);

        // The city row opens a different screen before and after vip() runs. On both passes a bad
        // sender number is refused with a toast and starts nothing, and restoring the number lets
        // the order go on to payment.
        for (int vip = 0; vip < 2; vip++) {
            Activity c = tap(orders, 4, R.id.tv_one_btn);
            assertEquals(vip == 0 ? "CityExpressActivity" : "AgainVipCityExpressActivity", c.getClass().getSimpleName());
            assertTrue(shows(c, "中街"));
            click(c, R.id.tv_time);
            pick();
            String phone = text(c, R.id.et_phone_ji);
            type(c, R.id.et_phone_ji, "12345");
            assertEquals(null, next(() -> click(c, R.id.tv_submit)));
            assertEquals("请输入有效的寄件人号码", toast());
            type(c, R.id.et_phone_ji, phone);
            click(next(() -> click(c, R.id.tv_submit)), R.id.tv_go_pay);
            paySn(null);
            vip();
        }
        click(orders, R.id.tv_wait);
        // Six new orders were placed above: one each of other, ticket, medical and domestic, and
        // two city orders.
        assertEquals(6, count(orders));
    }

    @Test
    public void orderSearchChecksTheKeywordAndListsMatches() throws Exception {
        Activity main = home("13900150016");
        placeOther("买两斤苹果");
        for (int i = 1; i <= 11; i++) {
            placeOther("代办" + i);
        }
        Activity search = next(() -> click(main, R.id.ll_search));
        EditText keyword = search.findViewById(R.id.et_search);
        // An empty keyword is refused before any search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入查询关键字", toast());
        keyword.setText("苹果");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRunner.settle();
        assertEquals(1, count(search));
        assertEquals("买两斤苹果", text(row(search, 0), R.id.tv_one_name));
        keyword.setText("代办");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRunner.settle();
        // Eleven orders match 代办: ten come with the first page, and row 10 fetches the eleventh.
        // Row 11 is then the footer, which reads that there is no more data.
        assertEquals(10, count(search));
        row(search, 10);
        assertEquals(11, count(search));
        row(search, 11);
        assertEquals("没有更多数据了", ((TextView) row(search, 11)).getText().toString());
        keyword.setText("没有的东西");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRunner.settle();
        // A keyword matching nothing gives a toast instead of rows.
        assertEquals("没有查询到订单", toast());
    }
}
