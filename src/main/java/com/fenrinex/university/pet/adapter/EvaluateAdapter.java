/*
 * Binds shop review records to list rows. Each row shows the reviewer name and avatar, a formatted
 * comment date, the review text, and a grid of attachment thumbnails that is rebuilt on every
 * bind. onCreateViewHolder inflates the data-binding layout and stores the binding in the holder.
 * onBindViewHolder reads that binding back and fills it from the base class list at the given
 * position. Tapping a thumbnail opens the image detail screen with the tapped URL and the whole
 * attachment list, then calls the base class transition.
 */
package com.fenrinex.university.pet.adapter;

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
import com.welrara.applibrary.domain.pet.ShopEvaluateTo;
import com.welrara.applibrary.util.DateUtil;

import java.io.Serializable;

public class EvaluateAdapter extends BaseAdapter<ShopEvaluateTo.RecordsEntity,ItemShopEvaluateBinding> {

    public EvaluateAdapter(Activity context) {
        super(context);
    }


    @Override
    @NonNull
    public BindingHolder<ItemShopEvaluateBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {

        ItemShopEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_evaluate, parent, false);

        BindingHolder<ItemShopEvaluateBinding> holder = new BindingHolder<>(binding.getRoot());

        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final BindingHolder<ItemShopEvaluateBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemShopEvaluateBinding binding = holder.getBinding();

        final ShopEvaluateTo.RecordsEntity item = mList.get(position);
        // Anonymous reviews show a fixed label instead of the buyer name, and the branch below
        // gives them the bundled default avatar, so no remote head image is requested for them.
        binding.name.setText(item.isAnonymous() ? "匿名" : item.getBuyerName());
        if(item.isAnonymous()){
            binding.image.setTag(null);
            Glide.with(mContext).load(R.mipmap.user_image).into(binding.image);
        }else {
            binding.image.setTag(null);
            // Non-anonymous rows load the head image URL, with the default avatar shown as
            // placeholder until it arrives.
            Glide.with(mContext).load(item.getHeadImage()).placeholder(R.mipmap.user_image).into(binding.image);
        }
        // The 1000L literal makes the multiplication long, so a large time value from an int
        // getter cannot overflow before it is formatted.
        binding.time.setText(DateUtil.longToString(item.getCommentTime()*1000L,"yyyy-MM-dd"));
        binding.content.setText(item.getCommentContent());
        // Holders are reused, so the previous item's thumbnails are removed first; without this,
        // images from earlier binds would pile up in the grid.
        binding.imageLayout.removeAllViews();
        // URLs are joined with a trailing ';' each. Every listener passes the full list of all
        // attachments, e.g. any of three passes "a;b;c".
        String pathList = "";
        for (int i=0;i<item.getAttachments().size();i++){
            pathList += item.getAttachments().get(i).getFileUrl()+";";
        }
        for (int i=0;i<item.getAttachments().size();i++){
            ImageView imageView = new ImageView(mContext);
            imageView.setTag(null);
            Picasso.get().load(item.getAttachments().get(i).getFileUrl()).into(imageView);
            // The tag is set after the load call, and it is what the click listener reads back as
            // CurrentPath.
            imageView.setTag(item.getAttachments().get(i).getFileUrl());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String finalPathList = pathList;
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, PostImageDetailActivity.class);
                intent.putExtra("CurrentPath", (String) v.getTag());
                // A listener exists only when at least one attachment was added, so the joined
                // string is never empty when its last character is cut off.
                intent.putExtra("PathList", (Serializable) finalPathList.substring(0,finalPathList.length()-1));
                mContext.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params =new GridLayout.LayoutParams();
            // Sizes scale with screen width using integer math. On a 1080-pixel screen the side is
            // 1080*212/750 = 305, the left and right margins are 20, and the top and bottom
            // margins are 28.
            params.width = getScreenWidth()*212/750;
            params.height = getScreenWidth()*212/750;
            params.setGravity(Gravity.CENTER);
            params.leftMargin = getScreenWidth()*14/750;
            params.rightMargin = getScreenWidth()*14/750;
            params.topMargin = getScreenWidth()*20/750;
            params.bottomMargin = getScreenWidth()*20/750;
            imageView.setLayoutParams(params);
            binding.imageLayout.addView(imageView);
        }
    }


}
