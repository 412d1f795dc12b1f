/*
 * Yes/no dialog whose message and yes label are stored in fields and applied once, in onCreate.
 */
package com.bm.sy.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.sy.errands.R;

/**
 * 确认对话框：确定按钮回调 onYesOnclickListener 后关闭，取消按钮直接关闭
 */
public class SureDialog extends Dialog {
    private String message;
    private String yesText;
    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public SureDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Read only in onCreate, which runs on first show. Calling this after the dialog has been
     * shown does not change the text.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setYesOnclickListener(String yesText, onYesOnclickListener yesOnclickListener) {
        this.yesText = yesText;
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView yes = (TextView) findViewById(R.id.yes);
        // A null label keeps the text from the layout, so passing null only attaches the listener.
        if (yesText != null) {
            yes.setText(yesText);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
                // Runs after the callback, so the listener sees the dialog still showing. Without
                // a listener the button only closes the dialog.
                dismiss();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
