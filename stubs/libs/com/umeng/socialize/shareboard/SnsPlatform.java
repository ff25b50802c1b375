// Stand-in for Umeng share's SnsPlatform (com.umeng.socialize, not served by any registry): a
// share board entry and the word it shows.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN: mShowWord = "微信"; break;
            case WEIXIN_CIRCLE: mShowWord = "朋友圈"; break;
            case QZONE: mShowWord = "QQ空间"; break;
            default: mShowWord = media.name();
        }
    }
}
