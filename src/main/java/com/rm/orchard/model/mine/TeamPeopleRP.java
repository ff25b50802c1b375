/*
 * Wraps the list of invitation records for a team view. Each nested bean pairs the inviter's id
 * with the invited person's id, name and head value, plus an invitation id, an account info id and
 * a creation date. Every bean field is a String, including the ids and the date. Nothing is
 * validated or converted on the way in or out.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class TeamPeopleRP {

    /**
     * Null until setInviteList is called, so code that iterates it should allow for that.
     */
    private List<InviteListBean> inviteList;

    public List<InviteListBean> getInviteList() {
        return inviteList;
    }

    public void setInviteList(List<InviteListBean> inviteList) {
        this.inviteList = inviteList;
    }

    public static class InviteListBean {
        /**
         * beInviterHead : 1
         * beInviterId : 1
         * beInviterName : 1
         * createDate : 1
         * inviteId : 1
         * inviterId : 1
         * accountInfoId : 1
         */

        private String beInviterHead;
        /**
         * Identifies the invited person, while inviterId identifies the one who sent the
         * invitation, so each record links two users.
         */
        private String beInviterId;
        private String beInviterName;
        /**
         * Stored as text, not a date type, so any date ordering needs a parse step.
         */
        private String createDate;
        private String inviteId;
        private String inviterId;
        private String accountInfoId;

        public String getBeInviterHead() {
            return beInviterHead;
        }

        public void setBeInviterHead(String beInviterHead) {
            this.beInviterHead = beInviterHead;
        }

        public String getBeInviterId() {
            return beInviterId;
        }

        public void setBeInviterId(String beInviterId) {
            this.beInviterId = beInviterId;
        }

        public String getBeInviterName() {
            return beInviterName;
        }

        public void setBeInviterName(String beInviterName) {
            this.beInviterName = beInviterName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public String getInviterId() {
            return inviterId;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public String getAccountInfoId() {
            return accountInfoId;
        }

        public void setAccountInfoId(String accountInfoId) {
            this.accountInfoId = accountInfoId;
        }
    }
}
