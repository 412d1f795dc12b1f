/*
 * Screen for moving the account to a new phone number. The current account is filled from Paper
 * and locked when one is stored. The new number is typed into etNewPwd, sendMsg requests a code
 * for it, and commit posts the number, the code and the MD5 of the login password once judge
 * accepts every field. After a successful change the Paper book is wiped, isLogin is set to "0"
 * and the login screen opens, so the user must sign in again.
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
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.AesUtil;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.TimeCountUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;

import io.paperdb.Paper;

import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;

public class ModifyPhoneActivity extends BaseActivity {

    private final static String TAG = "【ModifyPhoneActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_num)
    EditText etNum;
    /**
     * Holds the login password. commit sends it as an MD5 hash in passWord.
     */
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    /**
     * Holds the new phone number, not a password. sendMsg, judge and commit all read this field as
     * a mobile number.
     */
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.modify_phone)
    Button modifyPhone;


    TimeCountUtil timer;
    /**
     * Set in sendMsg's success callback: httpCode gets the varCode from the reply and phoneNumber
     * gets the number the code was sent to.
     */
    String phoneNumber, httpCode;

    public static void start(Activity context) {
        Intent starter = new Intent(context, ModifyPhoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_modify_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {

        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("改绑手机号码");
        String string = Paper.book().read("account", "");
        etNum.setText(string);
        if (string.equals("")) {
            etNum.setEnabled(true);
        } else {
            etNum.setEnabled(false);
        }
        timer = new TimeCountUtil(tvCode, 60000, 1000);
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.modify_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // sendMsg checks the new number itself. The timer starts only after the server
                // replies with success.
                sendMsg();
                break;
            case R.id.modify_phone:
                if (judge()) {
                    commit();
                }

                break;
        }
    }

    private void sendMsg() {
        // Checks the new-number field, not the account field. It then encrypts the request in the
        // same way as the pay screen: JSON of mobile, type "home" and userType "0", URL-encoded as
        // UTF-8, AES-encrypted with the fixed key and sent as a single "data" entry. If encryption
        // throws, the plain entries are posted.
        if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            ToastUtils.show("请输入电话号码");
        } else if (!VerifyUtil.isMobileNO(etNewPwd.getText().toString())) {
            ToastUtils.show("请输入合法电话号码");
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", etNewPwd.getText().toString().trim());
            params.put("type", "home");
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
            // defeated is empty, so after a failed request the timer is never started.
            PostCalls.post().setContext(this).setParams(params).setUrl("http://app.courier.example:8093/errands/api/validatecode/verCode/send.do").build().execute(new PostCall.RequestResult<MsgBean>() {
                @Override
                public void successfull(String response, int id, MsgBean bean) {
                    httpCode = bean.getData().getVarCode();
                    phoneNumber = etNewPwd.getText().toString().trim();
                    timer.start();
                }

                @Override
                public void defeated(Call call, Exception e, int id) {

                }
            }, MsgBean.class);

        }

    }

    /**
     * Checks in this order and reports the first failure in a snackbar anchored on etCode, passing
     * 3 to SnackbarUtil: the account is present and valid, the login password is present, the new
     * number is present and valid, and the code is present. Values are checked as typed, without
     * trimming.
     */
    private boolean judge() {
        boolean b = false;
        if (TextUtils.isEmpty(etNum.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入您账号", 3).show();
        } else if (!VerifyUtil.isMobileNO(etNum.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入正确的账号", 3).show();
        } else if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入您登录密码进行验证", 3).show();
        } else if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入新的手机号码", 3).show();
        } else if (!VerifyUtil.isMobileNO(etNewPwd.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入正确的手机号码", 3).show();
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etCode, "请输入验证码", 3).show();
        } else {
            b = true;
        }
        return b;
    }

    /**
     * Sends the new number, the user id from Constant.getUserId, the typed code and the MD5 of the
     * login password, with none of them trimmed. setUnShowToast is chained on the request, and
     * defeated shows its own failure toast.
     */
    private void commit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etNewPwd.getText().toString());
        params.put("id", Constant.getUserId());
        params.put("varCode", etCode.getText().toString());
        params.put("passWord", Md5Until.getInstance().getMD5(etOldPwd.getText().toString()));

        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.courier.example:8093/errands/api/member/modify/mobile.do").build().execute(new PostCall.RequestResult<BaseBean>() {
            @Override
            public void successfull(String response, int id, BaseBean bean) {
                ToastUtils.show(getString(R.string.change_success));
                // destroy clears the whole default Paper book, including the stored account, so
                // isLogin "0" is the only key written afterward. The login screen is started
                // before this one finishes.
                Paper.book().destroy();
                Paper.book().write("isLogin","0");
                LoginActivity.start(ModifyPhoneActivity.this);
                finish();

            }

            @Override
            public void defeated(Call call, Exception e, int id) {
                ToastUtils.show("失败");
            }
        }, BaseBean.class);
    }


}
