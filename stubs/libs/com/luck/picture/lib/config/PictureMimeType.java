// Stand-in for PictureSelector's PictureMimeType (its served builds need androidx).
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
