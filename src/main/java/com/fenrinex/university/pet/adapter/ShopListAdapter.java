/*
 * Binds shop records to rows. Each row shows the shop logo, name, address, star rating, a seller
 * type label, comment and sales counts, and a grid of the shop's commodities. The row's detail
 * area opens the shop detail screen with the shop id, and each commodity cell opens the pet detail
 * screen with that commodity's id. The commodity grid is rebuilt on every bind from freshly
 * inflated cells.
 */
package com.fenrinex.university.pet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopListBinding;
import com.fenrinex.university.databinding.ItemTodayClassBinding;
import com.fenrinex.university.pet.PetDetailActivity;
import com.fenrinex.university.pet.ShopDetailActivity;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.ShopListTo;
import com.welrara.applibrary.util.DateUtil;

public class ShopListAdapter extends BaseAdapter<ShopListTo.RecordsEntity,ItemShopListBinding> {

    public ShopListAdapter(Activity context) {
        super(context);
    }


    @Override
    @NonNull
    public BindingHolder<ItemShopListBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {

        ItemShopListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_list, parent, false);

        BindingHolder<ItemShopListBinding> holder = new BindingHolder<>(binding.getRoot());

        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final BindingHolder<ItemShopListBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemShopListBinding binding = holder.getBinding();

        final ShopListTo.RecordsEntity item = mList.get(position);
        // An empty or null logo URL loads the bundled shop image directly instead of requesting a
        // remote one.
        if(TextUtils.isEmpty(item.getLogoImage())){
            Glide.with(mContext).load(R.mipmap.shop_image).into(binding.image);
        }else {
            Glide.with(mContext).load(item.getLogoImage()).placeholder(R.mipmap.shop_image).into(binding.image);
        }
        binding.name.setText(item.getShopName());
        binding.address.setText(item.getAddress());
        binding.rb.setSelectedNumber(item.getShopStar());
        binding.rb.setCanTouch(false);
        // Seller types 1 and 2 each get their own label; any other value falls through to the
        // third label.
        binding.tag.setText(item.getSellerType()==1?"实名认证":item.getSellerType()==2?"商家认证":"平台认证");
        binding.evaluateNum.setText(item.getCommentNum()+"");
        binding.salesNum.setText(item.getActualSales()+"");
        binding.toShopDetail.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                // Ids are sent as string extras, built by appending an empty string.
                intent.putExtra("shopId",item.getShopId()+"");
                mContext.startActivity(intent);
                goToAnimation(1);
        });
        // Clearing the grid first keeps a reused row from still showing the previous shop's cells.
        binding.grid.removeAllViews();
        for(int i=0;i<item.getCommodities().size();i++){
            View view = View.inflate(mContext, R.layout.item_today_class,null);
            // Each cell is inflated without a parent and bound afresh, so its views start from the
            // layout defaults. That is why the tag branch below needs no else.
            final ItemTodayClassBinding itemTodayClassBinding = DataBindingUtil.bind(view);
            Glide.with(mContext).load(item.getCommodities().get(i).getThumbnail()).placeholder(R.mipmap.pet_glide).into(itemTodayClassBinding.image);
            if(item.getCommodities().get(i).isJoinPlatformPromotion()){
                itemTodayClassBinding.tag.setVisibility(View.VISIBLE);
                itemTodayClassBinding.tag.setBackground(mContext.getResources().getDrawable(R.mipmap.special_price_small_tag));
            }
            // Only the zero-stock case loads the overlay image; any other count hides the overlay.
            if(item.getCommodities().get(i).getStockCount() == 0){
                disPlayImage(itemTodayClassBinding.bgState, R.mipmap.bg_selled_small);
            }else {
                itemTodayClassBinding.bgState.setVisibility(View.GONE);
            }
            // A final copy of the loop index lets the lambda open the commodity that this
            // particular cell shows.
            final int index=i;
            itemTodayClassBinding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, PetDetailActivity.class);
                intent.putExtra("id",item.getCommodities().get(index).getCommodityId()+"");
                mContext.startActivity(intent);
                goToAnimation(1);
            });
            itemTodayClassBinding.name.setText(item.getCommodities().get(i).getCommodityCategoryName());
            itemTodayClassBinding.address.setText(item.getCommodities().get(i).getCityName());
            itemTodayClassBinding.price.setText(item.getCommodities().get(i).getPrice());
            // Here the originPrice view shows the formatted listing time, not a price.
            itemTodayClassBinding.originPrice.setText(DateUtil.getTimeFormatText(item.getCommodities().get(i).getUpTime()));
            GridLayout.LayoutParams params =new GridLayout.LayoutParams();
            // Cell size is a fixed fraction of screen width, truncated to int. On a 1080-pixel
            // screen each cell is 350 wide and 504 tall.
            params.width = (int) (getScreenWidth()*0.3244444444444445);
            params.height = (int) (getScreenWidth()*0.4666666666666667);
            view.setLayoutParams(params);
            binding.grid.addView(view);
        }
    }


}
