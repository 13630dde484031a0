/*
 * Application subclass that publishes itself through a static accessor and registers the
 * network-change receiver for the app's lifetime. The cache-path helper works only after onCreate
 * has run.
 */
package com.welrara.applibrary;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.fenrinex.university.receiver.NetworkConnectChangedReceiver;

import java.io.File;

/**
 * 应用入口：保存全局实例，供 SpUtil 等取得 Context
 */
public class MainApp extends Application {

    private static MainApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Android 7.0 起网络变化广播不再发给清单里声明的接收器，在此注册
        registerReceiver(new NetworkConnectChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MainApp getInstance() {
        return instance;
    }

    /**
     * 拍照等图片的缓存目录，不存在时创建
     */
    public static String getCacheImagePath() {
        // The external cache can be null when shared storage is unavailable, hence the fallback to
        // the internal cache.
        File dir = instance.getExternalCacheDir();
        if (dir == null) {
            dir = instance.getCacheDir();
        }
        File image = new File(dir, "image");
        if (!image.exists()) {
            image.mkdirs();
        }
        return image.getAbsolutePath();
    }
}
