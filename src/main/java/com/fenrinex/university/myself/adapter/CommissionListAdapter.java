/*
 * Binds per-course commission records to item_commission_data rows, showing each record's course
 * name, commission amount, cover image and agent count. The commission string is parsed as a long
 * and passed to AmountUtil.changeF2Y for display. The list, context and disPlayImage helper come
 * from BaseAdapter.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCommissionDataBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.CommissionListTo;
import com.welrara.applibrary.util.AmountUtil;

public class CommissionListAdapter extends BaseAdapter<CommissionListTo.RecordsEntity, ItemCommissionDataBinding> {

    public CommissionListAdapter(Activity mContext) {
        super(mContext);

    }


    @NonNull
    @Override
    public BindingHolder<ItemCommissionDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommissionDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_commission_data, parent, false);
        // The binding is stored on the holder so onBindViewHolder can reach the row's views
        // through getBinding.
        BindingHolder<ItemCommissionDataBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemCommissionDataBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemCommissionDataBinding binding = holder.getBinding();
        final CommissionListTo.RecordsEntity recordsEntity = mList.get(position);
        binding.name.setText(recordsEntity.getCourseName());


            // If getCommission is null or not a whole number, the exception is printed and the
            // commission text is cleared, so a recycled row does not show the previous row's amount.
            try {
                long aLong = Long.valueOf(recordsEntity.getCommission());
                // The parsed long goes to AmountUtil.changeF2Y, and the text it returns is what
                // the row shows.
                binding.commission.setText(AmountUtil.changeF2Y(aLong));
            } catch (Exception e) {
                e.printStackTrace();
                binding.commission.setText("");
            }

        // The cover image is loaded through the inherited disPlayImage helper.
        disPlayImage(binding.image, recordsEntity.getCoverImage());
        // Prefixing "" turns the count into text; a bare int passed to setText would be taken as a
        // string resource id instead.
        binding.share.setText(""+recordsEntity.getAgentCount());

    }



}
