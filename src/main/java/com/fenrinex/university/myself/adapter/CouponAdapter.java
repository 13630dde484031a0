/*
 * Binds a list of CouponTo records to coupon cards inflated from item_coupon through data binding.
 * onCreateViewHolder inflates the layout and stores the binding in the holder. onBindViewHolder
 * reads that binding back and fills it from the record at the same position in mList, which the
 * BaseAdapter superclass holds. The card background comes from the coupon state, and the face
 * value and order threshold are shown divided by 100.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCouponBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.CouponTo;
import com.welrara.applibrary.util.DateUtil;

public class CouponAdapter extends BaseAdapter<CouponTo, ItemCouponBinding> {
    public CouponAdapter(Activity context) {
        super(context);
    }


    @NonNull
    @Override
    public BindingHolder<ItemCouponBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coupon, parent, false);
        BindingHolder<ItemCouponBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemCouponBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCouponBinding binding = holder.getBinding();
        CouponTo couponTo = mList.get(position);
        binding.couponName.setText(couponTo.getCouponName());
        Drawable drawable;
        // States 1 and 2 share the coupon_use background and state 3 gets coupon_overdue. Any
        // other value, including 0 or an unknown code, falls through to coupon_used.
        if (couponTo.getState() == 1 || couponTo.getState() == 2) {
            drawable = mContext.getResources().getDrawable(R.mipmap.coupon_use);
        } else if (couponTo.getState() == 3) {
            drawable = mContext.getResources().getDrawable(R.mipmap.coupon_overdue);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.coupon_used);
        }
        binding.parent.setBackground(drawable);
        // The amount is divided by 100 before the currency sign is prepended. If the getter
        // returns an integer type, 1500 shows as ￥15, and 1550 also shows as ￥15 because the
        // remainder is dropped.
        binding.couponValue.setText("￥" + couponTo.getCouponAmount()/100);
        // Both times are multiplied by 1000L before formatting, so the record's seconds become the
        // milliseconds longToString expects. The long literal makes the product a long, so large
        // second counts cannot overflow int.
        binding.couponTerm.setText("有效期："+ DateUtil.longToString(couponTo.getUseStartTime()*1000L,"yyyy.MM.dd")+"-" + DateUtil.longToString(couponTo.getUseEndTime()*1000L,"yyyy.MM.dd"));
        // Only type 2 shows a minimum-order threshold, divided by 100 like the face value. Every
        // other type shows the no-threshold text.
        if (couponTo.getType()!=2) {
            binding.couponLimit.setText("无使用门槛");
        } else {
            binding.couponLimit.setText("(满"+couponTo.getLimitOrderAmount()/100+"可用)");
        }
        // The type label is the same fixed text for every coupon, whatever getType returns.
        binding.couponType.setText("商家券");
    }
}
