/*
 * Read-only wrapper of a payment fee string and a payment serial string in data. The fee must be
 * parsed before arithmetic.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class MedBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payFee;
        private String paymentSn;

        public String getPayFee() {
            return payFee;
        }

        public String getPaymentSn() {
            return paymentSn;
        }
    }
}
