/*
 * Handles phone-and-password sign-in and third-party sign-in, and routes to registration or
 * password reset. canLogin validates the input locally before login posts the mobile number and an
 * MD5 hash of the password; third-party sign-in posts an orderkey and type instead. Both requests
 * parse into OtherLoginBean, and a successful result carrying a user id goes through loginSuccess,
 * which saves the user fields to Paper and opens the main screen. The registration and reset
 * screens are started for a result and may return a phone number that prefills the number field.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.OtherLoginBean;
import com.bm.sy.errands.http.Http;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;

import io.paperdb.Paper;

import java.util.HashMap;

import okhttp3.Call;
import thirdparty.signin.SignInStandIn;

//登录
public class LoginActivity extends BaseActivity {
    private static final String TAG = "【LoginActivity】";
    /**
     * Request code shared by the registration and reset screens; onActivityResult reads the
     * returned phone only for this code.
     */
    private static final int REQUEST_PHONE = 100;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    public static void start(Activity context) {
        Intent starter = new Intent(context, LoginActivity.class);
        //退出登录后不再回到之前的页面
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
    }

    @OnClick({R.id.login_btn, R.id.tv_sign, R.id.tv_forget, R.id.tv_weix})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                if (canLogin()) {
                    login();
                }
                break;
            case R.id.tv_sign: //注册
                RegisterActivity.start(this, REQUEST_PHONE);
                break;
            case R.id.tv_forget: //忘记密码
                ForgetPwdActivity.start(this, REQUEST_PHONE);
                break;
            case R.id.tv_weix: //第三方登录
                // Posts the id and type supplied by SignInStandIn to the third-party login
                // endpoint.
                otherLogin(SignInStandIn.getId(), SignInStandIn.getType());
                break;
        }
    }

    private void login() {
        final String phone = etNum.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // Only the MD5 hash of the trimmed password is sent, under the key "passWord".
        params.put("passWord", Md5Until.getInstance().getMD5(etPwd.getText().toString().trim()));

        // Builds a POST to Http.LONGIN_REL with this activity as context; the response is parsed
        // into OtherLoginBean and handed to successfull.
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl(Http.LONGIN_REL).build()
                .execute(new PostCall.RequestResult<OtherLoginBean>() {
                    @Override
                    public void successfull(String response, int id, OtherLoginBean bean) {
                        // The account key stores the phone number only on password login; the
                        // third-party path does not write it.
                        Paper.book().write("account", phone);
                        loginSuccess(bean);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, OtherLoginBean.class);
    }

    private void otherLogin(final String orderkey, final int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("orderkey", orderkey);

        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl(Http.Other_LONGIN_REL).build()
                .execute(new PostCall.RequestResult<OtherLoginBean>() {
                    @Override
                    public void successfull(String response, int id, OtherLoginBean bean) {
                        // An empty user id means the third-party account has no bound phone yet,
                        // so the orderkey and type are passed on to BindingPhoneActivity instead
                        // of signing in.
                        if (TextUtils.isEmpty(bean.getData().getId())) { //未绑定手机号
                            BindingPhoneActivity.start(LoginActivity.this, orderkey, type);
                        } else {
                            loginSuccess(bean);
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, OtherLoginBean.class);
    }

    private void loginSuccess(OtherLoginBean bean) {
        // Writes the session fields to Paper's default book before switching screens; isLogin set
        // to "1" is the signed-in flag.
        Paper.book().write("userId", bean.getData().getId());
        Paper.book().write("headPhoto", bean.getData().getHeadImgUrl());
        Paper.book().write("userName", bean.getData().getNickName());
        Paper.book().write("invitation", bean.getData().getInvitationCode());
        Paper.book().write("isLogin", "1");
        MainActivity.start(this);
        finish();
    }

    /**
     * Checks in order: empty phone, phone format via VerifyUtil, then empty password, showing a
     * toast for the first failure only; for example a valid number with a blank password shows
     * only the password prompt and returns false.
     */
    private boolean canLogin() {
        boolean isCanLogin = false;
        String phone = etNum.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入您的手机号");
        } else if (!VerifyUtil.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入有效的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this, "请输入您的密码");
        } else {
            isCanLogin = true;
        }
        return isCanLogin;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, prefills the number field with the "phone_register" extra returned by
        // registration or password reset.
        if (requestCode == REQUEST_PHONE && resultCode == RESULT_OK) {
            etNum.setText(data.getStringExtra("phone_register"));
        }
    }
}
