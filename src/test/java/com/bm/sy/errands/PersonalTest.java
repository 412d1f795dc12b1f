/*
 * Tests for the personal centre and the screens its menu opens: profile with avatar, addresses,
 * the upgrade application and its audit, messages, invite, help, feedback, and sharing from a
 * finished city order. Each test signs up a fresh member through centre and reaches screens with
 * menu, which taps a menu row by position and returns the activity it started. Menu positions
 * used: 0 orders, 4 addresses, 7 invite, 8 upgrade, 9 help, 12 feedback. Results are checked on
 * screen and also by calling the backend directly with post, get and act, with field reading
 * values from the JSON replies.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.act;
import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.click;
import static com.bm.sy.errands.AppRunner.field;
import static com.bm.sy.errands.AppRunner.get;
import static com.bm.sy.errands.AppRunner.home;
import static com.bm.sy.errands.AppRunner.post;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.toast;
import static com.bm.sy.errands.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.sy.errands.activity.AddressManageActivity;
import com.bm.sy.errands.activity.InvitingFriendsActivity;
import com.bm.sy.errands.activity.MyOrderActivity;
import com.bm.sy.errands.activity.PersonalCenterActivity;
import com.bm.sy.errands.activity.SubmitInfoActivity;
import com.bm.sy.errands.activity.test.TestPickerActivity;
import com.bm.sy.errands.dialog.ShowShareDialog;
import com.bm.sy.errands.http.Http;
import com.bm.sy.errands.view.time.DatePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.paperdb.Paper;

/** Jobs 22, 25, 27 to 32: the personal centre and the screens it opens (a tall screen shows the whole menu). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PersonalTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared backend once; each test uses its own mobile number.
        AppRunner.startServer();
    }

    @Test
    public void personalDataIsSavedWithItsAvatar() throws Exception {
        Activity centre = centre("13900170001");
        click(centre, R.id.iv_pic);
        Activity data = AppRunner.next();
        // Saving with no name shows a toast. Saving with only a name leaves sex and birthday as
        // empty strings on the backend.
        click(data, R.id.tv_text_normal);
        assertEquals("请输入姓名", toast());
        type(data, R.id.et_name, "周小文");
        click(data, R.id.tv_text_normal);
        back(centre, data);
        String user = post("member/getPersionInfo.do", "memberId", Paper.book().read("userId"));
        assertTrue(user, user.contains("\"sex\":\"\"") && user.contains("\"birthDay\":\"\""));
        click(centre, R.id.iv_pic);
        data = AppRunner.next();

        // A date in next year is refused with a toast and the dialog stays open; 1990 closes it.
        click(data, R.id.tv_date);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker date = dialog.findViewById(R.id.date_picker);
        date.setYear(Calendar.getInstance().get(Calendar.YEAR) + 1);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("所选日期不能超过今天", toast());
        date.setYear(1990);
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // The picker's month is zero-based here, hence the +1; month 0 day 5 gives 1990-01-05.
        String birthday = String.format("1990-%02d-%02d", date.getMonth() + 1, date.getDay());
        assertEquals(birthday, text(data, R.id.tv_date));

        type(data, R.id.et_name, "周小文");
        ((RadioButton) data.findViewById(R.id.rb_woman)).setChecked(true);
        type(data, R.id.et_part, "和平区");
        type(data, R.id.et_job, "教师");
        type(data, R.id.et_email, "zxw@example.cn");
        File avatar = pick(data, R.id.ll_photo);
        click(data, R.id.tv_text_normal);
        back(centre, data);
        assertTrue(AppRunner.texts(centre).containsAll(List.of("周小文", "zxw@example.cn")));

        user = post("member/getPersionInfo.do", "memberId", Paper.book().read("userId"));
        assertTrue(user, user.contains("\"sex\":\"2\"") && user.contains("\"birthDay\":\"" + birthday) && user.contains("\"occupation\":\"教师\""));
        // The uploaded avatar, fetched from headImgUrl, must match the picked file byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(avatar.toPath()), get(field(user, "headImgUrl")).bytes()));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        Activity manage = menu(centre("13900170002"), 4);
        click(manage, R.id.tv_add_adr);
        Activity edit = AppRunner.next();
        // Each row holds a name, a phone and the toast expected on save, in the order the screen
        // checks them.
        String[][] checks = {{"", "", "未填写联系人姓名"}, {"王五", "", "未填写联系人电话"}, {"王五", "12345", "请输入合法电话号码"},
                {"王五", "13912345678", "未选择所在区域"}};
        for (String[] c : checks) {
            type(edit, R.id.et_name, c[0]);
            type(edit, R.id.et_phone, c[1]);
            click(edit, R.id.tv_save);
            assertEquals(c[2], toast());
        }
        click(edit, R.id.ll_address);
        Activity fill = AppRunner.next();
        // The area is chosen by tapping the first place in the list and adding a door number,
        // which ends up at the end of the area text.
        tap(fill, R.id.rv_list, 0, R.id.root);
        type(fill, R.id.et_door, "3单元201");
        click(fill, R.id.tv_text_normal);
        back(edit, fill);
        String area = text(edit, R.id.tv_address);
        assertTrue(area, area.endsWith("3单元201"));
        click(edit, R.id.tv_save);
        back(manage, edit);
        assertTrue(AppRunner.texts(manage).containsAll(List.of("王五", "13912345678", area)));
        String lat = field(post("bdaddress/list.do", "memberId", Paper.book().read("userId")), "lat");
        // A zero latitude would mean the picked place's location was not saved.
        assertFalse(lat, Double.valueOf(lat) == 0);

        // Edited without picking the place again, from the list as saved and as loaded: the location stays.
        for (String name : new String[]{"王六", "王七"}) {
            tap(manage, R.id.rv_list, 0, R.id.tv_edit);
            edit = AppRunner.next();
            type(edit, R.id.et_name, name);
            click(edit, R.id.tv_save);
            back(manage, edit);
            assertTrue(AppRunner.texts(manage).contains(name));
            assertEquals(lat, field(post("bdaddress/list.do", "memberId", Paper.book().read("userId")), "lat"));
            manage = AppRunner.open(AddressManageActivity.class, new Intent());
        }
        // Deleting removes the row from this screen and from a freshly opened one, so it is gone
        // on the backend too.
        tap(manage, R.id.rv_list, 0, R.id.tv_delete);
        assertFalse(AppRunner.texts(manage).contains("王七"));
        assertFalse(AppRunner.texts(AppRunner.open(AddressManageActivity.class, new Intent())).contains("王七"));
    }

    @Test
    public void upgradeIsAppliedForAndAudited() throws Exception {
        Activity centre = centre("13900170003");
        Activity page = menu(centre, 8);
        assertEquals("开通示例快递高级版", text(page, R.id.tv_title_name));
        // The upgrade page loads the full-text page with code 018.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_v)).getLastLoadedUrl().endsWith("showFullText.do?code=018"));

        click(page, R.id.btn_apply);
        Activity submit = AppRunner.next();
        assertEquals(SubmitInfoActivity.class, submit.getClass());
        // Each step holds a view id, a text to type or null, and the toast expected on submit.
        // With null and a nonzero id, the view is pressed and its dialog's positive button
        // confirmed; id 0 does nothing, so the first submit is bare.
        Object[][] steps = {{0, null, "请选择所在城市"}, {R.id.tv_city, null, "请填写详细地址"}, {R.id.et_address, "太原街1号", "请填写商户名称"},
                {R.id.et_company, "小周商店", "请填写商户联系人"}, {R.id.et_name, "周小文", "请填写联系电话"}, {R.id.et_people, "123", "您填写的电话格式不正确"},
                {R.id.et_people, "13912345678", "请选择经营类型"}, {R.id.tv_class, null, "请填写日产量"}, {R.id.et_yield, "30", "请填写客单价"},
                {R.id.et_price, "12.5", "请选择销售平台"}, {R.id.tv_platform, null, "请上传手持身份证照片"}};
        for (Object[] step : steps) {
            if (step[1] != null) {
                type(submit, (int) step[0], (String) step[1]);
            } else if ((int) step[0] != 0) {
                click(submit, (int) step[0]);
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                AppRunner.settle();
            }
            click(submit, R.id.tv_submit);
            assertEquals(step[2], toast());
        }
        pick(submit, R.id.iv_pic_people);
        click(submit, R.id.tv_submit);
        assertEquals("审核中", text(AppRunner.next(), R.id.tv_info));
        assertEquals("审核中", text(menu(centre, 8), R.id.tv_info));

        String member = Paper.book().read("userId");
        // Audit result "2" shows as failed. Applying again opens the form prefilled with the
        // earlier answers.
        act("audit", "memberId", member, "result", "2");
        Activity audit = menu(centre, 8);
        assertEquals("审核失败", text(audit, R.id.tv_info));
        click(audit, R.id.tv_sure);
        submit = AppRunner.next();
        assertTrue(AppRunner.texts(submit).containsAll(List.of("沈阳市", "太原街1号", "小周商店", "13912345678", "12.5")));
        click(submit, R.id.tv_submit);
        assertEquals("审核中", text(AppRunner.next(), R.id.tv_info));

        // Auditing without a result shows as passed, and the level screen then shows 高级会员.
        act("audit", "memberId", member);
        assertEquals("审核通过", text(menu(centre, 8), R.id.tv_info));
        click(AppRunner.open(PersonalCenterActivity.class, new Intent()), R.id.ll_level);
        Activity grade = AppRunner.next();
        assertTrue(AppRunner.texts(grade).contains("高级会员"));
        assertTrue(shadowOf((WebView) grade.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("showFullText.do?code=013"));
    }

    @Test
    public void centreMenuOpensMessagesInviteHelpAndFeedback() throws Exception {
        Activity centre = centre("13900170004");
        click(centre, R.id.tv_text_normal);
        Activity info = AppRunner.next();
        // The first message row is opened.
        tap(info, R.id.rv_list, 0, 0);
        View row = ((RecyclerView) info.findViewById(R.id.rv_list)).getChildAt(0);
        TextView title = row.findViewById(R.id.tv_title);
        assertEquals(0xFFEB2626, title.getCurrentTextColor());
        assertTrue(AppRunner.texts(AppRunner.next()).containsAll(List.of("消息详情", "注册成功", text(row, R.id.tv_info))));
        AppRunner.settle();
        // The title colour changes once the message is opened and the looper has settled.
        assertEquals(0xFF000000, title.getCurrentTextColor());

        assertEquals(MyOrderActivity.class, menu(centre, 0).getClass());
        Activity invite = menu(centre, 7);
        assertEquals(InvitingFriendsActivity.class, invite.getClass());
        // With WeChat missing, pressing it shows the install prompt; no share dialog opens and no
        // activity starts.
        assertEquals("请先安装微信", click(invite, R.id.rl_weixin));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShowShareDialog);
        assertNull(AppRunner.next());
        // The share page for this member carries the member's invitation code.
        String link = get(String.format(Http.Share_Web, (String) Paper.book().read("userId"))).string();
        assertTrue(link, link.contains(Paper.book().<String>read("invitation")));

        Activity page = menu(centre, 9);
        assertEquals("常见问题", text(page, R.id.tv_title_name));
        String url = shadowOf((WebView) page.findViewById(R.id.web_v)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("showFullText.do?code=007") && get(url).string().contains("<h3>"));

        Activity feed = menu(centre, 12);
        click(feed, R.id.feed_btn);
        assertEquals("请填反馈内容", toast());
        type(feed, R.id.et_feed, "希望增加夜间服务");
        click(feed, R.id.feed_btn);
        assertEquals("提交成功", toast());
        assertTrue(feed.isFinishing());
        // The feedback is read back from the backend's static feedbacks field by reflection, with
        // the class loaded by name.
        Field saved = Class.forName("BackendServer").getDeclaredField("feedbacks");
        saved.setAccessible(true);
        assertTrue(String.valueOf(saved.get(null)).contains("希望增加夜间服务"));
    }

    @Test
    public void pickerTestScreenOpensByItsIntent() throws Exception {
        Activity picker = AppRunner.open(TestPickerActivity.class, new Intent());
        // The picker test screen shows its edit field, and pressing btn_c starts no activity.
        assertTrue(picker.findViewById(R.id.editText).isShown());
        click(picker, R.id.btn_c);
        assertNull(AppRunner.next());
    }

    @Test
    public void finishedCityOrderSharesTheLinks() throws Exception {
        Activity centre = centre("13900170005");
        String member = Paper.book().read("userId"), invitation = Paper.book().read("invitation");
        // The city order is created directly on the backend, and its id is then used with act in
        // place of an order number.
        String order = post("order/city/submit.do", "memberId", member, "sendAddress", "太原街", "getAddress1", "中街", "distance1", "3",
                "isVip", "1", "sendLatitude", "41.80", "sendLongitude", "123.40", "getLatitude1", "41.81", "getLongitude1", "123.45");
        String id = field(order, "id");
        act("paid", "paymentSn", field(order, "paymentSn"));
        act("accept", "id", id);
        act("finish", "id", id);

        Activity orders = menu(centre, 0);
        ((RecyclerView) orders.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.ll_item_click).performClick();
        // In the first row's details, iv_fu_li shares a red-packet link carrying the invitation
        // code.
        click(AppRunner.next(), R.id.iv_fu_li);
        assertShares("redbag.do?name=&invitationCode=" + invitation, invitation);

        // A five-star evaluation moves the order to the finished tab, where its second button
        // shares the courier download link.
        post("order/evaluate.do", "memberId", member, "id", id, "evaluateStar", "5");
        click(orders, R.id.tv_finish);
        ((RecyclerView) orders.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_two_btn).performClick();
        assertShares("down/load/courier.do?id=" + member, invitation);
    }

    /** The share dialog shows with the link, whose page the backend serves; WeChat is not installed. */
    private static void assertShares(String link, String invitation) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog keeps its link in a private url field, which is read by reflection.
        Field field = ShowShareDialog.class.getDeclaredField("url");
        field.setAccessible(true);
        String url = (String) field.get(dialog);
        assertEquals("http://app.errands.example:8093/errands/api/webview/" + link, url);
        assertTrue(get(url).string().contains(invitation));
        dialog.findViewById(R.id.tv_weixin).performClick();
        assertEquals("请先安装微信", toast());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Registers and logs in a new member, then opens the personal centre from home's person icon. */
    private static Activity centre(String mobile) throws Exception {
        // home signs up and logs in the member; the person icon must open PersonalCenterActivity.
        click(home(mobile), R.id.iv_person);
        Activity centre = AppRunner.next();
        assertEquals(PersonalCenterActivity.class, centre.getClass());
        return centre;
    }

    /** Taps a list row (or its view with the id, when not 0) as a finger does, once the row is in place. */
    private static void tap(Activity activity, int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        // Idles the main looper 100 ms per check until the row at position has a holder, then
        // gives pending work another 400 ms before the tap.
        AppRunner.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rv.findViewHolderForLayoutPosition(position) != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppRunner.tap(rv, position, id);
    }

    private static Activity menu(Activity centre, int position) throws Exception {
        tap(centre, R.id.rv_list, position, 0);
        return AppRunner.next();
    }

    /** Puts a picture on the device, then picks it in the image selector that the button opens. */
    private static File pick(Activity screen, int button) throws Exception {
        // The permissions are granted first, and a small file with fixed bytes is written to the
        // public Pictures folder for the selector to list. The selector's first content child must
        // be a ListView; its first row is pressed, and back then returns to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        screen.findViewById(button).performClick();
        Activity selector = AppRunner.next();
        ListView list = (ListView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        back(screen, selector);
        return file;
    }
}
