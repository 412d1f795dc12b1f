/*
 * Read-only page of coupon entries plus a total string. Each entry holds an amount, id, type,
 * minimum amount, receive way and expiry date.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CouponBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Text kept independently of the list, so it must be parsed to use as a number and need
         * not equal the list size.
         */
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Serializable, unlike its enclosing classes, so a single entry can be serialized on its
         * own, and its fields are all strings.
         */
        public static class ListBean implements Serializable {
            /**
             * Money values are strings, so compare them numerically after parsing, because text
             * ordering puts "10" before "9".
             */
            private String amount;
            private String id;
            private String type;
            private String minAmount;
            private String receiveWay;
            private String expireDate;

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getMinAmount() {
                return minAmount;
            }

            public String getReceiveWay() {
                return receiveWay;
            }

            public String getExpireDate() {
                return expireDate;
            }
        }
    }
}
