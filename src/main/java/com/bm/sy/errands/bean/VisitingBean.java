/*
 * Models a parsed list of patients. Each patient carries identity and contact fields plus a
 * sub-list of per-hospital entries with a barcode. Unlike the read-only beans, both patient
 * classes have setters and implement Serializable. An entry can therefore be edited locally and
 * serialized as one object together with its sub-list.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VisitingBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response omits patientList; an empty JSON array gives an empty list
         * instead.
         */
        private List<PatientListBean> patientList;

        public List<PatientListBean> getPatientList() {
            return patientList;
        }

        /**
         * Serializing one patient also writes its patientSubList, so every element type in that
         * list must be serializable. The list object itself must be too, which holds for the
         * ArrayList that Gson creates for a List field.
         */
        public static class PatientListBean implements Serializable {
            /**
             * A string flag with no accepted values defined here, so compare it exactly as
             * received.
             */
            private String isDefault;
            private String id;
            private String sex;
            private String name;
            private String jiuyiNo;
            private String idCard;
            private String mobile;
            /**
             * Links a patient to per-hospital records. It may be null or empty, and the setter
             * stores the given reference rather than a copy.
             */
            private List<PatientSubListBean> patientSubList;

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJiuyiNo() {
                return jiuyiNo;
            }

            public void setJiuyiNo(String jiuyiNo) {
                this.jiuyiNo = jiuyiNo;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public List<PatientSubListBean> getPatientSubList() {
                return patientSubList;
            }

            public void setPatientSubList(List<PatientSubListBean> patientSubList) {
                this.patientSubList = patientSubList;
            }

            /**
             * Serializable for the reason given on the outer class: it is written whenever its
             * owning patient is, and a field of a non-serializable type would make that fail.
             */
            public static class PatientSubListBean implements Serializable {
                private String hospitalName;
                private String hospitalId;
                private String barcode;

                public String getHospitalName() {
                    return hospitalName;
                }

                public void setHospitalName(String hospitalName) {
                    this.hospitalName = hospitalName;
                }

                public String getHospitalId() {
                    return hospitalId;
                }

                public void setHospitalId(String hospitalId) {
                    this.hospitalId = hospitalId;
                }

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }
            }
        }
    }
}
