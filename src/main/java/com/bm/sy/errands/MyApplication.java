/*
 * Keeps a static reference to the running Application and initialises Paper storage before any
 * screen reads or writes it.
 */
package com.bm.sy.errands;

import android.app.Application;

import io.paperdb.Paper;

/**
 * 应用入口：初始化本地存储 Paper，并提供全局 Context（ToastUtils 等使用）
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Paper.init(this);
    }
}
