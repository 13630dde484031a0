/*
 * Binds every MasterTo in mList into a master_item row: name, title, description and the head
 * image, loaded through the base-class disPlayImage. There is no item-count override, so the
 * number of rows comes from BaseAdapter.
 */
package com.fenrinex.university.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.MasterItemBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.main.MasterTo;

public class MasterAdapter extends BaseAdapter<MasterTo, MasterItemBinding> {
    public MasterAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<MasterItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MasterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.master_item, parent, false);
        // The binding is kept on the holder, so each bind reuses the views inflated here.
        BindingHolder<MasterItemBinding> mHolder = new BindingHolder<>(binding.getRoot());
        mHolder.setBinding(binding);
        return mHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<MasterItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final MasterItemBinding binding = holder.getBinding();
        MasterTo bean = mList.get(position);
        binding.name.setText(bean.getTeacherName());
        binding.des.setText(bean.getTeacherTitle());
        binding.content.setText(bean.getDescription());

        // Uses getHeadUrl, whereas MainHomeMasterAdapter shows getCoverImage in this same layout.
        disPlayImage(6, binding.image, bean.getHeadUrl());
    }
}
