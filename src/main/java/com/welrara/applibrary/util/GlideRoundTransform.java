/*
 * Glide BitmapTransformation that center-crops the image to the target size and then paints it
 * into a new bitmap through a rounded-rectangle mask. The radius, converted from dp to pixels once
 * at construction, is its only state, and equals, hashCode and updateDiskCacheKey all depend on it
 * so Glide caches each radius separately.
 */
package com.welrara.applibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角：居中裁剪后按 dp 圆角绘制
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.welrara.applibrary.util.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // For density 3.0 and 8 dp, radius is 24 px.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the rounded rect with the cropped pixels; the rect matches the bitmap
        // size, so CLAMP never samples beyond the edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius's 4 float bytes follow the ID, so keys differ per radius.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
