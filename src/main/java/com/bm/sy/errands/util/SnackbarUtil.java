/*
 * Builds short Snackbars with a background colour and a text colour, given either directly or
 * looked up from a type number. The Snackbar is returned without being shown, so the caller must
 * call show().
 */
package com.bm.sy.errands.util;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

/**
 * 短时 Snackbar：按类型（1 信息，2 确认，3 警告，4 错误）或指定颜色
 */
public class SnackbarUtil {
    /**
     * Indexed by type minus 1: blue for info, green for confirm, orange for warning, red for
     * error.
     */
    private static final int[] TYPE_COLORS = {0xff2195f3, 0xff4caf50, 0xfffea600, 0xfff44336};

    public static Snackbar ShortSnackbar(View view, String message, int type) {
        // type is clamped to 1–4 before the lookup, so 0 or a negative value gets the info colour
        // and 9 gets the error colour; type 3 reads index 2.
        int color = TYPE_COLORS[Math.max(1, Math.min(type, TYPE_COLORS.length)) - 1];
        return ShortSnackbar(view, message, Color.WHITE, color);
    }

    public static Snackbar ShortSnackbar(View view, String message, int messageColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // getView is the Snackbar's root layout. Its background is recoloured, and the message
        // TextView, found by the design library's snackbar_text id, gets the text colour.
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);
        ((TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text)).setTextColor(messageColor);
        return snackbar;
    }
}
