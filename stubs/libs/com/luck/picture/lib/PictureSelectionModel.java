// Stand-in for PictureSelector's PictureSelectionModel (its served builds need androidx): opens
// the system picker (ACTION_GET_CONTENT) for the chosen type.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 1;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public void forResult(int requestCode) {
        // This opens the system content picker rather than PictureSelector's own gallery, and
        // maxSelectNum only turns on multiple selection when it is above 1; it sets no limit on
        // how many are picked.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1), requestCode);
    }
}
