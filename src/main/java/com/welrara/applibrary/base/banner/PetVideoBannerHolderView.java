/*
 * Banner page showing the image URL of a BannerVideo item, centre-cropped; the ImageView made in
 * createView is reused by UpdateUI.
 */
package com.welrara.applibrary.base.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.welrara.applibrary.domain.pet.BannerVideo;

/**
 * 宠物详情轮播页：显示宠物图片
 */
public class PetVideoBannerHolderView implements Holder<BannerVideo> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerVideo data) {
        Glide.with(context).load(data.getImageUrl()).into(imageView);
    }
}
