/*
 * Puts each lesson of a course detail into the shared relate_class_item row layout for a
 * RecyclerView. onCreateViewHolder inflates the row and keeps its binding on the holder, and
 * onBindViewHolder reads the lesson at that position from mList. It fills in the view count, the
 * length, the title and the cover image, and hides the tag, price block and description on every
 * row.
 */
package com.fenrinex.university.play.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.RelateClassItemBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.util.DateUtil;

public class CourseClassAdapter extends BaseAdapter<CourseToDetailTo.CourseItemDtosEntity, RelateClassItemBinding> {


    public CourseClassAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<RelateClassItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView, and the binding is kept
        // on the holder so binds reach the views without lookups.
        RelateClassItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.relate_class_item, parent, false);
        BindingHolder<RelateClassItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<RelateClassItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        RelateClassItemBinding binding = holder.getBinding();
         CourseToDetailTo.CourseItemDtosEntity courseDetailEntity = mList.get(position);
        // Appending "" turns the count into text; an int passed straight to setText would be taken
        // as a string resource id.
        binding.lookNum.setText(courseDetailEntity.getPageViews() + "");
        binding.classLong.setText(DateUtil.generateTime(courseDetailEntity.getVideoTimes()));
        binding.title.setText(courseDetailEntity.getCourseItemName());
        // These three are hidden on each bind, so a recycled row never shows them for a lesson.
        binding.tag.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.GONE);
        binding.des.setVisibility(View.GONE);
       // The cover is loaded through the base adapter's image helper.
       disPlayImage(3,binding.image, courseDetailEntity.getCoverImage());
    }
}
