/*
 * Holds one courier record in data: headImgUrl, name, mobile, workId and a position as latitude
 * and longitude strings. Parse the coordinates before use; Double.parseDouble turns "30.5" into
 * 30.5 but throws on null or non-numeric text.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class OrderCourierBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headImgUrl;
        private String name;
        private String mobile;
        private String workId;
        private String latitude;
        private String longitude;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWorkId() {
            return workId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
