/*
 * Shows at most four courses from mList, each as an item_popular_demand row with cover image,
 * course name and description, set through the binding stored on the holder.
 */
package com.fenrinex.university.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPopularDemandBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.main.CourseTo;

public class PopularDemandAdapter extends BaseAdapter<CourseTo, ItemPopularDemandBinding> {

    public PopularDemandAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<ItemPopularDemandBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPopularDemandBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_demand, parent, false);
        BindingHolder<ItemPopularDemandBinding> mHolder = new BindingHolder<>(binding.getRoot());
        mHolder.setBinding(binding);
        return mHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemPopularDemandBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemPopularDemandBinding binding = holder.getBinding();
        CourseTo bean = mList.get(position);

        // The base-class helper loads the cover into the image view; no extra number is passed
        // here.
        disPlayImage(binding.image, bean.getCoverImage());
        binding.title.setText(bean.getCourseName());
        binding.content.setText(bean.getDescription());
    }

    @Override
    public int getItemCount() {
        // Example: 9 courses give 4 rows, 3 give 3, and an empty list gives none; positions past
        // the fourth are never bound.
        return mList.size() <= 4 ? mList.size() : 4;
    }
}
