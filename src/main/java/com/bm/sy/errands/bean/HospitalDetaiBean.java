/*
 * Read-only detail shape for one hospital: an info block plus a two-level department tree in which
 * each top department lists its sub-departments. The outer class and every nested class implement
 * Serializable, so the whole graph can be serialized at once. A nested class added without it
 * would make that fail at runtime.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HospitalDetaiBean extends BaseBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Serialization succeeds only if the runtime List implementation is itself Serializable,
         * as ArrayList is.
         */
        private HospitalInfoBean hospitalInfo;
        private List<DepartmentInfoBean> departmentInfo;

        public HospitalInfoBean getHospitalInfo() {
            return hospitalInfo;
        }

        public List<DepartmentInfoBean> getDepartmentInfo() {
            return departmentInfo;
        }

        public static class DepartmentInfoBean implements Serializable {
            private String id;
            /**
             * This second tree level may be null as well as empty, so treat both as having no
             * children before iterating.
             */
            private List<DepartmentInfoBListBean> departmentInfoBList;
            private String name;

            public String getId() {
                return id;
            }

            public List<DepartmentInfoBListBean> getDepartmentInfoBList() {
                return departmentInfoBList;
            }

            public String getName() {
                return name;
            }

            public static class DepartmentInfoBListBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Latitude and longitude are strings here too, and baseInfo and introduction are separate
         * free-text fields.
         */
        public static class HospitalInfoBean implements Serializable {
            private String imgUrl;
            private String name;
            private String latitude;
            private String longitude;
            private String area;
            private String levelName;
            private String id;
            private String baseInfo;
            private String introduction;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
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

            public String getLevelName() {
                return levelName;
            }

            public String getId() {
                return id;
            }

            public String getBaseInfo() {
                return baseInfo;
            }

            public String getIntroduction() {
                return introduction;
            }
        }
    }
}
