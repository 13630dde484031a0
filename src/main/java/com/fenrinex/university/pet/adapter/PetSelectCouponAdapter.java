/*
 * Lists the coupons that can be applied to an order. Each row shows the selected state, name,
 * value, validity range, threshold and an optional scope label. The adapter stores no selection of
 * its own: the select icon follows each item's isClick flag, and a tap only reports the row
 * position through the SelectListener passed to setSelectListener. A change of selection therefore
 * shows only after the item flag changes and the row is bound again.
 */
package com.fenrinex.university.pet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCouponOrderBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.PetOrderTo;
import com.welrara.applibrary.util.DateUtil;

public class PetSelectCouponAdapter extends BaseAdapter<PetOrderTo.PetOrderToDetail.CouponEntity,ItemCouponOrderBinding> {

    /**
     * Must be set through setSelectListener before any row is tapped, because the click handler
     * calls it directly.
     */
    public SelectListener listener;
    public PetSelectCouponAdapter(Activity context) {
        super(context);
    }


    @Override
    @NonNull
    public BindingHolder<ItemCouponOrderBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {

        ItemCouponOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coupon_order, parent, false);

        BindingHolder<ItemCouponOrderBinding> holder = new BindingHolder<>(binding.getRoot());

        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final BindingHolder<ItemCouponOrderBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemCouponOrderBinding binding = holder.getBinding();
        final PetOrderTo.PetOrderToDetail.CouponEntity item = mList.get(position);
        // The icon depends only on the current item's isClick flag, so a reused row always matches
        // the item it now shows.
        binding.selectView.setBackground(mContext.getResources().getDrawable(item.isClick()?R.mipmap.coupon_select_pet:R.mipmap.coupon_un_select_pet));
        binding.couponName.setText(item.getCouponName());
        binding.couponValue.setText("￥"+(item.getCouponAmount()/100));
        // The start and end times are each multiplied by 1000L, formatted as dates, and joined by
        // a hyphen after a fixed prefix.
        binding.couponTerm.setText("有效期："+ DateUtil.longToString(item.getUseStartTime()*1000L,"yyyy-MM-dd")+"-"+DateUtil.longToString(item.getUseEndTime()*1000L,"yyyy-MM-dd"));

        // Only type 2 shows a minimum order amount, divided by 100 like the coupon value; every
        // other type gets the no-threshold label.
        if(item.getType() != 2){
            binding.couponLimit.setText("无使用门槛");
        }else{
            binding.couponLimit.setText("(满"+(item.getLimitOrderAmount()/100)+"可用)");
        }
        // Scope 2 shows the extra label; otherwise the label is hidden so a reused row does not
        // keep it.
        if(item.getCommodityScope()==2){
            binding.couponType.setVisibility(View.VISIBLE);
            binding.couponType.setText("商家券");
        }else {
            binding.couponType.setVisibility(View.GONE);
        }
        binding.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                listener.select(position);
            }
        });

    }

    /**
     * Callback for a tapped coupon row, given its adapter position.
     */
    public interface SelectListener {
        void select(int position);
    }
    public void setSelectListener(SelectListener listener){
        this.listener = listener;
    }
}
