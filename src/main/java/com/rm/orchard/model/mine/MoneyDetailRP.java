/*
 * Wraps a list of balance log entries. Each nested entry holds an id, a title, a body, a creation
 * date and an amount as plain data behind getters and setters, with no validation.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class MoneyDetailRP {

    /**
     * Null until the setter runs, because no empty list is created here.
     */
    private List<BalanceLogListBean> balanceLogList;

    public List<BalanceLogListBean> getBalanceLogList() {
        return balanceLogList;
    }

    public void setBalanceLogList(List<BalanceLogListBean> balanceLogList) {
        this.balanceLogList = balanceLogList;
    }

    public static class BalanceLogListBean {
        /**
         * balanceLogId : 1
         * body : 1234
         * createDate : 1
         * optAmount : 111.0
         * title : 111
         */

        private String balanceLogId;
        private String body;
        /**
         * Held as a String rather than a date type, so sorting or formatting by date needs a parse
         * first.
         */
        private String createDate;
        /**
         * The only numeric field of an entry; as a double it defaults to 0.0 when never set.
         */
        private double optAmount;
        private String title;

        public String getBalanceLogId() {
            return balanceLogId;
        }

        public void setBalanceLogId(String balanceLogId) {
            this.balanceLogId = balanceLogId;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getOptAmount() {
            return optAmount;
        }

        public void setOptAmount(double optAmount) {
            this.optAmount = optAmount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
