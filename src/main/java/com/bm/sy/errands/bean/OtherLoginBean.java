/*
 * Holds an account record in data: id, headImgUrl, nickName and invitationCode, all as strings.
 */
package com.bm.sy.errands.bean;

import com.bm.sy.errands.base.BaseBean;

public class OtherLoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String headImgUrl;
        private String nickName;
        /**
         * invitationCode may be null when none was set, so check it before showing or sharing it.
         */
        private String invitationCode;

        public String getId() {
            return id;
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
    }
}
