/*
 * Shows shop evaluation records as rows of item_shop_evaluate: buyer name, avatar, comment date,
 * text and a grid of attachment thumbnails. onBindViewHolder first joins every attachment URL into
 * one semicolon-separated string. It then builds one ImageView per attachment inside imageLayout.
 * Tapping a thumbnail opens PostImageDetailActivity with the tapped URL and the joined list, then
 * calls goToAnimation(1) from BaseAdapter. Thumbnail size and margins scale from a 750-unit design
 * width.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopEvaluateBinding;
import com.welrara.applibrary.base.PostImageDetailActivity;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.ShopEvaluateTo;
import com.welrara.applibrary.util.DateUtil;

import java.io.Serializable;

public class EvaluateManageAdapter extends BaseAdapter<ShopEvaluateTo.RecordsEntity, ItemShopEvaluateBinding> {
    public EvaluateManageAdapter(Activity context) {
        super(context);
    }

    @NonNull
    @Override
    public BindingHolder<ItemShopEvaluateBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_evaluate, parent, false);
        BindingHolder<ItemShopEvaluateBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemShopEvaluateBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemShopEvaluateBinding binding = holder.getBinding();
        ShopEvaluateTo.RecordsEntity recordsEntity = mList.get(position);
        // shop_bg is put on the avatar view first. The Glide request below then targets the same
        // view and shows user_image as a placeholder until the head image arrives.
        disPlayImage(binding.image, R.mipmap.shop_bg);
        // TextUtils.isEmpty is true for both null and "", so either case shows the anonymous label
        // instead of a blank name.
        binding.name.setText(TextUtils.isEmpty(recordsEntity.getBuyerName())? "匿名":recordsEntity.getBuyerName());
        Glide.with(mContext).load(recordsEntity.getHeadImage()).placeholder(R.mipmap.user_image).into(binding.image);
        // The comment time is in seconds and is scaled by 1000L to long milliseconds for
        // longToString.
        binding.time.setText(DateUtil.longToString((recordsEntity.getCommentTime()*1000L),"yyyy-MM-dd"));
        binding.content.setText(recordsEntity.getCommentContent());
        // For attachments a and b the loop below yields "a;b;". With no attachments the string
        // stays empty and the second loop creates no views.
        String url = "";
        for (int j = 0; j < recordsEntity.getAttachments().size(); j++) {
            url = url + recordsEntity.getAttachments().get(j).getFileUrl() + ";";
        }
        // recycled holders still carry the previous item's images
        binding.imageLayout.removeAllViews();
        // url holds every URL plus ';' before the first view is made, so it is never empty and
        // always ends in ';' once a listener exists.
        for (int i = 0; i<recordsEntity.getAttachments().size(); i++){
            ImageView imageView = new ImageView(mContext);
            Picasso.get().load(recordsEntity.getAttachments().get(i).getFileUrl()).into(imageView);
            // This is copied into an effectively final local so the lambda can capture it. It
            // holds the URLs of all attachments of this evaluation.
            String finalUrl = url;
            // The tag holds this thumbnail's own URL, and the click handler reads it back from the
            // clicked view as CurrentPath.
            imageView.setTag(recordsEntity.getAttachments().get(i).getFileUrl());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, PostImageDetailActivity.class);
                intent.putExtra("CurrentPath", (String) v.getTag());
                // The trailing separator is cut off, so "a;b;" is passed as "a;b".
                intent.putExtra("PathList", (Serializable) finalUrl.substring(0, finalUrl.length() - 1));
                mContext.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Each cell is a square 212/750 of the screen width, with multiplication done before
            // integer division. On a 1080 px screen that gives 1080*212/750 = 305 px cells, 20 px
            // side margins and 28 px top and bottom margins, each truncated.
            params.width = getScreenWidth() *212/750 ;
            params.height = getScreenWidth() *212/750 ;
            params.setGravity(Gravity.CENTER);
            params.leftMargin = getScreenWidth() *14/750 ;
            params.rightMargin = getScreenWidth() *14/750 ;
            params.topMargin = getScreenWidth() *20/750 ;
            params.bottomMargin = getScreenWidth() *20/750 ;
            imageView.setLayoutParams(params);
            // imageLayout was cleared above, so after binding it holds exactly one view per
            // attachment.
            binding.imageLayout.addView(imageView);
        }
    }
}
