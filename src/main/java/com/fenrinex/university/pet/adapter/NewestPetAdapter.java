/*
 * Binds pet listings to grid cards that show a thumbnail, category name, seller name, city and
 * price, plus overlays for sold-out stock and for a promotion or new tag. The holder is created
 * once with its binding. Every bind then either sets or hides each overlay, so a reused card never
 * keeps the previous item's state.
 */
package com.fenrinex.university.pet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopGoodBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.PetListTo;

public class NewestPetAdapter extends BaseAdapter<PetListTo,ItemShopGoodBinding> {

    public NewestPetAdapter(Activity context) {
        super(context);
    }


    @Override
    @NonNull
    public BindingHolder<ItemShopGoodBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {

        ItemShopGoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_good, parent, false);

        BindingHolder<ItemShopGoodBinding> holder = new BindingHolder<>(binding.getRoot());

        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final BindingHolder<ItemShopGoodBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemShopGoodBinding binding = holder.getBinding();

        final PetListTo item = mList.get(position);

        Glide.with(mContext).load(item.getThumbnail()).placeholder(R.drawable.pet_glide).into(binding.image);
        binding.name.setText(item.getCommodityCategoryName());
        // In this adapter the originPrice view holds the seller name, not a price.
        binding.originPrice.setText(item.getSellerName());
        binding.address.setText(item.getCityName());

        // Appending an empty string means setText always receives a CharSequence built from the
        // price value.
        binding.price.setText(item.getPrice()+"");
        binding.originPrice.setText(item.getSellerName());
        // A stock count of exactly zero shows the sold overlay; any other count hides it.
        if(item.getStockCount() == 0){
            binding.bgState.setVisibility(View.VISIBLE);
            disPlayImage(binding.bgState, R.mipmap.bg_selled);
        }else {
            binding.bgState.setVisibility(View.GONE);
        }
        // The promotion tag wins over the new tag when both flags are set, and with neither flag
        // the tag view is hidden.
        if(item.isJoinPlatformPromotion()){
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(mContext.getResources().getDrawable(R.mipmap.special_price_tag));
        }else if(item.isNewCommodity()){
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(mContext.getResources().getDrawable(R.mipmap.new_tag));
        }else {
            binding.tag.setVisibility(View.GONE);
        }


    }


}
