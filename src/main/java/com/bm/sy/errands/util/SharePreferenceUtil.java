/*
 * Saves and reads string values in one private SharedPreferences file named by NAME. Every key
 * lives in that single file.
 */
package com.bm.sy.errands.util;

import android.content.Context;

/**
 * 轻量配置（如是否已看过引导页 isStart）
 */
public class SharePreferenceUtil {
    private static final String NAME = "config";

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a readString right after it already sees
        // the new value in memory.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key) {
        // A missing key reads as an empty string, never null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
