/*
 * Installs an APK when the system download manager reports that the download whose id was saved
 * under the "apk" preference has finished. onReceive compares the broadcast's id with that saved
 * id. On a match it builds a view intent for the file, choosing how to get the file's URI
 * according to the platform level. installPackge then marks the intent as a package archive and
 * starts it. queryDownloadedApk looks up the local file of a successful download by its id.
 */
package com.fenrinex.university.view;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.welrara.applibrary.base.SpUtil;

import java.io.File;

/**
 * 功能描述: 用来接收下载完成的广播并安装APK
 */
public class DownLoadBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set in each install branch just before it is passed to installPackge.
     */
    private Uri downloadFileUri;
    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is used when the broadcast carries no download id.
        long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
        Log.d("asdsad","下载完成后的ID:"+completeDownLoadId);

        String apk =  SpUtil.getString("apk");
        // Parsing happens before the comparison, so a stored value that is not a number throws
        // NumberFormatException, even for a broadcast about another download.
        long apkLong = Long.parseLong(apk);
        if (apk.equals(String.valueOf(completeDownLoadId))){
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

//            Android 7.0文件共享机制
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                // Below Android 6.0 the download manager's own URI for the finished file is used.
                downloadFileUri = downloadManager.getUriForDownloadedFile(completeDownLoadId);
                installPackge(context,install,downloadFileUri);
                Log.d("asdsad","下载完成后的downloadFileUri:"+"6.0以下"+downloadFileUri);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                // From 6.0 up to, but not including, 7.0, a file URI is built from the local path
                // that queryDownloadedApk finds for this download.
                downloadFileUri = Uri.fromFile(queryDownloadedApk(context,apkLong));
                Log.d("asdsad","下载完成后的downloadFileUri"+"6.0 - 7.0:"+downloadFileUri);
                installPackge(context,install,downloadFileUri);
            }else {
                // From 7.0 on, the file is shared through FileProvider with read permission
                // granted. This branch ignores the download id and expects the file at pet_dog.apk
                // in the public Downloads folder, with a provider registered under that authority.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                downloadFileUri = FileProvider.getUriForFile(
                        context, "com.fenrinex.university",
                        new File(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS),"pet_dog.apk"));
                Log.d("asdsad","下载完成后的downloadFileUri:"+downloadFileUri);
                installPackge(context,install,downloadFileUri);
            }
        }
    }

    public static File queryDownloadedApk(Context context,long completeDownloadId){
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        File targetApkFile = null;
        // Returns null for id -1, for a missing cursor, for no successful row with that id, or for
        // an empty local URI. Whenever a cursor was returned, it is closed.
        if(completeDownloadId!=-1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(completeDownloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = dManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if(!TextUtils.isEmpty(uriString)){
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    private void installPackge(Context context,Intent install,Uri downloadFileUri){
        // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, so the flag
        // and view action are set on every intent passed in.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        Log.i("asdsad", "app下载完成了，开始安装。。。" + downloadFileUri);
        install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

}
