/*
 * Response carrying the account's total money as a string under data, plus the shared success and
 * message fields.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class AccountBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalMoney;

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
