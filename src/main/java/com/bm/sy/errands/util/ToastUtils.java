/*
 * Shows short toasts. The one-argument form uses the application instance as its context.
 */
package com.bm.sy.errands.util;

import android.content.Context;
import android.widget.Toast;

import com.bm.sy.errands.MyApplication;

public class ToastUtils {
    public static void show(String msg) {
        show(MyApplication.getInstance(), msg);
    }

    public static void show(Context context, String msg) {
        // The application context is used, so a toast never keeps a reference to an activity that
        // may be closing.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
