/*
 * Read-only response shape joining two department records, one hospital record and a list of
 * doctor records under a single data object. Every nested class has getters only, so values come
 * from outside and unset parts stay null. Although named hospitalList, that field holds one
 * HospitalListBean object, not a list. The A and B department classes have identical fields but
 * are distinct types, so one cannot be passed where the other is expected.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class DocToHospitalBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The two department fields can each be null independently, so check each one before
         * reading its id or name.
         */
        private DepartmentInfoABean departmentInfoA;
        private DepartmentInfoBBean departmentInfoB;
        /**
         * A single object, so iterate doctorList, not this.
         */
        private HospitalListBean hospitalList;
        private List<DoctorListBean> doctorList;

        public DepartmentInfoABean getDepartmentInfoA() {
            return departmentInfoA;
        }

        public DepartmentInfoBBean getDepartmentInfoB() {
            return departmentInfoB;
        }

        public HospitalListBean getHospitalList() {
            return hospitalList;
        }

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public static class DoctorListBean {
            /**
             * Level and orderCount are strings here, so orderCount must be parsed before
             * arithmetic or numeric sorting.
             */
            private String id;
            private String name;
            private String imgUrl;
            private String level;
            private String orderCount;
            private String baseInfo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLevel() {
                return level;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public String getBaseInfo() {
                return baseInfo;
            }
        }

        public static class DepartmentInfoABean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DepartmentInfoBBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class HospitalListBean {
            private String name;
            private String id;
            private String levelName;
            /**
             * Coordinates use the names latitude and longitude, unlike the lat and lng used by
             * other classes in this package, so mapping code must call these exact getters.
             */
            private String latitude;
            private String longitude;
            private String area;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
