/*
 * Binds pet listings to grid cards whose secondary text line depends on the type string fixed at
 * construction. That line shows a struck-through line price, the listing time, a sales count or
 * the seller name. The rest follows the other listing adapters: thumbnail, name, city and price, a
 * sold overlay for zero stock, and a promotion or new tag.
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

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopGoodBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.PetListTo;
import com.welrara.applibrary.util.DateUtil;

public class TodayDealAdapter extends BaseAdapter<PetListTo,ItemShopGoodBinding> {

    /**
     * Compared with equals against "1" to "4". Any other value, including null, leaves the
     * secondary line with the layout's own text.
     */
    private String type;
    public TodayDealAdapter(Activity context,String type) {
        super(context);
        this.type = type;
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
        binding.address.setText(item.getCityName());
        binding.price.setText(item.getPrice());
        // The type never changes after construction, so every row takes the same branch. The
        // strike-through set on the paint for type 1 is therefore never left on a row that shows
        // another kind of text.
        if("1".equals(type)){
            binding.originPrice.setText(item.getLinePrice());
            binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else if("2".equals(type)){
            binding.originPrice.setText(DateUtil.getTimeFormatText(item.getUpTime()));
        }else if("3".equals(type)){
            // Type 3 puts a fixed label in front of the shop's actual sales count.
            binding.originPrice.setText("销量"+item.getShopActualSales());
        }else if("4".equals(type)){
            binding.originPrice.setText(item.getSellerName());
        }

        // Both branches set the visibility, so a reused card does not keep the previous item's
        // sold overlay.
        if(item.getStockCount() == 0){
            binding.bgState.setVisibility(View.VISIBLE);
            disPlayImage(binding.bgState, R.mipmap.bg_selled);
        }else {
            binding.bgState.setVisibility(View.GONE);
        }
        // Promotion takes priority over the new tag, and with neither flag the tag view is hidden.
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
