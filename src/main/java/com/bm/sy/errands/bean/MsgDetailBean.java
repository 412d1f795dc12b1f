/*
 * Read-only wrapper for one message: title, creation date and content strings inside data. Each is
 * null if absent, and no date parsing or validation happens here.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class MsgDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createDate;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }
    }
}
