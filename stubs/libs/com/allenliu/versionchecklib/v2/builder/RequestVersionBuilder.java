// Stand-in for AllenVersionChecker's RequestVersionBuilder (not served by any registry).
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String url;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        url = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(url, listener);
    }
}
