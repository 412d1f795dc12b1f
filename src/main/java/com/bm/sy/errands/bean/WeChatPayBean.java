/*
 * Wraps the parsed response of a pay-order request. Its data carries app, merchant, prepay,
 * package, nonce, timestamp and signature values, all as strings. Field names, including the
 * underscored ones, are matched to JSON keys as written, so renaming one would leave it null after
 * parsing.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class WeChatPayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String packageX;
        private String nonce_str;
        private String timestamp;
        private String signNew;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSignNew() {
            return signNew;
        }
    }
}
