/*
 * Resolves a Uri to a filesystem path for callers that need a File, trying the path directly, then
 * a media query, then a private copy.
 */
package com.welrara.applibrary.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Uri 转本地文件路径：file:// 直接取路径；content:// 先查媒体库的文件路径，查不到时把内容复制到缓存目录。
     * 取不到时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // If the query throws a runtime exception, returns no row, or gives a path that does not
        // exist, the content is copied instead.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The millisecond suffix gives each copy its own name in the cache directory; nothing here
        // deletes it afterwards.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        // Try-with-resources closes both streams, including on the early null return.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KiB chunks; an IOException at any point yields null.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
