/*
 * Read-only wrapper of four fee-related strings: a service fee, a night price, a premium fee and a
 * text explanation of the premium.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class ExpressMoneyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Amounts are strings, so parse each before summing, because + on strings concatenates:
         * "5" + "3" gives "53".
         */
        private String serviceFee;
        private String nightprice;
        private String premiumFee;
        private String premiumExplain;

        public String getServiceFee() {
            return serviceFee;
        }

        public String getNightprice() {
            return nightprice;
        }

        public String getPremiumFee() {
            return premiumFee;
        }

        public String getPremiumExplain() {
            return premiumExplain;
        }
    }
}
