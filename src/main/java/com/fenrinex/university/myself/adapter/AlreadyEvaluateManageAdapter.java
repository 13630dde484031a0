/*
 * Binds a list of OrderTo records to rows inflated from item_pet_order_wait_evaluate, showing each
 * order's course name and cover image. The list (mList), the context and disPlayImage are
 * inherited from BaseAdapter. Each row's binding is stored on its holder when the row is created,
 * and read back on every bind.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPetOrderWaitEvaluateBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.OrderTo;

public class AlreadyEvaluateManageAdapter extends BaseAdapter<OrderTo, ItemPetOrderWaitEvaluateBinding> {

    public AlreadyEvaluateManageAdapter(Activity mContext) {
        super(mContext);

    }


    @NonNull
    @Override
    public BindingHolder<ItemPetOrderWaitEvaluateBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row detached from parent; parent only supplies layout params,
        // and the list attaches the row itself when it shows the holder.
        ItemPetOrderWaitEvaluateBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_pet_order_wait_evaluate, parent, false);
        BindingHolder<ItemPetOrderWaitEvaluateBinding> holder = new BindingHolder<>(binding.getRoot());
        // Storing the binding on the holder lets onBindViewHolder reach the row's views through
        // getBinding without looking them up again.
        holder.setBinding(binding);
        return holder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemPetOrderWaitEvaluateBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemPetOrderWaitEvaluateBinding binding = holder.getBinding();
        final OrderTo map = mList.get(position);
        binding.courseName.setText(map.getCourseName());
        //评价
        binding.watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        // The cover image goes through the inherited disPlayImage helper, so loading and caching
        // follow BaseAdapter's rules.
        disPlayImage(binding.shopImage, map.getCoverImage());
    }


}
