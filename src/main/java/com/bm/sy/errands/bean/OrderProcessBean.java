/*
 * Describes an order's progress: data pairs a list of ListBean entries, each with title, content,
 * creatDate and courierId, with one courier summary (courierName, mobile, workid, headImgUrl,
 * avgintegral, serviceNum) and the current orderStatus. All values are strings that stay null
 * unless filled from outside.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class OrderProcessBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Entries come back in stored order; nothing here sorts them by creatDate, and the list is
         * null when absent.
         */
        private List<ListBean> list;
        private String avgintegral;
        private String courierName;
        private String mobile;
        private String serviceNum;
        private String workid;
        private String headImgUrl;
        private String orderStatus;

        public List<ListBean> getList() {
            return list;
        }

        public String getAvgintegral() {
            return avgintegral;
        }

        public String getCourierName() {
            return courierName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public String getWorkid() {
            return workid;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * courierId on each entry is independent of the summary fields above; nothing here ties it
         * to courierName or workid.
         */
        public static class ListBean {
            private String courierId;
            private String content;
            private String title;
            private String creatDate;

            public String getCourierId() {
                return courierId;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getCreatDate() {
                return creatDate;
            }
        }
    }
}
