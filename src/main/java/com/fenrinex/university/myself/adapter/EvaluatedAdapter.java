/*
 * Binds pet orders to the same item_shop_evaluate row used for shop evaluations, reading every
 * displayed value from each order's nested getOrderEvaluation(). Anonymous evaluations show a
 * fixed label and the bundled default avatar, while others show the buyer's name and head image.
 * Attachments become grid thumbnails that open PostImageDetailActivity, using the same
 * join-then-build steps as EvaluateManageAdapter. This adapter also handles a null attachment
 * list, and its thumbnails get no top or bottom margin.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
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
import com.welrara.applibrary.domain.pet.OrderPetTo;
import com.welrara.applibrary.util.DateUtil;

import java.io.Serializable;

public class EvaluatedAdapter extends BaseAdapter<OrderPetTo.RecordsEntity, ItemShopEvaluateBinding> {
    public EvaluatedAdapter(Activity context) {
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
        OrderPetTo.RecordsEntity recordsEntity = mList.get(position);
        // isAnonymous drives both the name here and the avatar choice just below.
        binding.name.setText(recordsEntity.getOrderEvaluation().isAnonymous()? "匿名":recordsEntity.getOrderEvaluation().getBuyerName());
        if(recordsEntity.getOrderEvaluation().isAnonymous()){
            // Anonymous rows load the bundled user_image as the real image rather than as a
            // placeholder. Loading it replaces any earlier request on a recycled view, so a reused
            // row does not keep the previous buyer's avatar.
            Glide.with(mContext).load(R.mipmap.user_image).into(binding.image);
        }else{
            Glide.with(mContext).load(recordsEntity.getOrderEvaluation().getHeadImage()).placeholder(R.mipmap.user_image).into(binding.image);
        }
        // The comment time in seconds is scaled by 1000L to milliseconds before formatting.
        binding.time.setText(DateUtil.longToString((recordsEntity.getOrderEvaluation().getCommentTime()*1000L),"yyyy-MM-dd"));
        binding.content.setText(recordsEntity.getOrderEvaluation().getCommentContent());
        // A null list skips both URL joining and thumbnail building. The else branch still clears
        // imageLayout, so a recycled row loses the images of its previous order.
        if (recordsEntity.getOrderEvaluation().getAttachments()!=null) {
            // The full joined string, such as "a;b;" for two attachments, is built before any view
            // exists, so every thumbnail's listener captures the whole list.
            String url = "";
            for (int i = 0; i < recordsEntity.getOrderEvaluation().getAttachments().size(); i++) {
                url = url + recordsEntity.getOrderEvaluation().getAttachments().get(i).getFileUrl() + ";";
            }
            // Clearing before adding stops thumbnails from a recycled holder's previous item from
            // piling up.
            binding.imageLayout.removeAllViews();
            for (int i = 0; i < recordsEntity.getOrderEvaluation().getAttachments().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                Picasso.get().load(recordsEntity.getOrderEvaluation().getAttachments().get(i).getFileUrl()).into(imageView);
                String finalUrl = url;
                // Each view's own URL goes into its tag and is read back on click as CurrentPath.
                imageView.setTag(recordsEntity.getOrderEvaluation().getAttachments().get(i).getFileUrl());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PostImageDetailActivity.class);
                    intent.putExtra("CurrentPath", (String) v.getTag());
                    // This drops the trailing separator. A non-null but empty list creates no
                    // views, so this line never runs on an empty string.
                    intent.putExtra("PathList", (Serializable) finalUrl.substring(0, finalUrl.length() - 1));
                    mContext.startActivity(intent);
                    goToAnimation(1);
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Cells are 212/750 of the screen width, computed as multiply-then-integer-divide.
                // On a 720 px screen that is 720*212/750 = 203 px, with 13 px side margins and no
                // vertical margins set.
                params.width = getScreenWidth() * 212 / 750;
                params.height = getScreenWidth() * 212 / 750;
                params.setGravity(Gravity.CENTER);
                params.leftMargin = getScreenWidth() * 14 / 750;
                params.rightMargin = getScreenWidth() * 14 / 750;
                imageView.setLayoutParams(params);
                binding.imageLayout.addView(imageView);
            }
        } else {
            // Clearing here covers rows recycled from an order that did have attachments.
            binding.imageLayout.removeAllViews();
        }
    }


}
