/*
 * Opens an image-only gallery picker for an Activity.
 */
package com.rm.orchard.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择图片（身份证照片），结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 读取
 */
public class PictureSelectorUtils {
    public static void ChoiceIdCard(Activity activity, int requestCode) {
        // Restricted to images with at most one pick; requestCode lets the caller tell this result
        // apart.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(requestCode);
    }
}
