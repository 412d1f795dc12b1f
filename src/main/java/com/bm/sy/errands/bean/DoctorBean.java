/*
 * Read-only list of doctor entries, each with profile text, an image link, an order count and an
 * id, plus one boolean check flag, which is the only field with a setter.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorBean extends BaseBean {
    /**
     * Here data is a list directly, not a nested object, so callers iterate getData itself, and it
     * is null until populated.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String level;
        private String baseInfo;
        private String introduction;
        private String imgUrl;
        private String orderCount;
        private String id;
        /**
         * Defaults to false. It is the one piece of state code can toggle after loading, and as a
         * non-transient field it is kept when the entry is serialized.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getBaseInfo() {
            return baseInfo;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
