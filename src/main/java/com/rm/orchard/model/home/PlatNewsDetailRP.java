/*
 * Holds one notice in full as five strings; PlatNewsRP carries the same fields except content, so
 * list rows and detail views share field names.
 */
package com.rm.orchard.model.home;

public class PlatNewsDetailRP {
    private String noticeId;
    private String title;
    private String content;
    private String createDate;
    private String imgUrl;

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
