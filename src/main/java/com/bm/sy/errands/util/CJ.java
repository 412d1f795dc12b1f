/*
 * Puts two-part or three-part text into a TextView as a SpannableStringBuilder, giving the first
 * and last part its own colour and its own absolute size in dip. Colours are resource ids turned
 * into colour values through the Activity's resources. In the three-part form the middle text gets
 * no span and keeps the TextView's own style.
 */
package com.bm.sy.errands.util;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

//cj格式化
public class CJ {

    public static final String TAG = "CJ";

    //两段文字，分别设置颜色和大小
    public static void cNoC(String c, String cc, int size, int size1, int color, int color1, TextView t, Activity mContext) {
        String s = c + cc;
        SpannableStringBuilder style = new SpannableStringBuilder(c + cc);
        // 设置字体颜色
        int tempColor = mContext.getResources().getColor(color);
        int tempColor1 = mContext.getResources().getColor(color1);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tempColor);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(tempColor1);
        // Spans split at c.length(), e.g. c="¥", cc="12.5" colours [0,1) and [1,5).
        style.setSpan(colorSpan, 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan1, c.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体大小（绝对值,单位：dip）
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        style.setSpan(ass, 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(size1, true);
        // s equals the whole text, so this span runs to the end, like the colour span above.
        style.setSpan(ass1, c.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        t.setText(style);

    }

    //三段文字，首尾两段分别设置颜色和大小，中间保持原样
    public static void cHC(String c, String h, String cc, int size, int size1, int color, int color1, TextView t, Activity mContext) {
        String s = c + h;
        String ss = c + h + cc;
        SpannableStringBuilder style = new SpannableStringBuilder(c + h + cc);
        // 设置字体颜色
        int tempColor = mContext.getResources().getColor(color);
        int tempColor1 = mContext.getResources().getColor(color1);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tempColor);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(tempColor1);
        style.setSpan(colorSpan, 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span starts after c and h, e.g. c="A", h="bb", cc="C" covers only [3,4), so "bb"
        // keeps default colour.
        style.setSpan(colorSpan1, c.length() + h.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体大小（绝对值,单位：dip）
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        style.setSpan(ass, 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(size1, true);
        // [s.length(), ss.length()) is the same range as the colour span, the cc part only.
        style.setSpan(ass1, s.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        t.setText(style);

    }
}
