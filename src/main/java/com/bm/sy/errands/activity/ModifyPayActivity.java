/*
 * Screen for setting or changing the payment password. The phone number is filled from the Paper
 * store, a verification code is requested, and the new password is posted together with that code.
 * The intentType extra given to start picks the title and button text in initLogic. Tapping the
 * code link checks the number, starts the timer on that link and sends the request, and a failed
 * or empty reply stops the timer early. The submit button runs canRegister's checks in order and
 * posts the change only when every check passes.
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

public class ModifyPayActivity extends BaseActivity {

    private final static String TAG = "【ModifyPayActivity】";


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
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.btn_modify)
    Button btnModify;
    /**
     * Replaced in initLogic by the launch extra. "0" labels the screen for setting a password and
     * "1" for changing one.
     */
    String intentType = "1";
    TimeCountUtil timer;
    /**
     * Any intentType other than "0" or "1" matches no case in initLogic, so the layout's own title
     * and button text stay in place.
     */
    public static void start(Activity context, String intentType) {
        Intent starter = new Intent(context, ModifyPayActivity.class);
        starter.putExtra("intentType",intentType);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_modify_pay);
        ButterKnife.bind(this);
    }


    @Override
    protected void initLogic() {
        intentType = getIntent().getStringExtra("intentType");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        // Reads the stored account, with an empty string as the default. When an account is
        // stored, the number field is locked so the code and the change go to that number. Only an
        // empty store lets the user type a number.
        String string = Paper.book().read("account", "");
        etNum.setText(string);
        if (string.equals("")) {
            etNum.setEnabled(true);
        } else {
            etNum.setEnabled(false);
        }
        switch (intentType){
            case "0":
                tvTitleName.setText("设置支付密码");
                btnModify.setText("确认");
                break;
            case "1":
                tvTitleName.setText("修改支付密码");
                btnModify.setText("修改");
                break;
        }

        // Built on the code link with 60000 and 1000. It is started by the code tap, stopped by
        // sendMsg's failure paths and cancelled in onDestroy.
        timer = new TimeCountUtil(tvCode, 60000, 1000);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.btn_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                String editable = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(editable) || !VerifyUtil.isMobileNO(editable)) {
                    ToastUtils.show(this, "请输入正确的手机号");
                } else {
                    // The timer is started before the request is sent. Every failure path in
                    // sendMsg's callback calls cancel and then onFinish on it.
                    timer.start();
                    sendMsg();
                }
                break;
            case R.id.btn_modify:
            // canRegister shows its own toast on the first check that fails, so a false result
            // needs no more handling here.
            if (canRegister()) {
                sendChange();}
                break;
        }
    }

    /**
     * Posts plain form params: mobile, the MD5 of the confirmation password, usertype "0" and the
     * typed code. Using the confirmation field is enough, because canRegister has already required
     * it to equal the new password. On success the screen finishes and then shows a toast;
     * otherwise the server's message is shown. onError only passes on to HttpCallBack.
     */
    private void sendChange() {
        OkHttpUtils.post().url("http://app.courier.example:8093/errands/api/memberAccount/upPaypwd.do")
                .addParams("mobile", etNum.getText().toString().trim())
                .addParams("paypwd",Md5Until.getInstance().getMD5(etPwdAgain.getText().toString().trim()))
                .addParams("usertype","0")
                .addParams("varCode",etCode.getText().toString().trim())
                .build().execute(new HttpCallBack<BaseBean>(BaseBean.class, true, this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.isSuccess()) {
                    finish();
                    ToastUtils.show(ModifyPayActivity.this, "成功");
                } else {
                    ToastUtils.show(ModifyPayActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Builds mobile, type "forget" and userType "0" into JSON with Md5Until.getJsonString. It then
     * URL-encodes the JSON as UTF-8, AES-encrypts it with the fixed key and replaces the whole map
     * with one "data" entry. If encoding or encryption throws, clear has not run yet, so the three
     * plain entries are the ones posted.
     */
    private void sendMsg() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etNum.getText().toString().trim());
        params.put("type", "forget");
        params.put("userType", "0");
        String json = Md5Until.getJsonString(params);
        try {
            String temp = URLEncoder.encode(json, "utf-8");
            Object data = AesUtil.Encrypt(temp, "YOUR_AES_KEY_16B");
            params.clear();
            params.put("data", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostFormBuilder url = OkHttpUtils.post().url("http://app.courier.example:8093/errands/api/validatecode/verCode/send.do");
        url.params(params).build().execute(new HttpCallBack<MsgBean>(MsgBean.class, true, this) {
            @Override
            public void onResponse(MsgBean response, int id) {
                // A reply counts as a success only if its success flag is set and data holds a
                // non-empty varCode. Otherwise the server's message is shown, cancel stops the
                // ticks and the direct onFinish call runs the timer's end handling at once.
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getData().getVarCode())) {
                        ToastUtils.show(ModifyPayActivity.this, "验证码获取成功");
                    } else {
                        ToastUtils.show(ModifyPayActivity.this, response.getMessage());
                        timer.cancel();
                        timer.onFinish();
                    }
                } else {
                    ToastUtils.show(ModifyPayActivity.this, response.getMessage());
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

    /**
     * Checks in this order and stops at the first failure with a toast: the number is present, the
     * number passes VerifyUtil.isMobileNO, the code is present, the new password is present and at
     * least 6 characters, the confirmation is present, and the two passwords are equal. For
     * example, "abc12" fails at the length check even when the confirmation matches.
     */
    private boolean canRegister() {
        boolean can = false;
        String phone = etNum.getText().toString().trim();
        String forgetNum = etCode.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdAgain = etPwdAgain.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入您的手机号");
        } else if (!VerifyUtil.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入有效的手机号");
        } else if (TextUtils.isEmpty(forgetNum)) {
            ToastUtils.show(this, "请输入您的验证码");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.show(this, "请输入您的密码");
        } else if (etNewPwd.getText().length() < 6) {
            ToastUtils.show("新密码最少长度6个字符");
        } else if (TextUtils.isEmpty(newPwdAgain)) {
            ToastUtils.show(this, "请再次输入您的密码");
        } else if (!newPwd.equals(newPwdAgain)) {
            ToastUtils.show(this, "两次密码输入不一致");
        } else {
            can = true;
        }
        return can;
    }
}
