/*
 * Asks the user whether to update with a dialog built from an AppVersionTo. On confirmation it
 * queues the package URL with the system DownloadManager into the public downloads folder. Each
 * instance call makes a new object bound to the given context.
 */
package com.fenrinex.university.view;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.myself.AppVersionTo;

/**
 * 版本更新：提示有新版本，确认后交给系统的 DownloadManager 下载安装包到公共下载目录（pet_dog.apk），
 * 下载的 id 存在 SpUtil 的 "apk" 中，下载完成由 DownLoadBroadcastReceiver 安装
 */
public class AutoUpdateUI {
    /**
     * 安装包文件名，DownLoadBroadcastReceiver 按此名取文件
     */
    private static final String APK_NAME = "pet_dog.apk";
    private final Context context;

    private AutoUpdateUI(Context context) {
        this.context = context;
    }

    public static AutoUpdateUI instance(Context context) {
        return new AutoUpdateUI(context);
    }

    public void executeUpdateUI(AppVersionTo version) {
        // Dismissing with the negative button does nothing else, since its listener is null.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version.getVersionName())
                .setMessage(version.getDescription())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (dialog, which) -> download(version.getDownloadUrl()))
                .show();
    }

    private void download(String url) {
        Uri uri = Uri.parse(url);
        // A URL without a scheme is taken as a server path: "/apk/new.apk" loses its leading slash
        // and becomes the base URL plus "apk/new.apk".
        if (uri.getScheme() == null) {
            uri = Uri.parse(ApiClient.getBaseUrl() + url.replaceFirst("^/", ""));
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the download id as a long; it is stored as text, so readers must parse
        // it back.
        SpUtil.put("apk", String.valueOf(downloadManager.enqueue(request)));
        Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
    }
}
