/*
 * Robolectric tests that walk the account screens end to end: registration with the agreement
 * page, login and logout, password reset, third-party sign-in with phone binding, and the security
 * settings. They drive the UI through AppRunner's static helpers. Each test compares click's
 * return value with the expected message, next() with the screen that opened, and Paper storage
 * with the saved login state. The server is started once for the whole class, so each test
 * registers its own phone number to keep the accounts apart. Two private helpers reach the
 * settings screen and run sequences of validation checks.
 */
package com.bm.sy.errands;

import static com.bm.sy.errands.AppRunner.back;
import static com.bm.sy.errands.AppRunner.click;
import static com.bm.sy.errands.AppRunner.get;
import static com.bm.sy.errands.AppRunner.tap;
import static com.bm.sy.errands.AppRunner.text;
import static com.bm.sy.errands.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.sy.errands.activity.BindingPhoneActivity;
import com.bm.sy.errands.activity.ForgetPwdActivity;
import com.bm.sy.errands.activity.LoginActivity;
import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.activity.ModifyLoginActivity;
import com.bm.sy.errands.activity.ModifyPayActivity;
import com.bm.sy.errands.activity.ModifyPhoneActivity;
import com.bm.sy.errands.activity.RegisterActivity;
import com.bm.sy.errands.activity.SettingActivity;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import io.paperdb.Paper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-5 and 26: register, log in and out, reset a password, third-party sign-in, security settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Runs once before all tests, so every test in the class shares the same server and the
     * accounts it holds.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void registerWithAgreementThenLogIn() throws Exception {
        Activity login = AppRunner.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_sign).performClick();
        Activity register = AppRunner.next();
        assertEquals(RegisterActivity.class, register.getClass());
        register.findViewById(R.id.tv_agreement).performClick();
        Activity agreement = AppRunner.next();
        assertEquals(ExplainWebViewActivity.class, agreement.getClass());
        assertTrue(AppRunner.texts(agreement).contains("注册协议"));
        // The agreement page is checked twice: first its title text, then the body fetched again
        // from the URL the WebView last loaded.
        String url = shadowOf((WebView) agreement.findViewById(R.id.web_v)).getLastLoadedUrl();
        assertTrue(get(url).string().contains("注册即表示您同意本服务条款"));

        type(register, R.id.et_num, "13900090001");
        assertEquals("验证码获取成功", click(register, R.id.tv_code));
        // The code is taken from AppRunner for this number, after the request at tv_code has
        // succeeded.
        type(register, R.id.et_code, AppRunner.smsCode("13900090001"));
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_again, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        assertEquals("注册成功", click(register, R.id.register_btn));
        // A successful registration finishes the screen; back on the login screen, the number is
        // already filled in.
        assertTrue(register.isFinishing());
        back(login, register);
        assertEquals("13900090001", text(login, R.id.et_num));

        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class, AppRunner.next().getClass());
        // The login state is read back from Paper: the account number, isLogin as "1" and a
        // non-empty userId.
        assertEquals("13900090001", Paper.book().read("account"));
        assertEquals("1", Paper.book().read("isLogin"));
        assertFalse(Paper.book().read("userId", "").isEmpty());
    }

    @Test
    public void registerAndLoginChecks() throws Exception {
        Activity register = AppRunner.open(RegisterActivity.class, new Intent());
        assertEquals("请输入您的手机号", click(register, R.id.tv_code));
        // Each triple types one value and expects the next validation message, so the order
        // matters: every expected toast is the first check still failing. E.g. "1390009" is
        // rejected as a phone number, and typing a valid one moves the failure on to the missing
        // code.
        checks(register, R.id.register_btn, R.id.et_num, "1390009", "请输入有效的手机号", R.id.et_num, "13900090002", "请输入您的验证码",
                R.id.et_code, "000000", "请输入您的密码", R.id.et_pwd, "abc12", "密码最少长度6个字符",
                R.id.et_pwd, "abcdef", "请输入六位以上有效字符，至少包含字母、数字、特殊符号中任意两种", R.id.et_pwd, "abc123", "请再次输入您的密码",
                R.id.et_again, "abc124", "两次密码输入不一致", R.id.et_again, "abc123", "请您阅读并确认用户协议");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        // With the agreement ticked the local checks pass. The wrong code 000000 is reported while
        // the invite field is empty, but once a nonexistent invite code is typed, the invite error
        // is reported instead.
        checks(register, R.id.register_btn, R.id.et_invite, "", "验证码错误或已过期", R.id.et_invite, "NOSUCH", "邀请码不存在");
        // None of the failed steps may close the registration screen.
        assertFalse(register.isFinishing());

        Activity login = AppRunner.open(LoginActivity.class, new Intent());
        checks(login, R.id.login_btn, R.id.et_num, "", "请输入您的手机号", R.id.et_num, "12900090002", "请输入有效的手机号",
                R.id.et_num, "13900090002", "请输入您的密码", R.id.et_pwd, "abc123", "该手机号尚未注册");
        // next() gives null because none of the failed login attempts opened a screen.
        assertNull(AppRunner.next());
    }

    @Test
    public void logInAndOut() throws Exception {
        AppRunner.register("13900090003", "abc123");
        // AppRunner.login gives null when the login fails, and the reason is read from the latest
        // toast.
        assertNull(AppRunner.login("13900090003", "abc124"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        Activity main = AppRunner.login("13900090003", "abc123");
        Activity setting = settings(main);
        setting.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
        // Logging out opens the login screen and stores isLogin as "0".
        assertEquals("0", Paper.book().read("isLogin"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        AppRunner.register("13900090004", "abc123");
        Activity login = AppRunner.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_forget).performClick();
        Activity forget = AppRunner.next();
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.et_num, "13900090099");
        // An unregistered number is rejected at the code request, and the code button stays
        // enabled.
        assertEquals("该手机号尚未注册", click(forget, R.id.tv_code));
        assertTrue(forget.findViewById(R.id.tv_code).isEnabled());
        type(forget, R.id.et_num, "13900090004");
        assertEquals("验证码获取成功", click(forget, R.id.tv_code));
        type(forget, R.id.et_code, AppRunner.smsCode("13900090004"));
        type(forget, R.id.et_pwd, "new456");
        type(forget, R.id.et_again, "new456");
        click(forget, R.id.change_btn);
        assertTrue(forget.isFinishing());
        back(login, forget);
        assertEquals("13900090004", text(login, R.id.et_num));

        // After the reset the old password is refused, and only the new one logs in.
        assertNull(AppRunner.login("13900090004", "abc123"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, AppRunner.login("13900090004", "new456").getClass());
    }

    @Test
    public void thirdPartySignInBindsPhone() throws Exception {
        // Sets the id the third-party sign-in uses; the finally block clears it so later tests do
        // not see it.
        System.setProperty("errands.signin.id", "j9-openid-1");
        try {
            Activity login = AppRunner.open(LoginActivity.class, new Intent());
            login.findViewById(R.id.tv_weix).performClick();
            AppRunner.settle();
            Activity bind = AppRunner.next();
            assertEquals(BindingPhoneActivity.class, bind.getClass());
            type(bind, R.id.et_num, "13900090005");
            assertEquals("验证码获取成功", click(bind, R.id.tv_code));
            type(bind, R.id.et_code, AppRunner.smsCode("13900090005"));
            type(bind, R.id.et_pwd, "abc123");
            type(bind, R.id.et_again, "abc123");
            click(bind, R.id.binding_btn);
            assertEquals(MainActivity.class, AppRunner.next().getClass());
            assertEquals("1", Paper.book().read("isLogin"));

            // Signing in again with the same id now goes straight to the main screen, and the
            // bound phone also logs in with its own password.
            login = AppRunner.open(LoginActivity.class, new Intent());
            login.findViewById(R.id.tv_weix).performClick();
            AppRunner.settle();
            assertEquals(MainActivity.class, AppRunner.next().getClass());
            assertEquals(MainActivity.class, AppRunner.login("13900090005", "abc123").getClass());

            // A second id that binds the same phone must supply that phone's password, so a
            // different one is rejected.
            System.setProperty("errands.signin.id", "j9-openid-2");
            AppRunner.open(LoginActivity.class, new Intent()).findViewById(R.id.tv_weix).performClick();
            AppRunner.settle();
            bind = AppRunner.next();
            type(bind, R.id.et_num, "13900090005");
            click(bind, R.id.tv_code);
            type(bind, R.id.et_code, AppRunner.smsCode("13900090005"));
            type(bind, R.id.et_pwd, "abc999");
            type(bind, R.id.et_again, "abc999");
            assertEquals("该手机号已注册，密码错误", click(bind, R.id.binding_btn));
        } finally {
            System.clearProperty("errands.signin.id");
        }
    }

    @Test
    public void securitySettings() throws Exception {
        AppRunner.register("13900090006", "abc123");
        Activity setting = settings(AppRunner.login("13900090006", "abc123"));

        setting.findViewById(R.id.tv_pwd).performClick();
        Activity pwd = AppRunner.next();
        assertEquals(ModifyLoginActivity.class, pwd.getClass());
        // The change-password screen comes prefilled with the logged-in number.
        assertEquals("13900090006", text(pwd, R.id.et_num));
        // A typed code is not enough: the change is refused until a code has actually been
        // requested.
        type(pwd, R.id.et_code, "123456");
        type(pwd, R.id.et_new_pwd, "log789");
        type(pwd, R.id.et_pwd_again, "log789");
        assertEquals("请发送验证码", click(pwd, R.id.btn_modify));
        click(pwd, R.id.tv_code);
        type(pwd, R.id.et_code, AppRunner.smsCode("13900090006"));
        click(pwd, R.id.btn_modify);
        assertTrue(pwd.isFinishing());

        setting.findViewById(R.id.tv_pay).performClick();
        Activity pay = AppRunner.next();
        assertEquals(ModifyPayActivity.class, pay.getClass());
        assertTrue(AppRunner.texts(pay).contains("修改支付密码"));
        click(pay, R.id.tv_code);
        type(pay, R.id.et_code, AppRunner.smsCode("13900090006"));
        type(pay, R.id.et_new_pwd, "654321");
        type(pay, R.id.et_pwd_again, "654321");
        assertEquals("成功", click(pay, R.id.btn_modify));
        assertTrue(pay.isFinishing());

        setting.findViewById(R.id.tv_change).performClick();
        Activity phone = AppRunner.next();
        assertEquals(ModifyPhoneActivity.class, phone.getClass());
        // Clicking with the fields empty prompts for the login password.
        click(phone, R.id.modify_phone);
        assertTrue(AppRunner.texts(phone).contains("请输入您登录密码进行验证"));
        // The new number is typed into et_new_pwd, and the code is then requested and read for
        // that new number.
        type(phone, R.id.et_new_pwd, "13900090007");
        click(phone, R.id.tv_code);
        type(phone, R.id.et_code, AppRunner.smsCode("13900090007"));
        type(phone, R.id.et_old_pwd, "abc123");
        // abc123 is refused because the login password was changed to log789 earlier in this test.
        assertEquals("登录密码错误", click(phone, R.id.modify_phone));
        type(phone, R.id.et_old_pwd, "log789");
        assertEquals("修改成功", click(phone, R.id.modify_phone));
        // A successful change leads back to login; after that the old number is unknown and the
        // new number logs in with log789.
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
        assertNull(AppRunner.login("13900090006", "log789"));
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, AppRunner.login("13900090007", "log789").getClass());
    }

    /** MainActivity -> PersonalCenterActivity -> its menu's "设置". */
    private static Activity settings(Activity main) throws Exception {
        main.findViewById(R.id.iv_person).performClick();
        Activity center = AppRunner.next();
        RecyclerView list = center.findViewById(R.id.rv_list);
        // The settings entry is expected to be the last row of the personal center's menu.
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling and then idling the main looper lets the RecyclerView lay out the last row
        // before findViewByPosition looks it up.
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(last);
        assertEquals("设置", ((TextView) row.findViewById(R.id.tv_mame)).getText().toString());
        tap(list, last, 0);
        Activity setting = AppRunner.next();
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    /** Per step: types the text into the field, clicks the button, expects the toast. */
    private static void checks(Activity a, int button, Object... steps) {
        // steps come in triples of field id, text and expected message, so its length must be a
        // multiple of three; each id is unboxed from Integer.
        for (int i = 0; i < steps.length; i += 3) {
            type(a, (Integer) steps[i], (String) steps[i + 1]);
            assertEquals(steps[i + 2], click(a, button));
        }
    }
}
