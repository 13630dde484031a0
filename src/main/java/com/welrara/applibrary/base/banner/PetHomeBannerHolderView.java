/*
 * Banner page that accepts advertisement entries from either the home data or the pet data and
 * loads the image URL of whichever one it gets into a centre-cropped ImageView.
 */
package com.welrara.applibrary.base.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.welrara.applibrary.domain.pet.HomeMainDataTo;
import com.welrara.applibrary.domain.pet.PetMainDataTo;

/**
 * 首页和宠物页的广告轮播页：两页的广告项类型不同，都显示其广告图片
 */
public class PetHomeBannerHolderView implements Holder<Object> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // Any other data type leaves url null, and that null is still handed to Glide.
        String url = null;
        if (data instanceof HomeMainDataTo.AdvertisementListEntity) {
            url = ((HomeMainDataTo.AdvertisementListEntity) data).getAdvertisementUrl();
        } else if (data instanceof PetMainDataTo.AdvertisementListEntity) {
            url = ((PetMainDataTo.AdvertisementListEntity) data).getAdvertisementUrl();
        }
        // Loads into the view from createView, which must have run first.
        Glide.with(context).load(url).into(imageView);
    }
}
