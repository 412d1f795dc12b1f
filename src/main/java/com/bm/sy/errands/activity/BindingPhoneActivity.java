/*
 * Binds a phone number and password to an account identified by the id and type extras. The code
 * button validates the number, starts a 60-second countdown and sends a verification request whose
 * fields are packed into a single encrypted data parameter. Every failure path cancels the
 * countdown and calls onFinish. The bind button runs canRegister and then posts the phone, the
 * code and the password passed through Md5Until.getMD5. On success it opens MainActivity, stores
 * the returned user fields with Paper, marks the user as logged in and closes.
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
import com.bm.sy.errands.bean.MsgBean;
import com.bm.sy.errands.bean.OtherLoginBean;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.AesUtil;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.TimeCountUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.paperdb.Paper;

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 手机绑定
 */
public class BindingPhoneActivity extends BaseActivity {
    private static final String TAG = "【BindingPhoneActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again)
    EditText etAgain;
    @BindView(R.id.binding_btn)
    Button bindingBtn;
    /**
     * Countdown tied to the code button: 60000 ms in total with 1000 ms ticks. It is created in
     * initContentView and cancelled in onDestroy.
     */
    TimeCountUtil timer;
    /**
     * Extras from start that bind sends as type and orderkey.
     */
    int type = 0;
    String id = "";

    public static void start(Activity context, String id, int type) {
        Intent starter = new Intent(context, BindingPhoneActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_bin_ding);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        timer = new TimeCountUtil(tvCode, 60000L, 1000L);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("手机号绑定");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.binding_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                final String number = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(this, "请输入您的手机号");
                } else if (!VerifyUtil.isMobileNO(number)) {
                    ToastUtils.show(this, "请输入有效的手机号");
                } else {
                    // The countdown starts before the request is sent, and each failure branch in
                    // sendMsg stops it again.
                    timer.start();
                    sendMsg();
                }
                break;
            case R.id.binding_btn:
                if (canRegister()) {
                    bind();
                }
                break;
        }
    }

    private void sendMsg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", etNum.getText().toString().trim());
        map.put("type", "home");
        map.put("userType", "0");
        map.put("userType", "0");
        // The parameters are serialized to JSON and URL-encoded as UTF-8 before encryption. If any
        // step throws, the map is not cleared and its plain fields are posted instead.
        String msg = Md5Until.getJsonString(map);
        try {
            // 请求参数经 AES 加密后以 data 字段提交
            String data = AesUtil.Encrypt(URLEncoder.encode(msg, "utf-8"), "AES_KEY_PLACEHOLDER").toString();
            map.clear();
            map.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/validatecode/verCode/send.do")
                .params(map)
                .build()
                .execute(new HttpCallBack<MsgBean>(MsgBean.class, true, this) {
                    @Override
                    public void onResponse(final MsgBean response, int id) {
                        //成功
                        if (response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getData().getVarCode())) {
                                ToastUtils.show(BindingPhoneActivity.this, "验证码获取成功");
                            } else {
                                ToastUtils.show(BindingPhoneActivity.this, response.getMessage());
                                timer.cancel();
                                timer.onFinish();
                            }
                        } else {
                            ToastUtils.show(BindingPhoneActivity.this, response.getMessage());
                            timer.cancel();
                            timer.onFinish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        timer.cancel();
                        timer.onFinish();
                    }
                });
    }

    private void bind() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("orderkey", id);
        params.put("mobile", etNum.getText().toString().trim());
        // Only the confirmation field is hashed and sent, because canRegister has already checked
        // that it equals etPwd.
        params.put("password", Md5Until.getInstance().getMD5(etAgain.getText().toString().trim()));
        params.put("varCode", etCode.getText().toString().trim());


        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/member/otherbound.do")
                .build()
                .execute(new PostCall.RequestResult<OtherLoginBean>() {
                    @Override
                    public void successfull(String data, int id, OtherLoginBean response) {
                        MainActivity.start(BindingPhoneActivity.this);
                        // Writes the id, avatar, nickname and invitation code under fixed keys,
                        // and sets isLogin to 1.
                        Paper.book().write("userId", response.getData().getId());
                        Paper.book().write("headPhoto", response.getData().getHeadImgUrl());
                        Paper.book().write("userName", response.getData().getNickName());
                        Paper.book().write("invitation", response.getData().getInvitationCode());
                        Paper.book().write("isLogin", "1");
                        finish();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, OtherLoginBean.class);
    }

    /**
     * Checks stop at the first failure and show one toast. The order is: phone present and valid,
     * code present, password present and at least 6 characters (5 characters fails here before
     * isPass runs), password accepted by isPass, confirmation present and equal to the password.
     */
    private boolean canRegister() {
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
            ToastUtils.show( "密码最少长度6个字符");
        } else if (!VerifyUtil.isPass(pwd)) {
            ToastUtils.show(this, "请输入六位以上有效字符，至少包含字母、数字、特殊符号中任意两种");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.show(this, "请再次输入您的密码");
        } else if (!pwd.equals(pwdAgain)) {
            ToastUtils.show(this, "两次密码输入不一致");
        }else {
            isCanRegister = true;
        }
        return isCanRegister;
    }
}
