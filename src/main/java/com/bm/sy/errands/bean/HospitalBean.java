/*
 * Read-only page of hospital rows with a total string. Each row has a name, id, level name,
 * coordinates, area and image link.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.util.List;

public class HospitalBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;
        /**
         * Stored as text apart from rows, so it must be parsed and need not match the row count.
         */
        private String total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public String getTotal() {
            return total;
        }

        public static class RowsBean {
            private String name;
            private String id;
            private String levelName;
            /**
             * Coordinates are strings, and Double.parseDouble throws on null or empty input, so
             * handle both before converting.
             */
            private String latitude;
            private String longitude;
            private String area;
            private String imgUrl;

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

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
