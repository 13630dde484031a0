/*
 * Binds course orders to item_order rows showing the course name, order number, coupon, original
 * and paid amounts, and a cover image. Each row's watch button opens PolyvPlayerActivity with the
 * order's course id as a string extra, then runs goToAnimation(1) from BaseAdapter.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemOrderBinding;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.OrderTo;

public class OrderAdapter extends BaseAdapter<OrderTo, ItemOrderBinding> {
    public OrderAdapter(Activity context) {
        super(context);
    }


    @NonNull
    @Override
    public BindingHolder<ItemOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order, parent, false);
        BindingHolder<ItemOrderBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemOrderBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemOrderBinding binding = holder.getBinding();
        OrderTo orderTo = mList.get(position);
        binding.courseName.setText(orderTo.getCourseName());
        binding.orderId.setText("订单号："+orderTo.getOrderNo());
        // The three amount getters are passed straight to setText, with none of the divide-by-100
        // scaling the coupon and pet-order adapters apply.
        binding.couponAmount.setText(orderTo.getCardCouponAmount());
        binding.originAmount.setText(orderTo.getOriginAmount());
        binding.payAmount.setText(orderTo.getPayAmount());
        // A new listener is attached on every bind and replaces the one from the row's previous
        // item. The anonymous class captures the local orderTo, so a recycled row always opens the
        // course it currently shows.
        binding.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PolyvPlayerActivity.class);
                // Concatenating with "" stores the extra as a String whatever the getter's type,
                // so the player must read courseId as a string.
                intent.putExtra("courseId", orderTo.getCourseId() + "");
                mContext.startActivity(intent);
                goToAnimation(1);
            }
        });
        // The cover image goes through BaseAdapter's disPlayImage helper with the order's cover
        // image path.
        disPlayImage(binding.shopImage, orderTo.getCoverImage());

    }
}
