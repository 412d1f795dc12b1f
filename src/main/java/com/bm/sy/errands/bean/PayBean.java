/*
 * Carries a single paymentSn string in its data part; it is null when none was set.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class PayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String paymentSn;

        public String getPaymentSn() {
            return paymentSn;
        }
    }
}
