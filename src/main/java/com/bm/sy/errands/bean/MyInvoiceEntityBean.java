/*
 * Read-only page of invoice rows with a total string. Each row has an id, status, order id, title,
 * money and creation date.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyInvoiceEntityBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;
        /**
         * Text kept apart from rows, so parse it before use and do not assume it equals
         * rows.size().
         */
        private String total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Only the row class is Serializable, so a single row can be serialized alone while the
         * page objects around it cannot.
         */
        public static class RowsBean implements Serializable {
            private String id;
            /**
             * The single writable field, so a row's status can be changed in place after loading
             * without rebuilding the row.
             */
            private String status;
            private String orderId;
            private String titile;
            private String money;
            private String createDate;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTitile() {
                return titile;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
