/*
 * Fills relate_class_item cards from CourseTo entries with the price, list price, views, title,
 * description, duration and a rounded cover. It never touches the free label, price layout or tag,
 * so those keep their layout defaults. Only the struck-through original price changes, and only
 * for promoted courses.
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

public class RelateClassAdapter extends BaseAdapter<CourseTo, RelateClassItemBinding> {

    public RelateClassAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<RelateClassItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RelateClassItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.relate_class_item, parent, false);
        BindingHolder<RelateClassItemBinding> mHolder = new BindingHolder<>(binding.getRoot());
        mHolder.setBinding(binding);
        return mHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<RelateClassItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final RelateClassItemBinding binding = holder.getBinding();
        CourseTo bean = mList.get(position);
        // Concatenating with "" turns each number into text, so setText does not treat an int as a
        // resource id.
        binding.money.setText("" + bean.getPrice());
        binding.originalPrice.setText("" + bean.getLinePrice());
        binding.lookNum.setText("" + bean.getPageViews());
        binding.title.setText(bean.getCourseName());
        binding.des.setText(bean.getDescription());
        // DateUtil.generateTime turns getVideoTimes into the duration text; the format is defined
        // there.
        binding.classLong.setText(DateUtil.generateTime(bean.getVideoTimes()));

        // Both branches set visibility, so a holder recycled from a promoted course does not keep
        // showing the old list price.
        if (!bean.isJoinPlatformPromotion()) {
            binding.originalPrice.setVisibility(View.GONE);
        } else {
            binding.originalPrice.setVisibility(View.VISIBLE);
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线并抗锯齿
        }

        // Glide loads the rounded cover asynchronously with course_glide as a placeholder, and
        // cancels any earlier request for the same reused view.
        Glide.with(mContext)
                .load(bean.getCoverImage())
                .transform(new GlideRoundTransform(mContext, 3))
                .placeholder(R.mipmap.course_glide)
                .into(binding.image);
    }
}
