/*
 * ConvenientBanner page showing an advertisement image, centre-cropped, with rounded corners when
 * a radius is given.
 */
package com.welrara.applibrary.base.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.util.GlideRoundTransform;

/**
 * 广告轮播页：显示广告图片，radius 为圆角（dp），0 为直角
 */
public class BannerHolderView implements Holder<BannerTo> {

    private final int radius;
    /**
     * Made in createView and reused by UpdateUI, so createView must run first.
     */
    private ImageView imageView;

    public BannerHolderView(int radius) {
        this.radius = radius;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerTo data) {
        // A radius of 0 or less loads the image without rounding.
        if (radius > 0) {
            Glide.with(context).load(data.getAdvertisementUrl()).transform(new GlideRoundTransform(context, radius)).into(imageView);
        } else {
            Glide.with(context).load(data.getAdvertisementUrl()).into(imageView);
        }
    }
}
