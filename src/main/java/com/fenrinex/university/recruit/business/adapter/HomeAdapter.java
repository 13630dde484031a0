/*
 * Supplies HomeResumeTo items to a list, one item_home_resume row each, through data binding.
 * onCreateViewHolder inflates the row once per holder and stores its binding in the BindingHolder,
 * so onBindViewHolder can fetch the views with getBinding instead of looking them up again.
 * Binding a row only hands its headImage view and the user_image mipmap to disPlayImage, inherited
 * from BaseAdapter.
 */
package com.fenrinex.university.recruit.business.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemHomeResumeBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.HomeResumeTo;

/**
 * 商家主界面适配器
 */

public class HomeAdapter extends BaseAdapter<HomeResumeTo,ItemHomeResumeBinding> {

    public HomeAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<ItemHomeResumeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false resolves the row's layout params against parent without the
        // inflater adding the row to it.
        ItemHomeResumeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_resume,parent,false);
        BindingHolder<ItemHomeResumeBinding> holder = new BindingHolder<>(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemHomeResumeBinding> holder, int position) {
        // The base class binds the row first; only then is this row's picture set.
        super.onBindViewHolder(holder, position);
        ItemHomeResumeBinding binding = holder.getBinding();
        HomeResumeTo to = mList.get(position);
        disPlayImage(binding.headImage,R.mipmap.user_image);
    }

}
