/*
 * Holds four share strings: shareUrl, shareTitle, shareDetails and shareImg; it is unrelated to
 * QrCodeRP even though both have a shareUrl.
 */
package com.rm.orchard.model.mine;

public class ShareInfoRP {
    private String shareUrl;
    private String shareTitle;
    private String shareDetails;
    private String shareImg;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDetails() {
        return shareDetails;
    }

    public String getShareImg() {
        return shareImg;
    }
}
