/*
 * Carries serviceFee and diagnosisFee as strings in data; both must be parsed before arithmetic,
 * and either may be null.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class ServiceFeeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String serviceFee;
        private String diagnosisFee;

        public String getServiceFee() {
            return serviceFee;
        }

        public String getDiagnosisFee() {
            return diagnosisFee;
        }
    }
}
