/*
 * Shrinks an image file by decoding it at a power-of-two sample size, then re-encoding it as JPEG
 * at falling quality until it fits a byte limit. The result is written to a new file in the app
 * cache.
 */
package com.welrara.applibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ZpImageUtils {

    /**
     * 按比例缩小图片（宽高不小于 minWidth x minHeight），再降低 JPEG 质量直到不超过 maxSizeKb，
     * 写入缓存目录并返回新文件；图片无法解码或写入失败时返回原文件。
     */
    public static File compressImage(Context context, String path, int minWidth, int minHeight, int maxSizeKb) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while the halved size still meets both minimums. Example:
        // 4000x3000 with a 1000x750 minimum passes at 2 and 4, and 8 gives 500 wide and stops, so
        // the decode uses 4, about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= minWidth && options.outHeight / (sampleSize * 2) >= minHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops in steps of 10 and stops at 10, so the output can still be larger than
        // maxSizeKb.
        while (out.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes are already held in out, so the bitmap can be freed before the file is
        // written.
        bitmap.recycle();
        // Names the file after the current time in milliseconds.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
    }
}
