/*
 * Lets a user reset the login password with a mobile number and an SMS verification code. The
 * number is prefilled and locked when an account is stored in Paper. Tapping the code view checks
 * the number, starts a 60-second countdown on that view and requests a code. The modify button
 * runs canRegister, which also requires a successful code request, and then posts the new password
 * as an MD5 hash. On success the phone number goes back to the caller with RESULT_OK and the
 * screen closes.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.bm.sy.errands.util.AesUtil;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.TimeCountUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import io.paperdb.Paper;

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 修改登录密码
 */
public class ModifyLoginActivity extends BaseActivity {
      private static final String TAG="【ModifyLoginActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.btn_modify)
    Button btnModify;
    /**
     * Countdown shown on tvCode, ticking every second for 60 seconds; it is created in initLogic,
     * which the click handlers rely on having run.
     */
    TimeCountUtil timer;
    /**
     * Set to true only after the send-code response reports success, and never reset. canRegister
     * refuses to submit until it is true.
     */
    private boolean isSend=false;

    public static void start(Activity context ) {
        Intent starter = new Intent(context, ModifyLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_modify_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("修改登录密码");
        // An empty stored account leaves the number field editable; any stored value is shown and
        // cannot be changed.
        String account = Paper.book().read("account","");
        etNum.setText(account);
        if (account.equals("")) {
            etNum.setEnabled(true);
        } else {
            etNum.setEnabled(false);
        }    timer = new TimeCountUtil(tvCode, 60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.btn_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_code:
                String number = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(this, "请输入您的手机号");
                    return;
                }
                if (!VerifyUtil.isMobileNO(number)) {
                    ToastUtils.show(this, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before any response arrives; each failure path in sendMsg
                // cancels it and calls onFinish to end it early.
                timer.start();
                sendMsg();
                break;
            case R.id.btn_modify:
                if (canRegister()) {
                    sendChange();
                }
                break;
        }
    }

    /**
     * The password sent is the text of the confirmation field, which canRegister has already
     * checked equals the new password. Mobile and code are trimmed exactly as they were during
     * validation.
     */
    private void sendChange() { //updatePasswordByMobile
        OkHttpUtils.post()
                .url("http://app.errands-api.example:8093/errands/api/member/updatePasswordByMobile.do")
                .addParams("mobile", etNum.getText().toString().trim())
                .addParams("passWord", Md5Until.getInstance().getMD5(etPwdAgain.getText().toString().trim()))
                .addParams("varCode", etCode.getText().toString().trim())
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, true, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // The server message is shown whatever the outcome; only a success hands
                        // the number back under "phone_register" and finishes.
                        if (response.isSuccess()) {
                            ToastUtils.show(ModifyLoginActivity.this,response.getMessage());
                            Intent in = new Intent();
                            in.putExtra("phone_register", etNum.getText().toString().trim());
                            setResult(RESULT_OK, in);
                            ModifyLoginActivity.this.finish();
                        } else {
                            ToastUtils.show(ModifyLoginActivity.this,response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });


    }


    /**
     * Requests a verification code of type "forget". The three fields are serialized to JSON,
     * URL-encoded as UTF-8, AES-encrypted and sent as the single "data" parameter.
     */
    private void sendMsg() {
        HashMap<String, String> params = new HashMap<>();

        params.put("mobile", etNum.getText().toString().trim());

        params.put("type", "forget");
        params.put("userType", "0");
        String jsonString = Md5Until.getJsonString(params);
        String Jiami = null;
        try {
            Jiami = AesUtil.Encrypt(URLEncoder.encode(jsonString, "utf-8"), "AES_KEY_16_BYTES").toString();
            // params is cleared only after encryption succeeds; if encoding or encryption throws,
            // the three plain fields are posted instead.
            params.clear();
            params.put("data", Jiami);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostFormBuilder) OkHttpUtils.post()
                .url("http://app.errands-api.example:8093/errands/api/validatecode/verCode/send.do")).params(params)
                .build()
                .execute(new HttpCallBack<MsgBean>(MsgBean.class, true, this) {
                    @Override
                    public void onResponse(MsgBean response, int id) {
                        // A success that carries no varCode is treated like a failure: the message
                        // is shown and the countdown ends, although isSend stays true.
                        if (response.isSuccess()) {

                            isSend = true;
                            if (!TextUtils.isEmpty(response.getData().getVarCode())){
                                ToastUtils.show(ModifyLoginActivity.this,"验证码获取成功");
                            }else {
                                ToastUtils.show(ModifyLoginActivity.this,response.getMessage());
                                timer.cancel();
                                timer.onFinish();
                            }


                        } else {
                            ToastUtils.show(ModifyLoginActivity.this,response.getMessage());
                            timer.cancel();
                            timer.onFinish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Network and parse errors also end the countdown early.
                        timer.cancel();
                        timer.onFinish();

                    }
                });
    }

    /**
     * Checks the fields in a fixed order, shows only the first problem and returns true only when
     * every check passes and a code has been requested. Example: "abc12" stops at the length check
     * with 5 characters, before isPass is tried.
     */
    private boolean canRegister() {
        boolean isCanRegister = false;
        String phone = etNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this,"请输入您的手机号");
        } else if (!VerifyUtil.isMobileNO(phone)) {
            ToastUtils.show(this,"请输入有效的手机号");

        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this,"请输入您的验证码");

        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this,"请输入您的密码");


        } else if (pwd.length() < 6) {
            ToastUtils.show("密码最少长度6个字符");

        } else if (!VerifyUtil.isPass(pwd)) {
            ToastUtils.show(this,"请输入六位以上有效字符，至少包含字母、数字、特殊符号中任意两种");

        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.show(this,"请再次输入您的密码");

        } else if (!pwd.equals(pwdAgain)) {
            ToastUtils.show(this,"两次密码输入不一致");


        }else if (!isSend){
            ToastUtils.show(this,"请发送验证码");
        }
        else {
            isCanRegister = true;
        }

        return isCanRegister;
    }


}
