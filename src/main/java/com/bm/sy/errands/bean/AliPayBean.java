/*
 * Response whose data is a single string, alongside success and message.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class AliPayBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
