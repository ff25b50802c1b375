// Stand-in for Umeng share's UMWeb (com.umeng.socialize, not served by any registry): a link to
// share; nothing here shares it (see ShareAction.share), so it keeps nothing.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String t) {
    }

    public void setDescription(String d) {
    }

    public void setThumb(UMImage image) {
    }
}
