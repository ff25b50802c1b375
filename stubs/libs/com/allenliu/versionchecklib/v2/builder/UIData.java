// Stand-in for AllenVersionChecker's UIData (not served by any registry): what the update dialog shows.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String downloadUrl, title, content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }

    public UIData setTitle(String t) {
        title = t;
        return this;
    }

    public UIData setContent(String c) {
        content = c;
        return this;
    }
}
