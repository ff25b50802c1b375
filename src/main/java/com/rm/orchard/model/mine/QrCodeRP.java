/*
 * Holds three strings, qrCodeImg, inviteCode and shareUrl, with getters only; ShareInfoRP has its
 * own separate shareUrl.
 */
package com.rm.orchard.model.mine;

public class QrCodeRP {
    private String qrCodeImg;
    private String inviteCode;
    private String shareUrl;

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
