/*
 * Read-only detail of a single invoice entry inside messageSub. It holds a title, money, express,
 * recipient name, mobile and address fields, a remark, an order id, three date strings and a
 * status.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class InvoiceDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MessageSubBean messageSub;

        public MessageSubBean getMessageSub() {
            return messageSub;
        }

        public static class MessageSubBean {
            /**
             * No setter or constructor assigns these private fields, so they can only be filled
             * reflectively, and renaming one can stop it being populated.
             */
            private String titile;
            private String money;
            private String express;
            private String name;
            private String mobile;
            private String address;
            private String detaileAddress;
            private String remark;
            private String orderId;
            /**
             * The three dates are unchecked strings, so parse them defensively and expect null for
             * any that are absent.
             */
            private String createDate;
            private String sendDate;
            private String overDate;
            /**
             * Compare status with equals, not ==, since two equal strings can be distinct objects.
             */
            private String status;

            public String getTitile() {
                return titile;
            }

            public String getMoney() {
                return money;
            }

            public String getExpress() {
                return express;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getDetaileAddress() {
                return detaileAddress;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getSendDate() {
                return sendDate;
            }

            public String getOverDate() {
                return overDate;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
