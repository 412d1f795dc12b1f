/*
 * Carries paymentSn and payFee in its data part, both as strings that stay null unless set from
 * outside; parse payFee before any arithmetic.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class NewPaySnBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String paymentSn;
        private String payFee;

        public String getPaymentSn() {
            return paymentSn;
        }

        public String getPayFee() {
            return payFee;
        }
    }
}
