/*
 * Shows search results as a list, one CourseTo per row, using the relate_class_item data-binding
 * layout. onCreateViewHolder inflates a row and stores its binding in a BindingHolder.
 * onBindViewHolder reads the course at the row's position from mList, held by BaseAdapter, and
 * fills in the prices, view count, title, duration, description and a rounded cover image. The
 * struck-through line price is shown only for courses in a platform promotion.
 */
package com.fenrinex.university.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.RelateClassItemBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.main.CourseTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.GlideRoundTransform;

public class SearchAdapter extends BaseAdapter<CourseTo, RelateClassItemBinding> {

    public SearchAdapter(Activity appContext) {
        super(appContext);
    }

    @Override
    @NonNull
    public BindingHolder<RelateClassItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RelateClassItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.relate_class_item, parent, false);
        // The holder keeps the binding, so onBindViewHolder can reach the row's views directly.
        BindingHolder<RelateClassItemBinding> bindingBindingHolder = new BindingHolder<>(binding.getRoot());
        bindingBindingHolder.setBinding(binding);
        return bindingBindingHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<RelateClassItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        RelateClassItemBinding binding = holder.getBinding();
        CourseTo courseTo = mList.get(position);
        // Appending an empty string turns each number into text before it is set on the view.
        binding.money.setText(courseTo.getPrice() + "");
        binding.originalPrice.setText(courseTo.getLinePrice() + "");
        binding.lookNum.setText(courseTo.getPageViews() + "");
        binding.title.setText(courseTo.getCourseName());
        binding.classLong.setText(DateUtil.generateTime(courseTo.getVideoTimes()));
        binding.des.setText(courseTo.getDescription());
        // Glide rounds the cover using the radius argument 3 and shows course_glide while the
        // image loads.
        Glide.with(mContext).load(courseTo.getCoverImage())
                .transform(new GlideRoundTransform(mContext, 3)).placeholder(R.mipmap.course_glide)
                .into(binding.image);
        // Rows are recycled, so both branches set the visibility; without the else, a promotion
        // row's line price would show again on a course with no promotion.
        if (courseTo.isJoinPlatformPromotion()) {
            binding.originalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces the whole flag set, so the later call leaves the paint with
            // strike-through and anti-aliasing together.
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 钢笔划的线
            // 去锯齿
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        } else
            binding.originalPrice.setVisibility(View.GONE);
    }
}
