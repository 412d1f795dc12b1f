/*
 * Read-only page of transaction entries with a count. Each entry has a trade type, separate in and
 * out amounts, a description and a creation date, all as strings.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class ExpendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Text stored apart from the list, so it need not match the list size and must be parsed
         * to use as a number.
         */
        private String count;

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            private String tradeType;
            /**
             * Inflow and outflow are separate fields, so a net figure needs both parsed and
             * subtracted, with null handled explicitly.
             */
            private String amountIn;
            private String amountOut;
            private String description;
            private String createDate;

            public String getTradeType() {
                return tradeType;
            }

            public String getAmountIn() {
                return amountIn;
            }

            public String getAmountOut() {
                return amountOut;
            }

            public String getDescription() {
                return description;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
