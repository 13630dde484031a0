/*
 * Inflates item_recommend_courses rows for RecommendCoursesTo items. Each row is bound by loading
 * the bundled R.mipmap.abc drawable into its image view; no text comes from the item.
 */
package com.fenrinex.university.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemRecommendCoursesBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.main.RecommendCoursesTo;

public class RecommendCoursesAdapter extends BaseAdapter<RecommendCoursesTo, ItemRecommendCoursesBinding> {
    public RecommendCoursesAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<ItemRecommendCoursesBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommendCoursesBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_courses, parent, false);

        BindingHolder<ItemRecommendCoursesBinding> mHolder = new BindingHolder<>(binding.getRoot());
        mHolder.setBinding(binding);
        return mHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemRecommendCoursesBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemRecommendCoursesBinding binding = holder.getBinding();
        RecommendCoursesTo bean = mList.get(position);
        // Every row gets this same drawable, whatever its position or data.
        disPlayImage(binding.image,R.mipmap.abc);
    }
}
