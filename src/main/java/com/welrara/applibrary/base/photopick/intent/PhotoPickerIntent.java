/*
 * Builds an Intent that opens PhotoPickerActivity. Each setter stores one picker option as an
 * extra under a fixed string key, and calling a setter again overwrites that key. Call the setters
 * before starting the activity so the options travel with it.
 */
package com.welrara.applibrary.base.photopick.intent;

import android.content.Context;
import android.content.Intent;

import com.welrara.applibrary.base.photopick.ImageConfig;
import com.welrara.applibrary.base.photopick.PhotoPickerActivity;
import com.welrara.applibrary.base.photopick.SelectModel;

import java.util.ArrayList;

/**
 * 跳转意图设置
 *
 */

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 设置选择模式，支持单选和多选模式
     */
    public void setSelectModel(final SelectModel mode) {
        // The enum's toString() must be a decimal number, because Integer.parseInt throws
        // NumberFormatException otherwise; the extra holds the parsed int, not the enum.
        this.putExtra("select_count_mode", Integer.parseInt(mode.toString()));
    }

    /**
     * 展示拍照按钮 show_camera
     */
    public void setShowCarema(final boolean showCarema) {
        this.putExtra("show_camera", showCarema);
    }

    /**
     * 最大选择图片数量 max_select_count
     */
    public void setMaxTotal(final int maxTotal) {
        this.putExtra("max_select_count", maxTotal);
    }

    /**
     * 设置默认选择 default_result
     *
     * @param selectedPaths 已选中的照片地址， 用集合传入
     */
    public void setSelectedPaths(final ArrayList<String> selectedPaths) {
        this.putStringArrayListExtra("default_result", selectedPaths);
    }

    /**
     * 图片配置 image_config
     */
    public void setImageConfig(final ImageConfig config) {
        this.putExtra("image_config", config);
    }

}
