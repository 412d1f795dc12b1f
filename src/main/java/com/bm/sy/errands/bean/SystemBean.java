/*
 * Holds a list of name and id entries whose choose flag callers can toggle, starting false.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class SystemBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Checks the list passed in, not this bean's data, so isEmpty(getData()) gives true both when
     * data is null and when it is an empty list.
     */
    public boolean isEmpty(List<DataBean> list) {
        return list == null || list.isEmpty();
    }

    public static class DataBean {
        private String name;
        private String id;
        private boolean choose;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
