/*
 * Read-only wrapper holding one invoice money amount as a string inside data, so parse it before
 * any arithmetic.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class InvoiceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invoiceMoney;

        public String getInvoiceMoney() {
            return invoiceMoney;
        }
    }
}
