/*
 * Wraps CentDetailListBean rows, each with centDetailId, title, cent and createDate as strings;
 * since cent is text, sorting or summing needs parsing first.
 */
package com.rm.orchard.model.mine;

import java.util.List;

public class PointsDetailRP {
    private List<CentDetailListBean> centDetailList;

    public List<CentDetailListBean> getCentDetailList() {
        return centDetailList;
    }

    public static class CentDetailListBean {
        private String centDetailId;
        private String title;
        /**
         * Text, so "10" sorts before "9" unless parsed.
         */
        private String cent;
        private String createDate;

        public String getCentDetailId() {
            return centDetailId;
        }

        public String getTitle() {
            return title;
        }

        public String getCent() {
            return cent;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
