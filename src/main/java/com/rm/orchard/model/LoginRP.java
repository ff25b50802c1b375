/*
 * Holds the login response's token, user id, mobile, user name and head image, each readable only
 * through a getter. No code here sets them.
 */
package com.rm.orchard.model;

public class LoginRP {
    private String token;
    private String userId;
    private String mobile;
    private String userName;
    private String userHead;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }
}
