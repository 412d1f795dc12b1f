/*
 * Shows the review state passed in through start: in progress, passed or failed, each with its own
 * icon, label and button style. While review is in progress, the bottom button only closes the
 * screen. In the other two states it opens SubmitInfoActivity with argument 1 and then closes this
 * screen.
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

/**
 * 资料审核状态
 */
public class AuditingActivity extends BaseActivity {
    private static final String TAG = "【AuditingActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * These are the values of the auditingType extra. A missing extra reads as 0, which is the
     * in-progress state.
     */
    public static final int AuditCode_ING = 0; //审核中
    public static final int AuditCode_PASS = 1;  //审核通过
    public static final int AuditCode_ERROR = 2;  //审核失败

    public static void start(Activity context,int type) {
        Intent starter = new Intent(context, AuditingActivity.class);
        starter.putExtra("auditingType",type);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_auditing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("一线快递高级版资料审核");

        int type = getIntent().getIntExtra("auditingType",0);
        // A value outside these three matches no case and leaves the layout's default icon, label
        // and button.
        switch (type){
            case AuditCode_ING:
                ivPass.setImageResource(R.drawable.ing_logo);
                tvSure.setBackground(getResources().getDrawable(R.drawable.shape_gray_layout_ing_apply));
                tvSure.setTextColor(getResources().getColor(R.color.main_text_color_gray));
                // Only the in-progress state replaces the button label. The passed and failed
                // states keep the layout's text and change only the colours.
                tvSure.setText("请等待管理员审核");
                tvInfo.setText("审核中");
                break;
            case AuditCode_PASS:
                ivPass.setImageResource(R.drawable.pass_logo);
                tvInfo.setText("审核通过");
                tvSure.setTextColor(getResources().getColor(R.color.white));
                tvSure.setBackground(getResources().getDrawable(R.drawable.shape_recharge_btn_blue));
                break;
            case AuditCode_ERROR:
                ivPass.setImageResource(R.drawable.error);
                tvInfo.setText("审核失败");
                tvSure.setTextColor(getResources().getColor(R.color.white));
                tvSure.setBackground(getResources().getDrawable(R.drawable.shape_recharge_btn_blue));
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Re-reads the same extra that initLogic used, so the button's behavior matches
                // the state on display.
                int type = getIntent().getIntExtra("auditingType",0);
                if (type == AuditCode_ING){
                    finish();
                }else {
                    SubmitInfoActivity.start(this,1);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
