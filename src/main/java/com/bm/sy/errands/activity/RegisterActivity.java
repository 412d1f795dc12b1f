/*
 * Registration screen: the user enters a phone number, an SMS code, a password twice and an
 * optional invitation code, then accepts the agreement. Asking for a code validates the number,
 * starts the countdown on the code button and sends an encrypted request; any failure of that
 * request stops the countdown early. Registering runs canRegister first and, only if it passes,
 * posts the form with the password MD5-hashed. It then returns the phone number to the caller as
 * the activity result.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.MsgBean;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.AesUtil;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.TimeCountUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;

//注册
public class RegisterActivity extends BaseActivity {
    private static final String TAG = "【RegisterActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again)
    EditText etAgain;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.et_invite)
    EditText etInvite;
    private String httpCode;
    private String phoneNumber;
    /**
     * Opened for a result: on success the caller's onActivityResult receives the given request
     * code, result -1 and the registered phone number under phone_register.
     */
    public static void start(Activity context, int code) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivityForResult(starter, code);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_register);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("注册");
        // The countdown is tied to the code button and built with 180000 and 1000, which as
        // milliseconds are three minutes in one-second steps. It must exist before any click,
        // since the code button and sendMsg use it directly.
        timer = new TimeCountUtil(tvCode, 180000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super keeps a running countdown from updating the button after the
        // screen is gone; the null check covers a screen destroyed before initLogic ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_agreement, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:   //验证码
                String number = etNum.getText().toString().trim();

                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(this, "请输入您的手机号");
                    return;
                } else if (!VerifyUtil.isMobileNO(number)) {
                    ToastUtils.show(this, "请输入有效的手机号");
                    return;
                }
                // The countdown starts before the request is sent, and sendMsg stops it again on
                // any failure.
                timer.start();
                sendMsg();
                break;
            case R.id.tv_agreement: // 注册协议
                ExplainWebViewActivity.start(this, "注册协议","019");
                break;
            case R.id.register_btn: //注册
                if (canRegister()) {
                    sendRegister();
                }
                break;
        }
    }

    private void sendRegister() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etNum.getText().toString().trim());
        // The hashed value comes from the confirmation field; canRegister has already required it
        // to equal the first password, so both fields give the same hash.
        params.put("passWord", Md5Until.getInstance().getMD5(etAgain.getText().toString().trim()));
        params.put("varCode", etCode.getText().toString().trim());
        params.put("invitationCode", etInvite.getText().toString().trim());

        PostCalls.post().setUnShowToast().setContext(RegisterActivity.this).setParams(params)
                .setUrl("http://app.service-host.example:8093/errands/api/member/registerUser.do").build()
                .execute(new PostCall.RequestResult<BaseBean>() {
                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        ToastUtils.show("注册成功");
                        Intent in = new Intent();
                        in.putExtra("phone_register", etNum.getText().toString().trim());
                        // -1 is Activity.RESULT_OK.
                        setResult(-1, in);
                        finish();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);
    }

    TimeCountUtil timer;

    /**
     * Builds the parameters as JSON, URL-encodes that as UTF-8, AES-encrypts the result with a
     * fixed key and sends it as the single data field. If any of that throws, str keeps its empty
     * start value and the request is still sent.
     */
    private void sendMsg() {
        String str = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etNum.getText().toString().trim());
        params.put("type", "home");
        params.put("userType", "0");
        params.put("userType", "0");
        String jsonStr = Md5Until.getJsonString(params);
        try {
            str = AesUtil.Encrypt(URLEncoder.encode(jsonStr, "utf-8"), "AES_KEY_16_BYTES").toString();
            params.clear();
            params.put("data", str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils
                .post()
                .url("http://app.service-host.example:8093/errands/api/validatecode/verCode/send.do")
                .addParams("data", str)
                .build()
                .execute(new HttpCallBack<MsgBean>(MsgBean.class, true, this) {
                    @Override
                    public void onResponse(MsgBean response, int id) {
                        // A code counts as sent only when the response reports success and carries
                        // a non-empty varCode; in every other case the server message is shown and
                        // the countdown is reset.
                        if (response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getData().getVarCode())) {
                                ToastUtils.show(RegisterActivity.this, "验证码获取成功");
                            } else {
                                ToastUtils.show(RegisterActivity.this, response.getMessage());
                                timer.cancel();
                                // onFinish is called by hand after cancel, so whatever
                                // TimeCountUtil does at the end of a countdown runs now instead of
                                // after the full three minutes.
                                timer.onFinish();
                            }
                        } else {
                            ToastUtils.show(RegisterActivity.this, response.getMessage());
                            timer.cancel();
                            timer.onFinish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A network or parse error resets the countdown too, after the base
                        // callback has done its own handling.
                        timer.cancel();
                        timer.onFinish();
                    }
                });
    }

    //判断注册是否合法
    private boolean canRegister() {
        // Checks run in a fixed order and only the first failure is shown, so the result is true
        // only when all of them pass. Length is checked before VerifyUtil.isPass: "ab12" stops at
        // the six-character message, while a password of six or more characters that isPass
        // rejects gets the character-mix message. The phone is validated again here because it may
        // have been edited after a code was requested.
        boolean isCanRegister = false;
        String phone = etNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String pwdAgain = etAgain.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入您的手机号");
        } else if (!VerifyUtil.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入有效的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入您的验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this, "请输入您的密码");
        } else if ((pwd.length() < 6)) {
            ToastUtils.show("密码最少长度6个字符");
        } else if (!VerifyUtil.isPass(pwd)) {
            ToastUtils.show(this, "请输入六位以上有效字符，至少包含字母、数字、特殊符号中任意两种");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.show(this, "请再次输入您的密码");
        } else if (!pwd.equals(pwdAgain)) {
            ToastUtils.show(this, "两次密码输入不一致");
        } else if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请您阅读并确认用户协议");
        } else {
            isCanRegister = true;
        }
        return isCanRegister;
    }
}
