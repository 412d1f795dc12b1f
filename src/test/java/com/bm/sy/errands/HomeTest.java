/*
 * Tests the home screen under Robolectric against the local server, using a tall screen so the
 * menu rows are laid out. Covered here are the menu rows and icons, the banner, the ongoing-order
 * footer and marquee, and the screen each menu row starts. Also covered are the first-run city
 * popup, the ChooseCityActivity round trip and the exit snackbar. Orders are driven to given
 * states straight through the server with act, then main is refreshed to read the counts. Location
 * results are steered through two system properties set before main opens, and these are cleared
 * at the end of the test that sets them.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.act;
import static com.bm.sy.errands.AppRunner.field;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.post;
import static com.bm.sy.errands.AppRunner.vip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.sy.errands.activity.ChooseCityActivity;
import com.bm.sy.errands.activity.CityExpressActivity;
import com.bm.sy.errands.activity.DomesticExpressActivity;
import com.bm.sy.errands.activity.FastServiceActivity;
import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.MedicalActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.OtherServiceActivity;
import com.bm.sy.errands.activity.TicketServiceActivity;
import com.bm.sy.errands.activity.VipCityExpressActivity;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.fragment.IngOrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 6: the home screen, ChooseCityActivity, the express entry (FastServiceActivity), the exit snackbar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeTest {
    @BeforeClass
    public static void server() throws Exception {
        // Every test here logs in and places orders on this server.
        AppRunner.startServer();
    }

    @Test
    public void homeShowsMenuBannerFinishedOrdersAndOngoingCount() throws Exception {
        // Each test logs in with its own number, so order counts start from zero.
        Activity main = home("13900100001");
        assertEquals("沈阳市", ((TextView) main.findViewById(R.id.tv_loaction)).getText().toString());
        View row = row(main, 1);
        assertEquals("快递服务", ((TextView) row.findViewById(R.id.tv_part)).getText().toString());
        // The icon is checked by the resource id its drawable was created from, not by pixels.
        assertEquals(R.drawable.oo_kuaid, shadowOf(((ImageView) row.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId());
        assertEquals("您当前没有正在进行中的订单", footer(main).getText().toString());

        ViewPager banner = main.findViewById(R.id.asv_viewpager_self2);
        assertEquals(3, banner.getAdapter().getCount());
        ImageView picture = (ImageView) banner.getChildAt(0);
        assertTrue(picture.getDrawable() != null);
        // A banner click starts a VIEW intent whose URL ends with the full-text code.
        picture.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith("showFullText.do?code=006"));

        String id = Constant.getUserId();
        // The first order is driven all the way to finished, and the second only to paid, so
        // exactly one order is ongoing and the footer should count 1.
        String done = order(id);
        act("quote", "orderSn", done, "amount", "10");
        act("paid", "orderSn", done);
        act("accept", "orderSn", done);
        act("finish", "orderSn", done);
        String quoted = order(id);
        act("quote", "orderSn", quoted, "amount", "20");
        act("paid", "orderSn", quoted);
        ((MainActivity) main).onRefresh();
        AppRunner.settle();
        assertEquals("您有1笔正在进行中的订单", footer(main).getText().toString());
        List<String> marquee = new ArrayList<>();
        ViewGroup flipper = main.findViewById(R.id.marqueeView);
        // All flipper children are read rather than the one on show, so the assert does not depend
        // on which line is flipping in.
        for (int i = 0; i < flipper.getChildCount(); i++) {
            marquee.add(((TextView) flipper.getChildAt(i)).getText().toString());
        }
        // The finished order appears in the marquee with the middle four digits of the phone
        // masked.
        assertTrue(marquee.toString(), marquee.contains("139****0001用户发布一单，已完成"));

        ((View) footer(main).getParent()).performClick();
        Activity orders = AppRunner.next();
        assertEquals(MyOrderActivity.class, orders.getClass());
        assertTrue(((MyOrderActivity) orders).getSupportFragmentManager().findFragmentById(R.id.tab_fragment) instanceof IngOrderFragment);
    }

    @Test
    public void menuOpensServicesAndExpressEntryByMemberType() throws Exception {
        Activity main = home("13900100002");
        tap(main, 2);
        Intent medical = shadowOf(main).getNextStartedActivity();
        assertEquals(MedicalActivity.class.getName(), medical.getComponent().getClassName());
        // The medical screen receives the current city and a location extra, while the ticket
        // screen gets no city.
        assertEquals("沈阳市", medical.getStringExtra("city"));
        assertTrue(medical.getParcelableExtra("ll") != null);
        tap(main, 3);
        Intent ticket = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketServiceActivity.class.getName(), ticket.getComponent().getClassName());
        assertNull(ticket.getStringExtra("city"));
        tap(main, 4);
        assertEquals(OtherServiceActivity.class.getName(), started(main));

        // The express entry is actually opened with next(), so its own buttons can be tested.
        tap(main, 1);
        Activity fast = AppRunner.next();
        assertEquals(FastServiceActivity.class, fast.getClass());
        assertEquals("沈阳市", fast.getIntent().getStringExtra("city"));
        assertTrue(fast.getIntent().getParcelableExtra("ll") != null);
        // With a normal location fix, no alert is raised on entry.
        assertNull(alert());
        fast.findViewById(R.id.tv_city).performClick();
        AppRunner.settle();
        // An ordinary member gets the plain city-express screen; after vip registers the member
        // for this city, the same click opens the VIP variant.
        assertEquals(CityExpressActivity.class.getName(), started(fast));
        fast.findViewById(R.id.tv_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DomesticExpressActivity.class.getName(), started(fast));

        vip("city", "沈阳市", "businessName", "小店");
        fast.findViewById(R.id.tv_city).performClick();
        AppRunner.settle();
        assertEquals(VipCityExpressActivity.class.getName(), started(fast));
    }

    @Test
    public void cityPopupLabelChoiceAndExitSnackbar() throws Exception {
        Activity main = home("13900100003");
        // The city popup shows on the first home visit and offers four cities; choosing one toasts
        // success, closes the popup and saves the city on the server.
        GridView popup = popupGrid(main);
        assertEquals(4, popup.getCount());
        popup.performItemClick(popup.getAdapter().getView(1, null, popup), 1, 1);
        AppRunner.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertNull(popupGrid(main));
        assertTrue(post("member/getPersionInfo.do", "memberId", Constant.getUserId()).contains("\"city\":\"大连市\""));

        // The chooser is started after a short delay, hence the 200 ms idle; peek leaves the
        // intent queued so next() can still open it.
        main.findViewById(R.id.rl_location).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(52, shadowOf(main).peekNextStartedActivityForResult().requestCode);
        Activity choose = AppRunner.next();
        assertEquals(ChooseCityActivity.class, choose.getClass());
        // The chooser receives the city label on show, which is still the located city.
        assertEquals("沈阳市", choose.getIntent().getStringExtra("city"));
        assertTrue(AppRunner.texts(choose).containsAll(List.of("选择城市", "沈阳市", "大连市", "北京市", "上海市")));
        GridView cities = choose.findViewById(R.id.gv_list);
        // Choosing the third city finishes the chooser with result code 520; receiveResult then
        // delivers that result to main by hand, and main updates both its label and the server.
        cities.performItemClick(cities.getChildAt(2), 2, 2);
        AppRunner.settle();
        assertTrue(choose.isFinishing());
        assertEquals(520, shadowOf(choose).getResultCode());
        shadowOf(main).receiveResult(choose.getIntent(), 520, shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_loaction)).getText().toString());
        assertTrue(post("member/getPersionInfo.do", "memberId", Constant.getUserId()).contains("\"city\":\"北京市\""));

        // A second main, opened once a city is saved, no longer shows the popup.
        Activity again = AppRunner.open(MainActivity.class, new Intent());
        assertNull(popupGrid(again));
        // Back does not leave at once; it shows a snackbar whose action finishes the screen.
        again.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = again.findViewById(R.id.coor);
        assertEquals("是否退出程序？", ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        TextView exit = bar.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("确定", exit.getText().toString());
        exit.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void menuGoesThroughOnlyWithANetworkFix() throws Exception {
        try {
            // With this description set, tapping express starts nothing and raises no alert.
            System.setProperty("errands.location.typeDescription", "GPS location successful!");
            Activity main = home("13900100004");
            tap(main, 1);
            assertNull(shadowOf(main).getNextStartedActivity());
            assertNull(alert());

            // With the city also empty, the tap raises an alert, and its negative button ends in a
            // toast.
            System.setProperty("errands.location.city", "");
            main = AppRunner.open(MainActivity.class, new Intent());
            tap(main, 1);
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals("定位失败，是否去检查并设置相应权限？", alert());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未设置定位权限", ShadowToast.getTextOfLatestToast());

            // Once the description is cleared, the express screen opens but asks about location
            // permission, and declining finishes it.
            System.clearProperty("errands.location.typeDescription");
            main = AppRunner.open(MainActivity.class, new Intent());
            tap(main, 1);
            Activity fast = AppRunner.next();
            assertEquals(FastServiceActivity.class, fast.getClass());
            assertEquals("尚未获取定位权限，是否去设置打开相应权限？", alert());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fast.isFinishing());
        } finally {
            // Both properties are cleared even on failure, so later tests in the same JVM see
            // default location behaviour.
            System.clearProperty("errands.location.typeDescription");
            System.clearProperty("errands.location.city");
        }
    }

    private static View row(Activity main, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // make this throw.
        return ((RecyclerView) main.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String started(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see successive
        // starts in order.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static TextView footer(Activity main) {
        return main.findViewById(R.id.tv_order_num);
    }

    /** A finger tap on a row of the home list, then the delayed work it starts. */
    private static void tap(Activity main, int position) {
        AppRunner.tap((RecyclerView) main.findViewById(R.id.rv_list), position, 0);
        // The click posts delayed work; the 200 ms idle runs it before the caller checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static GridView popupGrid(Activity main) {
        // Every window attached through the activity's window manager is scanned for one that
        // holds the city grid.
        ShadowWindowManagerImpl windows = Shadow.extract(main.getWindowManager());
        for (View view : windows.getViews()) {
            View grid = view.findViewById(R.id.gv_list);
            // Nested PopupWindow classes have names that begin with the PopupWindow name followed
            // by $, so this prefix test matches a popup's decor view. A null return means no such
            // popup is attached.
            if (grid != null && view.getClass().getName().startsWith(PopupWindow.class.getName())) {
                return (GridView) grid;
            }
        }
        return null;
    }

    /** The message of the alert on show, or null. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is a support AlertDialog that is still showing.
        return dialog instanceof AlertDialog && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** Places an order for other errands on the server; its number. */
    private static String order(String memberId) throws Exception {
        // The order is placed directly on the server, bypassing the form, and its order number is
        // extracted from the reply.
        return field(post("order/other/submit.do", "memberId", memberId, "serviceContent", "代买一份早餐"), "orderSn");
    }
}
