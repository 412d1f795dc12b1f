/*
 * Carries premiumFee with its premiumExplain text in data; premiumFee is a string to parse before
 * arithmetic, and either value may be null.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class OverFeeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String premiumExplain;
        private String premiumFee;

        public String getPremiumExplain() {
            return premiumExplain;
        }

        public String getPremiumFee() {
            return premiumFee;
        }
    }
}
