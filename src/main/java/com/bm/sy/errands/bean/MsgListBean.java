/*
 * Read-only page of message entries plus a count string. Each entry has a read flag, id, title,
 * content and creation date.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class MsgListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Separate from the list and stored as text, so it must be parsed and need not equal the
         * list size.
         */
        private String count;

        public List<ListBean> getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {
            /**
             * The only writable field, and it is a string rather than a boolean. Updating read
             * state locally means setting the same text form the data uses, and comparing it with
             * equals.
             */
            private String isRead;
            private String id;
            private String title;
            private String content;
            private String createDate;

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
