/*
 * Builds a loading dialog from the dialog_loading layout with a message and shows it at once. The
 * dialog is returned so the caller can later hand it to closeDialog.
 */
package com.bm.sy.errands.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bm.sy.errands.R;

/**
 * 加载中对话框
 */
public class LoadDialogUtil {
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
        Dialog dialog = new Dialog(context, R.style.LoadingDialog);
        // Touches outside the dialog do not dismiss it. The back key still can, because cancelable
        // is left at its default of true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // The dialog is already showing on return; the caller only has to close it.
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already-dismissed dialog is ignored, so closeDialog can be called more than
        // once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
