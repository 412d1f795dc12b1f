/*
 * Shows the amount and order number, lets the user pick a payment method, and reports the choice
 * through SureListener. When a listener is set the dialog never closes itself, so the listener
 * owns dismissal for both buttons. The result is built only from the constructor values and the
 * radio group and password box as they stand at click time.
 */
package com.bm.sy.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.sy.errands.R;

/**
 * 支付方式选择：余额（输入支付密码）、微信、支付宝。
 * 确认时回调 SureListener.onSure(type, pwd)，type 为 "ye"、"wx" 或 "ali"，pwd 为输入的支付密码（明文）
 */
public class PaymentDialog extends Dialog {
    /**
     * Shown after a currency sign exactly as passed, with no number formatting.
     */
    private String payFee;
    private String orderSn;
    private SureListener sureListener;

    public interface SureListener {
        void onSure(String type, String pwd);

        void onCancel();
    }

    public PaymentDialog(Context context, String payFee, String orderSn) {
        super(context, R.style.MyDialogStyle);
        this.payFee = payFee;
        this.orderSn = orderSn;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        ((TextView) findViewById(R.id.tv_pay_money)).setText("￥" + payFee);
        ((TextView) findViewById(R.id.tv_sn)).setText("订单编号：" + orderSn);
        final RadioGroup rgPay = (RadioGroup) findViewById(R.id.rg_pay);
        final EditText etPwd = (EditText) findViewById(R.id.et_pwd);
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the balance option shows the password box. Other choices hide it with GONE
                // but keep its text.
                etPwd.setVisibility(checkedId == R.id.rb_ye ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, closing is left to onCancel; without one, the dialog just
                // closes.
                if (sureListener != null) {
                    sureListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type;
                // Read regardless of the chosen method. A password typed under balance before
                // switching to wx still arrives, for example as onSure("wx", "123").
                String pwd = etPwd.getText().toString().trim();
                // Any id other than rb_wx or rb_ali falls to balance, including -1 when nothing is
                // checked.
                switch (rgPay.getCheckedRadioButtonId()) {
                    case R.id.rb_wx:
                        type = "wx";
                        break;
                    case R.id.rb_ali:
                        type = "ali";
                        break;
                    default:
                        type = "ye";
                        break;
                }
                // There is no dismiss here, so with no listener the confirm button does nothing.
                if (sureListener != null) {
                    sureListener.onSure(type, pwd);
                }
            }
        });
    }
}
