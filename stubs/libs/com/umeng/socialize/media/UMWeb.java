// Stand-in for Umeng share's UMWeb (com.umeng.socialize, not served by any registry): a link to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String t) {
        title = t;
    }

    public void setDescription(String d) {
        description = d;
    }

    public void setThumb(UMImage image) {
        thumb = image;
    }
}
