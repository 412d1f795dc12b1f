/*
 * Holds one appointment record in data: appointmentNo, name, hospital, department, doctorname,
 * doctorlevel, price, remarks and startdate, all as strings that stay null unless filled from
 * outside.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class OrderDoctorDeatail_ extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appointmentNo;
        private String name;
        private String hospital;
        private String department;
        private String doctorname;
        private String doctorlevel;
        /**
         * price is text; parse it, e.g. new BigDecimal("25.00"), before arithmetic, and expect a
         * NullPointerException if it was never set.
         */
        private String price;
        private String remarks;
        /**
         * startdate is kept unparsed; its format is not fixed by this class.
         */
        private String startdate;

        public String getAppointmentNo() {
            return appointmentNo;
        }

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctorlevel() {
            return doctorlevel;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStartdate() {
            return startdate;
        }
    }
}
