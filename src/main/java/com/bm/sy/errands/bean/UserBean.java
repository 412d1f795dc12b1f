/*
 * Models a parsed user-profile response: the BaseBean fields, then data, then a single user whose
 * personal and business details are all strings. There are no setters, so every value arrives
 * through deserialization by field name, as in HttpCallBack's Gson step. Renaming a field would
 * leave it null after parsing. Callers go from getData() to getUser() to a getter, and each step
 * can be null when the response lacks that part.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class UserBean extends BaseBean {
    /**
     * Stays null when the response has no data object, so check it before calling getUser().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private User user;

        public User getUser() {
            return user;
        }

        /**
         * Mixes personal fields with business-profile fields from businessName to salesPlatform;
         * all are plain strings with no parsing or checking here.
         */
        public static class User {
            private String id;
            private String mobile;
            private String headImgUrl;
            private String nickName;
            private String invitationCode;
            private String city;
            private String type;
            private String sex;
            private String birthDay;
            private String area;
            private String occupation;
            private String mail;
            private String address;
            private String businessName;
            private String businessContacter;
            private String businessPhone;
            private String businessType;
            /**
             * Counts and prices are kept as strings. A caller doing arithmetic must parse them and
             * handle empty or non-numeric values itself.
             */
            private String dailyCount;
            private String avgPrice;
            private String salesPlatform;
            private String idCardImgUrl;
            private String idCardImgUuid;
            /**
             * userLevel and status are opaque strings; this class defines no accepted values for
             * them.
             */
            private String userLevel;
            private String status;

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public String getCity() {
                return city;
            }

            public String getType() {
                return type;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public String getArea() {
                return area;
            }

            public String getOccupation() {
                return occupation;
            }

            public String getMail() {
                return mail;
            }

            public String getAddress() {
                return address;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessContacter() {
                return businessContacter;
            }

            public String getBusinessPhone() {
                return businessPhone;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getDailyCount() {
                return dailyCount;
            }

            public String getAvgPrice() {
                return avgPrice;
            }

            public String getSalesPlatform() {
                return salesPlatform;
            }

            public String getIdCardImgUrl() {
                return idCardImgUrl;
            }

            public String getIdCardImgUuid() {
                return idCardImgUuid;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
