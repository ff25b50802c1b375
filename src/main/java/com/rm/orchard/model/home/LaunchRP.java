/*
 * Read-only holder of an advert image, an href and an int duration, with getters and no setters.
 */
package com.rm.orchard.model.home;

public class LaunchRP {
    private String advertImg;
    private String href;
    private int duration;

    public String getAdvertImg() {
        return advertImg;
    }

    public String getHref() {
        return href;
    }

    public int getDuration() {
        return duration;
    }
}
