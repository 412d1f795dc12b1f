/*
 * Response whose data holds a single id, alongside the shared success and message fields.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class AddPassengerBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
