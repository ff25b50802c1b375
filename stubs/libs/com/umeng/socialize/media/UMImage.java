// Stand-in for Umeng share's UMImage (com.umeng.socialize, not served by any registry): an image by
// URL; nothing here shares it, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
