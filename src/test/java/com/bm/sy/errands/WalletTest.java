/*
 * Exercises the wallet, coupon and invoice screens reached through the personal centre's menu.
 * Server state the screens can't reach is set up with direct calls to topUp, postOk and act. The
 * wallet test covers a failed recharge, eleven top-ups, a withdrawal and the paged trade list. The
 * coupon test checks the tabs, filtering by order total and a coupon spent by an order. The
 * invoice test finishes an order, then applies for, cancels, ships and confirms invoices and opens
 * one's details. Activity results are handed back explicitly with receiveResult, using the
 * captured start intent.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.act;
import static com.bm.sy.errands.AppRunner.click;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.pick;
import static com.bm.sy.errands.AppRunner.postOk;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.topUp;
import static com.bm.sy.errands.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.sy.errands.activity.ChooseCouponActivity;
import com.bm.sy.errands.activity.InvoiceDetailsActivity;
import com.bm.sy.errands.activity.MoneyDetailActivity;
import com.bm.sy.errands.activity.MyInvoiceActivity;
import com.bm.sy.errands.activity.MyWalletActivity;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 19 to 21: wallet, coupons and invoices, from the personal centre's menu. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void walletRechargeWithdrawAndTrades() throws Exception {
        Activity wallet = menu(home("13900160001"), 1);
        assertEquals(MyWalletActivity.class, wallet.getClass());
        // A new account opens the wallet at 0.00.
        assertEquals("0.00", text(wallet, R.id.tv_amount));

        click(wallet, R.id.ll_chongz);
        Activity recharge = AppRunner.next();
        check(recharge, R.id.tv_go_pay, "请输入金额");
        type(recharge, R.id.et_number, "100");
        // Pay is tapped before a method is chosen, then Ali is chosen, which ends with the
        // unfinished-payment toast. The recharge screen stays open, and 110.00 after the top-ups
        // shows nothing was credited.
        click(recharge, R.id.tv_go_pay);
        click(recharge, R.id.ll_ali);
        click(recharge, R.id.tv_go_pay);
        AppRunner.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());

        // Eleven top-ups of 10 give 110.00, and their eleven trades later span two pages of the
        // trade list.
        for (int i = 0; i < 11; i++) {
            topUp("10");
        }
        wallet = AppRunner.open(MyWalletActivity.class, new Intent());
        assertEquals("110.00", text(wallet, R.id.tv_amount));
        click(wallet, R.id.ll_tix);
        // The start intent is peeked before next(), so it can later carry the withdrawal's result
        // back to the wallet.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity drawing = AppRunner.next();
        assertEquals("110.00元", text(drawing, R.id.tv_yue));
        check(drawing, R.id.tv_sure, "请输入持卡人姓名");
        type(drawing, R.id.et_name, "张三");
        check(drawing, R.id.tv_sure, "请选择银行卡");
        click(drawing, R.id.tv_bank);
        pick();
        String bank = text(drawing, R.id.tv_bank);
        check(drawing, R.id.tv_sure, "请输入银行卡号");
        type(drawing, R.id.et_card, "6222020000001234");
        check(drawing, R.id.tv_sure, "请输入提现金额");
        // 110.01 is one cent over the 110.00 balance and draws the insufficient-balance toast. A
        // withdrawal of 30 then leaves 80.00.
        type(drawing, R.id.et_number, "110.01");
        check(drawing, R.id.tv_sure, "余额不足 !");
        type(drawing, R.id.et_number, "30");
        click(drawing, R.id.tv_sure);
        assertTrue(drawing.isFinishing());
        shadowOf(wallet).receiveResult(started, shadowOf(drawing).getResultCode(), shadowOf(drawing).getResultIntent());
        assertEquals("80.00", text(wallet, R.id.tv_amount));

        click(wallet, R.id.ll_shouz);
        MoneyDetailActivity detail = (MoneyDetailActivity) AppRunner.next();
        List<String> rows = AppRunner.texts(detail);
        // The withdrawal line names the picked bank and the last four digits, 1234, of the card
        // typed above.
        assertTrue(rows.toString(), rows.containsAll(List.of("-30.00", "提现至" + bank + "（尾号1234）", "+10.00")));
        RecyclerView list = detail.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The first page holds 10 trades. Scrolling to the end loads the rest, 12 in all (eleven
        // top-ups plus the withdrawal), and a refresh goes back to one page of 10.
        assertEquals(10, adapter.getData().size());
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppRunner.settle();
        assertEquals(12, adapter.getData().size());
        list.scrollToPosition(0);
        detail.onRefresh();
        AppRunner.settle();
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void couponTabsAndChoice() throws Exception {
        Activity coupons = menu(home("13900160002"), 2);
        List<String> texts = AppRunner.texts(coupons);
        // A new account offers both coupon types: one needs a 30.00 order, one is a direct 3.00
        // cut, and both are valid for 30 days from today.
        assertEquals(List.of("满减优惠券", "直减优惠券"), offered(coupons));
        assertTrue(texts.toString(), texts.containsAll(List.of("￥5.00", "[满30.00元可用]", "[直减3.00元]", "新用户",
                "有效期至： " + LocalDate.now().plusDays(30))));
        click(coupons, R.id.tv_text_normal);
        Activity help = AppRunner.next();
        assertEquals(ExplainWebViewActivity.class, help.getClass());
        assertTrue(AppRunner.texts(help).contains("优惠券说明"));

        // as the order screens open it, with a total of 15.00: the coupon that needs 30.00 is not offered
        Activity choose = AppRunner.open(ChooseCouponActivity.class, new Intent().putExtra("data", "15.00"));
        assertEquals(List.of("直减优惠券"), offered(choose));
        RecyclerView list = choose.findViewById(R.id.rv_list);
        tap(list, 0, 0);
        // 0x208 is the result code the chooser is expected to set on a pick, and the picked coupon
        // comes back in the "data" extra.
        assertEquals(0x208, shadowOf(choose).getResultCode());
        CouponBean.DataBean.ListBean coupon = (CouponBean.DataBean.ListBean) shadowOf(choose).getResultIntent().getSerializableExtra("data");
        // An order submitted with the picked coupon's id spends it. The used tab then shows that
        // type, the expired tab shows none, and the usable tab shows only the other type.
        postOk("order/domestic/submit.do", "memberId", Constant.getUserId(), "sendAddress", "A", "getAddress", "B", "expressType", express(),
                "couponId", coupon.getId());

        click(coupons, R.id.tv_used);
        assertEquals(List.of("直减优惠券"), offered(coupons));
        click(coupons, R.id.tv_date);
        assertEquals(List.of(), offered(coupons));
        click(coupons, R.id.tv_use);
        assertEquals(List.of("满减优惠券"), offered(coupons));
    }

    @Test
    public void invoiceApplyCancelConfirmAndDetails() throws Exception {
        Activity main = home("13900160003");
        JSONObject order = new JSONObject(postOk("order/domestic/submit.do", "memberId", Constant.getUserId(),
                "sendAddress", "A", "getAddress", "B", "expressType", express())).getJSONObject("data");
        // The order is paid, accepted and finished through act, which makes its 15.00 available
        // for invoicing.
        act("paid", "paymentSn", order.getString("paymentSn"));
        act("accept", "id", order.getString("id"));
        act("finish", "id", order.getString("id"));
        MyInvoiceActivity invoices = (MyInvoiceActivity) menu(main, 3);
        assertEquals("可申请发票金额15.00元", text(invoices, R.id.tv_all_money));

        click(invoices, R.id.tv_go_apply);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity apply = AppRunner.next();
        check(apply, R.id.tv_apply, "请输入发票金额");
        // 15.01 exceeds the 15.00 available, while 10 passes and leaves 5.00. Choosing rb_unit
        // then makes a title required.
        type(apply, R.id.et_money, "15.01");
        check(apply, R.id.tv_apply, "余额不足 !");
        type(apply, R.id.et_money, "10");
        click(apply, R.id.rb_unit);
        check(apply, R.id.tv_apply, "请输入发票抬头名称");
        type(apply, R.id.et_title, "某某公司");
        check(apply, R.id.tv_apply, "请输入快递类型");
        click(apply, R.id.tv_kuai_di);
        pick();
        check(apply, R.id.tv_apply, "请输入收货地址");
        click(apply, R.id.tv_shou_huo);
        Activity fill = AppRunner.next();
        RecyclerView near = fill.findViewById(R.id.rv_list);
        // The nearby-address list fills after a load, so the test waits for at least one row
        // before tapping.
        AppRunner.waitUntil(() -> near.getAdapter() != null && near.getAdapter().getItemCount() > 0);
        tap(near, 0, 0);
        type(fill, R.id.et_door, "3号楼");
        click(fill, R.id.tv_text_normal);
        // The fill screen's own intent serves as the request when its address result is handed
        // back to the apply screen.
        shadowOf(apply).receiveResult(fill.getIntent(), shadowOf(fill).getResultCode(), shadowOf(fill).getResultIntent());
        check(apply, R.id.tv_apply, "请您同意并阅读发票说明");
        ((CheckBox) apply.findViewById(R.id.cb_agree)).setChecked(true);
        check(apply, R.id.tv_apply, "操作成功");
        // The apply result goes back to the invoice list through the intent captured at start, and
        // settle lets the list reload.
        shadowOf(invoices).receiveResult(started, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        AppRunner.settle();
        List<String> texts = AppRunner.texts(invoices);
        assertTrue(texts.toString(), texts.containsAll(List.of("可申请发票金额5.00元", "某某公司", "10.00元", "受理中", "取消订单")));

        RecyclerView list = invoices.findViewById(R.id.rv_list);
        // Once row 0 is cancelled, a direct 15 invoice later leaves 0.00, so the cancelled 10.00
        // must have returned to the available amount.
        sure(list, 0, "是否取消订单？", "取消订单");
        assertTrue(AppRunner.texts(invoices).contains("已取消"));

        String id = new JSONObject(postOk("invoice/add.do", "userId", Constant.getUserId(), "money", "15", "titile", "个人", "express", express(),
                "address", "A")).getJSONObject("data").getString("id");
        // Shipping puts the direct invoice in the awaiting-receipt state, and after the refresh it
        // is row 0.
        act("ship", "invoiceId", id);
        invoices.onRefresh();
        AppRunner.settle();
        assertTrue(AppRunner.texts(invoices).containsAll(List.of("可申请发票金额0.00元", "待收货")));
        sure(list, 0, "是否确认收货？", "确认收货");
        assertTrue(AppRunner.texts(invoices).contains("已完成"));

        // Row 1 is then the invoice cancelled through the app, and its details keep that invoice's
        // amount, title and door number.
        tap(list, 1, R.id.tv_number);
        Activity details = AppRunner.next();
        assertEquals(InvoiceDetailsActivity.class, details.getClass());
        assertEquals(List.of("已取消", "10.00元", "某某公司", "3号楼"), List.of(text(details, R.id.tv_state), text(details, R.id.tv_money),
                text(details, R.id.tv_title), text(details, R.id.tv_door)));
    }

    /** Opens row i of the personal centre's menu from the home screen. */
    private static Activity menu(Activity main, int i) throws Exception {
        click(main, R.id.iv_person);
        RecyclerView list = AppRunner.next().findViewById(R.id.rv_list);
        tap(list, i, 0);
        return AppRunner.next();
    }

    /** Taps the button of invoice row i, checks the question asked, says yes and checks the answer. */
    private static void sure(RecyclerView list, int i, String question, String answer) {
        tap(list, i, R.id.tv_sure);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        AppRunner.settle();
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
    }

    /** The coupon types a coupon list shows, in order. */
    private static List<String> offered(Activity screen) {
        List<String> out = new ArrayList<>();
        for (String t : AppRunner.texts(screen)) {
            if (t.endsWith("减优惠券")) {
                out.add(t);
            }
        }
        return out;
    }

    private static String express() throws Exception {
        // The first express type in the server's dictionary serves as a valid expressType for
        // direct posts.
        return new JSONObject(postOk("system/dictionary/getExpress.do")).getJSONObject("data").getJSONArray("expressList").getString(0);
    }

    /** A finger's tap on row i of a list, or on the view of that row with the id given (a second after the last, so no double tap). */
    private static void tap(RecyclerView list, int i, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRunner.tap(list, i, id);
    }

    private static void check(Activity activity, int id, String toast) {
        // If the click shows no toast, the assertion compares against whichever toast came last
        // before it.
        click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
