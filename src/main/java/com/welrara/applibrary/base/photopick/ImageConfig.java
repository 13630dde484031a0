package com.welrara.applibrary.base.photopick;

import java.io.Serializable;

/**
 * 图片选择配置，随 Intent 的 image_config 传给 PhotoPickerActivity
 */
public class ImageConfig implements Serializable {
}
