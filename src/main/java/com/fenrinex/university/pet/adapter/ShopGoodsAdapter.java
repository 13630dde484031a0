/*
 * Binds pet listings to grid cards through the base class image loader. Each card shows the
 * category name, price and city, a struck-through line price only for promoted items, and a sold
 * overlay when stock is zero.
 */
package com.fenrinex.university.pet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopGoodBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.PetListTo;

public class ShopGoodsAdapter extends BaseAdapter<PetListTo,ItemShopGoodBinding> {

    public ShopGoodsAdapter(Activity context) {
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
        disPlayImage(binding.image,item.getThumbnail());
        binding.name.setText(item.getCommodityCategoryName());
        binding.originPrice.setText(item.getLinePrice());
        binding.price.setText(item.getPrice());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so whenever
        // the line price is visible it is drawn crossed out.
        binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.address.setText(item.getCityName());
        // Items that are not promoted hide the line price entirely; promoted items show it.
        if(item.isJoinPlatformPromotion()){
            binding.originPrice.setVisibility(View.VISIBLE);
            binding.originPrice.setText(item.getLinePrice());
        }else {
            binding.originPrice.setVisibility(View.GONE);
        }
        // Both branches set the visibility, so a reused card does not keep the previous item's
        // overlay.
        if(item.getStockCount() == 0){
            binding.bgState.setVisibility(View.VISIBLE);
            disPlayImage(binding.bgState, R.mipmap.bg_selled_small);
        }else {
            binding.bgState.setVisibility(View.GONE);
        }


    }


}
