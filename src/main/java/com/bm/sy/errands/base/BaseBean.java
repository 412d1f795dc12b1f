/*
 * Common response fields shared by the beans that extend it: a success flag and a message.
 */
package com.bm.sy.errands.base;

/**
 * 接口返回的公共部分：success 是否成功，message 提示信息
 */
public class BaseBean {
    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
