/*
 * Binds each shop goods record to an item_shop_manage row: thumbnail, category name, price,
 * listing time, gender badge, review state and, for promoted items, a struck-through line price
 * and tag. Rows are inflated through data binding and kept in a BindingHolder, and the records
 * come from BaseAdapter's mList. Taps on edit, delete and reload are forwarded with the row's
 * record to the ShopListener, which must be set through setShopListener before a row is tapped.
 */
package com.fenrinex.university.myself.seller.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopManageBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.ShopGoodsTo;
import com.welrara.applibrary.util.DateUtil;

public class ShopManageAdapter extends BaseAdapter<ShopGoodsTo.RecordsEntity, ItemShopManageBinding> {
    public ShopListener listener;

    public interface ShopListener {
        void reloadShop(ShopGoodsTo.RecordsEntity data);
        void editGood(ShopGoodsTo.RecordsEntity data);
        void deleteShop(ShopGoodsTo.RecordsEntity data);
    }

    public ShopManageAdapter(Activity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public BindingHolder<ItemShopManageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the binding is
        // stored on the holder so binding can reach the views directly.
        ItemShopManageBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_manage, parent, false);
        BindingHolder<ItemShopManageBinding> holder = new BindingHolder<>(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemShopManageBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemShopManageBinding binding = holder.getBinding();
        ShopGoodsTo.RecordsEntity data = mList.get(position);
        disPlayImage(binding.headImage,data.getThumbnail());
        binding.name.setText(data.getCommodityCategoryName());
        // The price is divided by 100 before display, and the line price below uses the same
        // scale.
        binding.price.setText("￥" + data.getPrice()/100);
        // upTime is multiplied by the long 1000, read as seconds and passed to the formatter as
        // milliseconds.
        binding.time.setText(DateUtil.longToString(data.getUpTime() * 1000L,"yyyy-MM-dd HH:mm:ss"));
        // Gender 1 shows 公 on a blue badge; any other value shows 母 on pink.
        binding.petSex.setText(data.getGender() == 1 ? "公" : "母");
        binding.petSex.setBackgroundColorNormal(Color.parseColor(data.getGender() == 1 ? "#4fd2fd" : "#f493d8"));
        // Both branches set visibility because rows are recycled: without the GONE branch, a plain
        // item could keep the line price and tag of a promoted one bound earlier.
        if (data.isJoinPlatformPromotion()){
            binding.originPrice.setVisibility(View.VISIBLE);
            binding.tag.setVisibility(View.VISIBLE);
            binding.originPrice.setText("￥" + data.getLinePrice()/100);
            binding.originPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG | Paint. ANTI_ALIAS_FLAG);
        }else{
            binding.originPrice.setVisibility(View.GONE);
            binding.tag.setVisibility(View.GONE);
        }
        // Each lambda captures this row's record, so a tap reports the item bound now, not the one
        // the view first showed.
        binding.editLayout.setOnClickListener(view -> listener.editGood(data));
        binding.deleteLayout.setOnClickListener(view -> listener.deleteShop(data));
        binding.reloadLayout.setOnClickListener(view -> listener.reloadShop(data));
        // State 2 shows 审核中 in red; every other state shows 已发布 in grey.
        binding.state.setText(data.getState() == 2 ? "审核中" :"已发布");
        binding.state.setTextColor(Color.parseColor(data.getState() == 2 ? "#fe3f3f" :"#a2a2a2"));
    }

    public void setShopListener(ShopListener listener) {
        this.listener = listener;
    }

}
