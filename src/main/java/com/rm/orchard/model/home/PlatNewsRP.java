/*
 * Holds one notice summary: noticeId, title, imgUrl and createDate as strings, with the body text
 * left to PlatNewsDetailRP.
 */
package com.rm.orchard.model.home;

public class PlatNewsRP {
    private String noticeId;
    private String title;
    private String imgUrl;
    private String createDate;

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateDate() {
        return createDate;
    }
}
