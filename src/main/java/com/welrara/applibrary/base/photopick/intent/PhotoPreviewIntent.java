/*
 * Builds an Intent that opens PhotoPreviewActivity, carrying the photo paths under extra_photos
 * and the index to show first under extra_current_item.
 */
package com.welrara.applibrary.base.photopick.intent;

import android.content.Context;
import android.content.Intent;

import com.welrara.applibrary.base.photopick.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * 大图预览
 *
 */

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    /**
     * 设置预览图集 extra_photos
     */
    public void setPhotoPaths(ArrayList<String> photoPaths) {
        this.putStringArrayListExtra("extra_photos", photoPaths);
    }

    /**
     * 设置默认显示序列 extra_current_item
     */
    public void setCurrentItem(int position) {
        // Stored as an int extra; calling again replaces the earlier value.
        this.putExtra("extra_current_item", position);
    }

}
