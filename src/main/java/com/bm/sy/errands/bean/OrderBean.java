/*
 * Models an order list: data holds a total and a list of ListBean rows, and each row carries
 * shared order fields plus five optional nested detail objects named City, Domestic, Doctor,
 * Ticket and Other. Every value, amounts and dates included, is kept as a String, so callers parse
 * before comparing or doing arithmetic. No class here has setters or constructors, so nothing in
 * this file assigns any field, and whatever is not filled from outside stays null.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is independent of list: nothing here checks that it matches list.size(), and
         * either one can be null, so read it with a null check and parse it before use.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        /**
         * Returns the stored list reference itself, so adding or removing through it changes this
         * bean; it is null when no list was set, so guard before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order row. The five nested info references are separate fields, and nothing here
         * requires any particular one, or only one, to be present, so null-check the one you read
         * before dereferencing it.
         */
        public static class ListBean {
            /**
             * totalAmount, payFee, serviceFee and addFee are amounts held as text: new
             * BigDecimal(payFee) gives 12.50 for "12.50" but throws NullPointerException when the
             * field is null and NumberFormatException for non-numeric text.
             */
            private String totalAmount;
            private String orderSn;
            private String createDate;
            private String orderStatus;
            private String payFee;
            private String paymentSn;
            private String id;
            /**
             * isAddPay is a String, not a boolean, so it has to be compared as text; the values it
             * can take are not defined in this class.
             */
            private String isAddPay;
            private String addRemark;
            private String orderType;
            private String courierId;
            private OrderCityInfoBean orderCityInfo;
            private OrderDomesticInfoBean orderDomesticInfo;
            private String serviceFee;
            private OrderDoctorInfoBean orderDoctorInfo;
            private String addFee;
            private OrderTicketInfoBean orderTicketInfo;
            private OrderOtherInfoBean orderOtherInfo;

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayFee() {
                return payFee;
            }

            public String getPaymentSn() {
                return paymentSn;
            }

            public String getId() {
                return id;
            }

            public String getIsAddPay() {
                return isAddPay;
            }

            public String getAddRemark() {
                return addRemark;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getCourierId() {
                return courierId;
            }

            public OrderCityInfoBean getOrderCityInfo() {
                return orderCityInfo;
            }

            public OrderDomesticInfoBean getOrderDomesticInfo() {
                return orderDomesticInfo;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public OrderDoctorInfoBean getOrderDoctorInfo() {
                return orderDoctorInfo;
            }

            public String getAddFee() {
                return addFee;
            }

            public OrderTicketInfoBean getOrderTicketInfo() {
                return orderTicketInfo;
            }

            public OrderOtherInfoBean getOrderOtherInfo() {
                return orderOtherInfo;
            }

            /**
             * Distinct from the nested class of the same simple name in OrderDetailsBean, which
             * has many more fields; the two are separate types and cannot be assigned to each
             * other.
             */
            public static class OrderCityInfoBean {
                private String distance1;
                private String goodsWeight;
                private String sendAddress;
                /**
                 * The fields getAddress1 to getAddress3 begin with get, which is why their
                 * accessors read getGetAddress1 and so on; each slot may be null independently of
                 * the others.
                 */
                private String getAddress1;
                private String getAddress2;
                private String getAddress3;

                public String getDistance1() {
                    return distance1;
                }

                public String getGoodsWeight() {
                    return goodsWeight;
                }

                public String getSendAddress() {
                    return sendAddress;
                }

                public String getGetAddress1() {
                    return getAddress1;
                }

                public String getGetAddress2() {
                    return getAddress2;
                }

                public String getGetAddress3() {
                    return getAddress3;
                }
            }

            /**
             * Holds a single getAddress rather than numbered slots, plus goodsWeight as text.
             */
            public static class OrderDomesticInfoBean {
                private String goodsWeight;
                private String sendAddress;
                private String getAddress;

                public String getGoodsWeight() {
                    return goodsWeight;
                }

                public String getSendAddress() {
                    return sendAddress;
                }

                public String getGetAddress() {
                    return getAddress;
                }
            }

            public static class OrderDoctorInfoBean {
                private String diagnosisFee;
                private String hospital;
                private String department;

                public String getDiagnosisFee() {
                    return diagnosisFee;
                }

                public String getHospital() {
                    return hospital;
                }

                public String getDepartment() {
                    return department;
                }
            }

            public static class OrderTicketInfoBean {
                private String travelMode;
                private String departurePlace;
                private String destinationPlace;
                private String departureName;

                public String getTravelMode() {
                    return travelMode;
                }

                public String getDeparturePlace() {
                    return departurePlace;
                }

                public String getDestinationPlace() {
                    return destinationPlace;
                }

                public String getDepartureName() {
                    return departureName;
                }
            }

            /**
             * The only nested type in this file holding serviceContent; its sendAddress is a
             * separate field from the ones in the city and domestic types.
             */
            public static class OrderOtherInfoBean {
                private String serviceContent;
                private String sendAddress;

                public String getServiceContent() {
                    return serviceContent;
                }

                public String getSendAddress() {
                    return sendAddress;
                }
            }
        }
    }
}
