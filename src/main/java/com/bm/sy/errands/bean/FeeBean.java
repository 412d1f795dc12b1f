/*
 * Read-only list of price rows. Each row pairs a week string with am-prefixed and pm-prefixed sets
 * of remarks, price and service fee.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class FeeBean extends BaseBean {
    /**
     * A list sitting directly under data, so callers iterate getData, and it is null until filled
     * from outside.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String week;
        private String amremarks;
        /**
         * The am and pm groups mirror each other field for field, so logic written for one half
         * applies unchanged to the other.
         */
        private String amprice;
        private String amserviceFee;
        private String pmremarks;
        private String pmprice;
        private String pmserviceFee;

        public String getWeek() {
            return week;
        }

        public String getAmremarks() {
            return amremarks;
        }

        public String getAmprice() {
            return amprice;
        }

        public String getAmserviceFee() {
            return amserviceFee;
        }

        public String getPmremarks() {
            return pmremarks;
        }

        public String getPmprice() {
            return pmprice;
        }

        public String getPmserviceFee() {
            return pmserviceFee;
        }
    }
}
