/*
 * Gives static access to stored login state, backed by the Paper key-value store.
 */
package com.bm.sy.errands.constant;

import io.paperdb.Paper;

public class Constant {
    /**
     * 当前登录用户 id，登录后写入 Paper，未登录为空串
     */
    public static String getUserId() {
        return Paper.book().read("userId", "");
    }
}
