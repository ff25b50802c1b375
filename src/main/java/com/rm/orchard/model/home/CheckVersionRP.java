/*
 * Holds a version check response: a versionId, a url, a title, content, and an int force value.
 * Nothing in this class interprets these values.
 */
package com.rm.orchard.model.home;

public class CheckVersionRP {
    private String versionId;
    private String url;
    private String title;
    private String content;
    private int force;

    public String getVersionId() {
        return versionId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getForce() {
        return force;
    }
}
