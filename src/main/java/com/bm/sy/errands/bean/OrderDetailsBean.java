/*
 * Models the details of a single order: data holds status, contact and amount fields at the top
 * level plus five nested info objects, one type each for ticket, city, doctor, other and domestic
 * details. Every value is a String, including amounts, coordinates, dates and flags, so callers
 * convert before arithmetic, comparison or map use. No type in the file has setters or
 * constructors, so fields stay null unless filled from outside, and getters return what is stored.
 * These nested types share simple names with those in OrderBean but are separate classes with far
 * more fields.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class OrderDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Top-level detail record. Some values appear twice in the tree, travelMode here and in
     * OrderTicketInfoBean, premiumFee here and in OrderDomesticInfoBean, and nothing keeps the
     * copies in step, so pick one source deliberately.
     */
    public static class DataBean {
        private OrderTicketInfoBean orderTicketInfo;
        private OrderCityInfoBean orderCityInfo;
        private OrderDoctorInfoBean orderDoctorInfo;
        private OrderOtherInfoBean orderOtherInfo;
        private OrderDomesticInfoBean orderDomesticInfo;
        /**
         * orderStatus is raw text whose codes are not defined in this class, so callers compare it
         * as a string and must handle null.
         */
        private String orderStatus;
        private String travelMode;
        private String premiumFee;
        /**
         * couponAmount, addFee, serviceFee, payFee, totalAmount, addCostFee and refundFee are
         * independent strings; nothing here derives one from another, so a caller-side sum such as
         * serviceFee 10 plus addFee 5 giving 15 is never checked against totalAmount or payFee.
         */
        private String couponAmount;
        private String addFee;
        private String serviceFee;
        private String payFee;
        /**
         * mobile sits at the top level; the nested types keep their own phone or mobile fields,
         * which are separate values.
         */
        private String mobile;
        private String totalAmount;
        private String addCostFee;
        private String refundFee;
        /**
         * addRemark is free text and may be null or empty.
         */
        private String addRemark;

        /**
         * Each nested getter returns the stored reference or null; dereference only after a null
         * check, since any of the five may be absent for a given order.
         */
        public OrderTicketInfoBean getOrderTicketInfo() {
            return orderTicketInfo;
        }

        public OrderCityInfoBean getOrderCityInfo() {
            return orderCityInfo;
        }

        public OrderDoctorInfoBean getOrderDoctorInfo() {
            return orderDoctorInfo;
        }

        public OrderOtherInfoBean getOrderOtherInfo() {
            return orderOtherInfo;
        }

        public OrderDomesticInfoBean getOrderDomesticInfo() {
            return orderDomesticInfo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getTravelMode() {
            return travelMode;
        }

        public String getPremiumFee() {
            return premiumFee;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getAddFee() {
            return addFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getAddCostFee() {
            return addCostFee;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public String getAddRemark() {
            return addRemark;
        }

        /**
         * Ticket details. travelMode, departurePlace, destinationPlace and departureName match the
         * fields of the same names in OrderBean's ticket type, while the rest appear only here.
         */
        public static class OrderTicketInfoBean {
            private String seatName;
            private String travelMode;
            private String departurePlace;
            private String destinationPlace;
            /**
             * trainNumber and the cp-prefixed trainNumber, description and departureDate are
             * separate fields; nothing here links cpTrainNumber to trainNumber or requires either
             * to be set.
             */
            private String trainNumber;
            private String name;
            private String idCard;
            private String cpDescription;
            private String cpTrainNumber;
            private String cpDepartureDate;
            private String departureName;
            private String phone;
            /**
             * accountInfo and serviceDate also exist on OrderDoctorInfoBean under the same names
             * but are independent values there.
             */
            private String accountInfo;
            private String serviceDate;
            /**
             * ticketFee is an amount as text and is not added into any top-level amount by this
             * class.
             */
            private String ticketFee;

            public String getSeatName() {
                return seatName;
            }

            public String getTravelMode() {
                return travelMode;
            }

            public String getDeparturePlace() {
                return departurePlace;
            }

            public String getDestinationPlace() {
                return destinationPlace;
            }

            public String getTrainNumber() {
                return trainNumber;
            }

            public String getName() {
                return name;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getCpDescription() {
                return cpDescription;
            }

            public String getCpTrainNumber() {
                return cpTrainNumber;
            }

            public String getCpDepartureDate() {
                return cpDepartureDate;
            }

            public String getDepartureName() {
                return departureName;
            }

            public String getPhone() {
                return phone;
            }

            public String getAccountInfo() {
                return accountInfo;
            }

            public String getServiceDate() {
                return serviceDate;
            }

            public String getTicketFee() {
                return ticketFee;
            }
        }

        /**
         * City details with one send side and three numbered get slots; each slot n groups
         * getAddressn, getNamen, getMobilen, getLatituden, getLongituden and distancen, and any
         * slot may be wholly null.
         */
        public static class OrderCityInfoBean {
            private String sendAddress;
            private String getAddress1;
            /**
             * All coordinates are strings; Double.parseDouble(sendLatitude) is needed before any
             * distance or map computation and throws on null or malformed text.
             */
            private String sendLatitude;
            private String sendLongitude;
            private String getLatitude1;
            private String getLongitude1;
            private String sendName;
            private String sendMobile;
            private String getName1;
            private String getMobile1;
            private String goodsName;
            private String goodsWeight;
            private String description;
            /**
             * isVip is text, not a boolean; compare its value as a string after a null check.
             */
            private String isVip;
            /**
             * distance1 to distance3 are stored values, not computed from the coordinates in this
             * class, so they can disagree with what the coordinates would give.
             */
            private String distance1;
            private String distance2;
            private String distance3;
            private String getAddress2;
            private String getName2;
            private String getMobile2;
            /**
             * In slots 2 and 3 both latitude and longitude are plain strings, so swapping
             * getGetLongitude2 and getGetLatitude2 compiles and silently swaps the axes.
             */
            private String getLongitude2;
            private String getLatitude2;
            private String getAddress3;
            private String getName3;
            private String getMobile3;
            private String getLongitude3;
            private String getLatitude3;
            /**
             * getGoodsDate is a field name of its own, so its accessor is getGetGoodsDate; the
             * same field name recurs in the other and domestic types.
             */
            private String getGoodsDate;

            public String getSendAddress() {
                return sendAddress;
            }

            public String getGetAddress1() {
                return getAddress1;
            }

            public String getSendLatitude() {
                return sendLatitude;
            }

            public String getSendLongitude() {
                return sendLongitude;
            }

            public String getGetLatitude1() {
                return getLatitude1;
            }

            public String getGetLongitude1() {
                return getLongitude1;
            }

            public String getSendName() {
                return sendName;
            }

            public String getSendMobile() {
                return sendMobile;
            }

            public String getGetName1() {
                return getName1;
            }

            public String getGetMobile1() {
                return getMobile1;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public String getDescription() {
                return description;
            }

            public String getIsVip() {
                return isVip;
            }

            public String getDistance1() {
                return distance1;
            }

            public String getDistance2() {
                return distance2;
            }

            public String getDistance3() {
                return distance3;
            }

            public String getGetAddress2() {
                return getAddress2;
            }

            public String getGetName2() {
                return getName2;
            }

            public String getGetMobile2() {
                return getMobile2;
            }

            public String getGetLongitude2() {
                return getLongitude2;
            }

            public String getGetLatitude2() {
                return getLatitude2;
            }

            public String getGetAddress3() {
                return getAddress3;
            }

            public String getGetName3() {
                return getName3;
            }

            public String getGetMobile3() {
                return getMobile3;
            }

            public String getGetLongitude3() {
                return getLongitude3;
            }

            public String getGetLatitude3() {
                return getLatitude3;
            }

            public String getGetGoodsDate() {
                return getGoodsDate;
            }
        }

        /**
         * Doctor appointment details. Identifiers (hospitalid, departmentAid, departmentBid,
         * doctorId) sit beside display names (hospital, department, doctor), and nothing here
         * checks that an id matches its name.
         */
        public static class OrderDoctorInfoBean {
            /**
             * hospitalid and paytype are lower-case after the first word, unlike doctorId, so
             * their getters are getHospitalid and getPaytype.
             */
            private String hospitalid;
            private String departmentAid;
            private String departmentBid;
            private String doctorId;
            private String doctor;
            private String hospital;
            private String department;
            /**
             * isAgree is text, not a boolean, and has no defined values here.
             */
            private String isAgree;
            private String description;
            private String name;
            private String sex;
            private String idCard;
            private String phone;
            private String barCode;
            private String accountInfo;
            /**
             * serviceDate and visitDate are two separate date strings with no format or order
             * enforced between them.
             */
            private String serviceDate;
            private String paytype;
            private String visitDate;
            /**
             * diagnosisFee is an amount as text; ServiceFeeBean also carries a diagnosisFee, but
             * nothing links the two.
             */
            private String diagnosisFee;

            public String getHospitalid() {
                return hospitalid;
            }

            public String getDepartmentAid() {
                return departmentAid;
            }

            public String getDepartmentBid() {
                return departmentBid;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public String getDoctor() {
                return doctor;
            }

            public String getHospital() {
                return hospital;
            }

            public String getDepartment() {
                return department;
            }

            public String getIsAgree() {
                return isAgree;
            }

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getPhone() {
                return phone;
            }

            public String getBarCode() {
                return barCode;
            }

            public String getAccountInfo() {
                return accountInfo;
            }

            public String getServiceDate() {
                return serviceDate;
            }

            public String getPaytype() {
                return paytype;
            }

            public String getVisitDate() {
                return visitDate;
            }

            public String getDiagnosisFee() {
                return diagnosisFee;
            }
        }

        /**
         * Details held in orderOtherInfo: a sendAddress with one latitude and longitude pair,
         * contact name and mobile, and free-text description and serviceContent.
         */
        public static class OrderOtherInfoBean {
            private String sendAddress;
            private String longitude;
            private String latitude;
            private String name;
            private String mobile;
            private String description;
            private String serviceContent;
            private String getGoodsDate;

            public String getSendAddress() {
                return sendAddress;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getDescription() {
                return description;
            }

            public String getServiceContent() {
                return serviceContent;
            }

            public String getGetGoodsDate() {
                return getGoodsDate;
            }
        }

        /**
         * Domestic details use one unnumbered getAddress, getName and getMobile group, where the
         * city type uses three numbered slots; its single latitude and longitude are not tied to
         * either address by anything here.
         */
        public static class OrderDomesticInfoBean {
            private String sendAddress;
            private String sendName;
            private String sendMobile;
            private String getAddress;
            private String getName;
            private String getMobile;
            private String getGoodsDate;
            private String goodsName;
            private String goodsWeight;
            private String description;
            /**
             * This premiumFee is separate from DataBean.premiumFee; either may be set without the
             * other.
             */
            private String premiumFee;
            /**
             * expressType and payMethod are raw text codes whose allowed values are not defined in
             * this class.
             */
            private String expressType;
            private String payMethod;
            private String latitude;
            private String longitude;

            public String getSendAddress() {
                return sendAddress;
            }

            public String getSendName() {
                return sendName;
            }

            public String getSendMobile() {
                return sendMobile;
            }

            public String getGetAddress() {
                return getAddress;
            }

            public String getGetName() {
                return getName;
            }

            public String getGetMobile() {
                return getMobile;
            }

            public String getGetGoodsDate() {
                return getGoodsDate;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public String getDescription() {
                return description;
            }

            public String getPremiumFee() {
                return premiumFee;
            }

            public String getExpressType() {
                return expressType;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
