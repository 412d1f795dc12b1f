/*
 * Models a complaint-list response: besides what BaseBean holds, a data object whose complaintList
 * holds entries of a name and an id, readable only through getters.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class ComplaintBean extends BaseBean {
    /**
     * Nothing in this class assigns data or complaintList, so their getters return null until code
     * outside it sets them.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ComplaintListBean> complaintList;

        public List<ComplaintListBean> getComplaintList() {
            return complaintList;
        }

        public static class ComplaintListBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
