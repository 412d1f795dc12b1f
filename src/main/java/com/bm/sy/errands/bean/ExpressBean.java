/*
 * Read-only wrapper whose data object holds an array of strings. getExpressList returns the stored
 * array itself, so changes made by callers alter it.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class ExpressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String[] expressList;

        public String[] getExpressList() {
            return expressList;
        }
    }
}
