/*
 * Holds a parsed response whose data carries a premium fee and its explanation, both as strings.
 * There are only getters, so values come from deserialization.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class TicketOutBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String premiumFee;
        private String premiumExplain;

        public String getPremiumFee() {
            return premiumFee;
        }

        public String getPremiumExplain() {
            return premiumExplain;
        }
    }
}
