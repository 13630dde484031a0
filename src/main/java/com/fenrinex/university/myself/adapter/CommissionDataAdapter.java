/*
 * Binds commission transaction records to item_commission rows, showing each record's time, amount
 * and a label. The amount's color and the label both depend on the record's business type code,
 * and the amount text comes from parsing occurAmount as a long and passing it to
 * AmountUtil.changeF2Y. The list and context come from BaseAdapter.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCommissionBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.CommissionDataTo;
import com.welrara.applibrary.util.AmountUtil;

public class CommissionDataAdapter extends BaseAdapter<CommissionDataTo.RecordsEntity, ItemCommissionBinding> {

    public CommissionDataAdapter(Activity mContext) {
        super(mContext);

    }


    @NonNull
    @Override
    public BindingHolder<ItemCommissionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommissionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_commission, parent, false);
        // The binding is stored on the holder so binds can reach the row's views through
        // getBinding.
        BindingHolder<ItemCommissionBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemCommissionBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemCommissionBinding binding = holder.getBinding();
        final CommissionDataTo.RecordsEntity recordsEntity = mList.get(position);
        binding.time.setText(recordsEntity.getTransactionOn());
        // Business type "1" colors the amount with app_color, and every other value, null
        // included, uses green.
        binding.amount.setTextColor("1".equals(recordsEntity.getBusinessType())?mContext.getResources().getColor(R.color.app_color):mContext.getResources().getColor(R.color.green));
        try {
            // occurAmount must parse as a long. If it is null or not numeric, the exception is
            // printed and the amount text is cleared, so a recycled row shows no amount.
            long aLong = Long.valueOf(recordsEntity.getOccurAmount());
            // The parsed long goes to AmountUtil.changeF2Y, and the text it returns is what the
            // row shows.
            binding.amount.setText(AmountUtil.changeF2Y(aLong));
        } catch (Exception e) {
            e.printStackTrace();
            binding.amount.setText("");
        }
        // Type "3" gives 获得佣金, "4" gives 提现到支付宝, "1" gives 兑换宠币, and anything else, null included
        // since equals is called on the literal, gives 其他.
        binding.name.setText("3".equals(recordsEntity.getBusinessType())?"获得佣金":
                "4".equals(recordsEntity.getBusinessType())?"提现到支付宝":
                        "1".equals(recordsEntity.getBusinessType())?"兑换宠币":"其他");

    }



}
