/*
 * Sends local image files to the server in one multipart upload and passes the returned addresses
 * back as one ";"-joined string.
 */
package com.welrara.applibrary.base.image;

import android.text.TextUtils;
import android.util.Log;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传本地图片，把服务器返回的地址交给 UploadImageListener
 */
public class UploadImageModel {

    /**
     * 所有图片一次上传（每张一个名为 file 的 part），成功后在主线程回调 ";" 连接的地址。
     * 失败时只记日志，不回调。
     */
    public void uploadImageHead(ArrayList<String> imagePaths, UploadImageListener listener) {
        // An empty path list still sends a request, with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : imagePaths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // The upload runs on a new thread and the callback on the main thread; addresses keep the
        // server's order, e.g. u1 and u2 become "u1;u2".
        ApiClient.create(MyselfApi.class).uploadImage(parts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> listener.uploadImageSuccess(TextUtils.join(";", urls)),
                        e -> Log.e("UploadImageModel", "upload failed", e));
    }
}
