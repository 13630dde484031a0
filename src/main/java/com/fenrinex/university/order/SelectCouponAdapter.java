/*
 * Draws each coupon row for SelectCouponActivity with data binding: the selection image follows
 * the entry's select flag, then name, amount and validity dates are filled in, and a row tap
 * passes its position to the registered listener.
 */
package com.fenrinex.university.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCouponOrderBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.OrderCouponTo;
import com.welrara.applibrary.util.DateUtil;

public class SelectCouponAdapter extends BaseAdapter<OrderCouponTo, ItemCouponOrderBinding> {


    public SelectCouponAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<ItemCouponOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("RestrictedApi")
        ItemCouponOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coupon_order, parent, false);
        BindingHolder<ItemCouponOrderBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemCouponOrderBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCouponOrderBinding binding = holder.getBinding();
        OrderCouponTo mode = mList.get(position);
        // Rows are redrawn from the flag on every bind, so the activity only changes flags and
        // refreshes.
        binding.selectView.setBackground(mContext.getResources().getDrawable(mode.isSelect() ? R.mipmap.coupon_select_pet : R.mipmap.coupon_un_select_pet));
        binding.couponName.setText(mode.getCouponName());
        // The amount is in hundredths of a pet coin, e.g. 500 shows as ￥5.
        binding.couponValue.setText("￥" + mode.getCouponAmount() / 100);
        // Start and end times are in seconds.
        binding.couponTerm.setText("有效期：" + DateUtil.longToString(Long.parseLong(mode.getUseStartTime()) * 1000L, "yyyy-MM-dd")
                + "-" + DateUtil.longToString(Long.parseLong(mode.getUseEndTime()) * 1000L, "yyyy-MM-dd"));
        // The lambda captures the position at bind time and calls listener without a null check,
        // so setSelectListener must run before rows are tapped.
        binding.getRoot().setOnClickListener(v -> listener.select(position));
    }
    public selectListener listener;

    public void setSelectListener(selectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's adapter position, which indexes the list given to setList.
     */
    public interface selectListener {
        void select(int index);
    }
}
