/*
 * Settings screen that turns each tapped row into an action: back closes the screen, the three
 * account rows open the phone, login-password and payment-password editors, the upgrade row only
 * shows a fixed "already the latest version" toast, and logout clears stored data and opens the
 * login screen.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.util.ToastUtils;

import io.paperdb.Paper;

public class SettingActivity extends BaseActivity {

    private static final String TAG = "【SettingActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_upgrade)
    TextView tvUpgrade;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * @param context 上下文
     */
    public static void start(Activity context) {
        // Needs an Activity rather than any Context, because the Intent is started without
        // FLAG_ACTIVITY_NEW_TASK.
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_setting);
        // Binding must follow setContentView so ButterKnife can find the ids in the inflated
        // layout; before that, every bound view would be null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // The shared title bar hides the back icon and title by default, so this screen turns both
        // on.
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("设置");
    }

    /**
     * One handler serves all six bound ids; an id missing from this list would never reach the
     * switch.
     */
    @OnClick({R.id.iv_back, R.id.tv_change, R.id.tv_pwd, R.id.tv_logout, R.id.tv_pay, R.id.tv_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                ModifyPhoneActivity.start(this);
                break;
            case R.id.tv_pwd:
                ModifyLoginActivity.start(this);
                break;
            case R.id.tv_pay:
                // The payment editor takes a string mode as its second argument, passed here as
                // "1".
                ModifyPayActivity.start(this, "1");
                break;
            case R.id.tv_upgrade:
                ToastUtils.show("当前是最新版本");
                break;
            case R.id.tv_logout:
                // Paper storage is wiped first and the isLogin flag is written afterwards; in the
                // other order, destroy() would also erase the "0" just written.
                Paper.book().destroy();
                Paper.book().write("isLogin", "0");
                LoginActivity.start(this);
                break;
        }

    }
}
