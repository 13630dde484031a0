package com.welrara.applibrary.base.image;

/**
 * 图片上传完成
 */
public interface UploadImageListener {

    /**
     * @param imagePath 上传后的图片地址，多张时按上传顺序以 ";" 连接
     */
    void uploadImageSuccess(String imagePath);
}
