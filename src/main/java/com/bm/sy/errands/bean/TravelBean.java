/*
 * Wraps a parsed response whose data is a list of travel types, each a single string. The list and
 * its entries are read-only here, and each stays null when the response omits it.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class TravelBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TravelTypeListBean> travelTypeList;

        public List<TravelTypeListBean> getTravelTypeList() {
            return travelTypeList;
        }

        public static class TravelTypeListBean {
            private String travelType;

            public String getTravelType() {
                return travelType;
            }
        }
    }
}
