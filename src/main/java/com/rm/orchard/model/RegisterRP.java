/*
 * Carries the token, user id and mobile from a registration response, exposed only through
 * getters.
 */
package com.rm.orchard.model;

public class RegisterRP {
    private String token;
    private String userId;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }
}
