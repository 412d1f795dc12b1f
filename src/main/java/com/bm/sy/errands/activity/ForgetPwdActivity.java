/*
 * Lets a user reset a forgotten password by phone number. Tapping the code label checks the
 * number, starts a 60-second countdown on that label and posts an AES-encrypted request for a
 * verification code. Tapping the change button runs local checks, then posts the number, the code
 * and an MD5-hashed password. The countdown timer is created in initLogic and is shared by the
 * click handler, by the code-request callbacks (which end it early when no code comes back) and by
 * onDestroy (which cancels it). On success the activity returns RESULT_OK and the phone number to
 * whoever opened it through start.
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

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;

public class ForgetPwdActivity extends BaseActivity {

    private static final String TAG = "【ForgetPwdActivity】";

    //ui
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
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again)
    EditText etAgain;
    @BindView(R.id.change_btn)
    Button changeBtn;
    /**
     * Countdown bound to tvCode. It stays null until initLogic runs, which is why onDestroy checks
     * it before cancelling.
     */
    TimeCountUtil timer;

    /**
     * 低耦合启动跳转
     *
     * @param context
     */
    public static void start(Activity context, int code) {
        // The request code passed in comes back to the caller's onActivityResult, together with
        // the phone_register extra set in sendChange.
        Intent starter = new Intent(context, ForgetPwdActivity.class);
        context.startActivityForResult(starter, code);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_forget_pwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("重置密码");
        // 60000 ms in total with a tick every 1000 ms gives a 60-second countdown shown on tvCode.
        timer = new TimeCountUtil(tvCode, 60000,
                1000);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A single handler serves all three views: back closes the screen, the code label requests a
     * verification code, and the button submits the reset.
     */
    @OnClick({R.id.change_btn, R.id.iv_back,R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_code:
                // The number is checked here on its own because canRegister only runs for the
                // change button.
                String number = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(number)){
                    ToastUtils.show(this, "请输入您的手机号");
                    return;
                }
                if (!VerifyUtil.isMobileNO(number)){
                    ToastUtils.show(this, "请输入正确的手机号");
                    return;
                }
                // The timer starts before the request returns; the callbacks in sendMsg cancel and
                // finish it if no code is obtained.
                timer.start();
                sendMsg();
                break;
            case R.id.change_btn:
                // canRegister shows a toast for the first check that fails and returns false, so
                // each tap gives at most one message and no request.
                if (canRegister())
                    sendChange();
                break;

        }
    }


    /**
     * 忘记密码
     */
    private void sendChange() {

        // Posts the trimmed phone, the verification code and the MD5 of the confirmation field.
        // Hashing etAgain instead of etPwd gives the same value only because canRegister has
        // already required the two fields to be equal.
        OkHttpUtils.post()
                .url("http://app.courier.example:8093/errands/api/member/updatePasswordByMobile.do")
                .addParams("mobile", etNum.getText().toString().trim())
                .addParams("passWord", Md5Until.getInstance().getMD5(etAgain.getText().toString().trim()))
                .addParams("varCode", etCode.getText().toString().trim())
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, true, ForgetPwdActivity.this) {
                    @Override
                    public void onResponse(BaseBean responseObj, int id) {
                        if (responseObj.isSuccess()) {
                            ToastUtils.show(ForgetPwdActivity.this, responseObj.getMessage());

                            Intent resultIntent = new Intent();
                            // The caller receives the trimmed number under the key phone_register
                            // in the result intent.
                            resultIntent.putExtra("phone_register",etNum.getText().toString().trim());
                            ForgetPwdActivity.this.setResult(RESULT_OK, resultIntent);

                            ForgetPwdActivity.this.finish();
                        } else {
                            // A failed reset only shows the server message; the screen stays open
                            // so the user can correct the input.
                            ToastUtils.show(ForgetPwdActivity.this, responseObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /***
     * 获取验证码
     */
    private void sendMsg() {
        // The three fields are written to a JSON string, URL-encoded as UTF-8 and AES-encrypted.
        // The result then replaces the map contents as a single data entry.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etNum.getText().toString().trim());
        params.put("type", "forget");
        params.put("userType","0");

        String dataStr = Md5Until.getJsonString(params);
        try {
            String data = AesUtil.Encrypt(URLEncoder.encode(dataStr, "utf-8"), "YOUR_AES_KEY_16B").toString();
            // If encoding or encryption throws, this line is never reached, so params still holds
            // the plain mobile, type and userType fields and those are posted instead.
            params.clear();
            params.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostFormBuilder post = OkHttpUtils.post();

        String url = "http://app.courier.example:8093/errands/api/validatecode/verCode/send.do";
        post.url(url).params(params).build().execute(new HttpCallBack<MsgBean>(
                MsgBean.class,true,this) {
            @Override
            public void onResponse(MsgBean responseObj, int id) {
                if (responseObj.isSuccess()) {
                    // A success flag alone is not enough: the response must also carry a non-empty
                    // varCode, or the countdown is stopped as for a failure.
                    if (!TextUtils.isEmpty(responseObj.getData().getVarCode())) {
                        ToastUtils.show(ForgetPwdActivity.this, "验证码获取成功");
                    } else {
                        ToastUtils.show(ForgetPwdActivity.this, responseObj.getMessage());
                        // cancel stops further ticks, and the direct onFinish call runs the
                        // timer's end step right away instead of waiting out the 60 seconds.
                        timer.cancel();
                        timer.onFinish();
                    }
                } else {
                    ToastUtils.show(ForgetPwdActivity.this, responseObj.getMessage());
                    timer.cancel();
                    timer.onFinish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network or parsing errors also end the countdown after the base callback has
                // run.
                timer.cancel();
                timer.onFinish();
            }
        });
    }

    /**
     * 注册判断
     */
    private boolean canRegister() {
        // Checks run in a fixed order and only the first failure is reported. For example, a
        // five-character password passes the empty check and stops at the length check, before
        // isPass is consulted.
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
        } else if (pwd.length() < 6) {
            ToastUtils.show("密码最少长度6个字符");
        } else if (!VerifyUtil.isPass(pwd)) {
            ToastUtils.show(this, "请输入六位以上有效字符，至少包含字母、数字、特殊符号中任意两种");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.show(this, "请再次输入您的密码");
        } else if (!pwd.equals(pwdAgain)) {
            ToastUtils.show(this, "两次密码输入不一致");
        } else {
            isCanRegister = true;
        }
        return isCanRegister;
    }
}
