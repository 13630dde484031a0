/*
 * Puts related courses into the same relate_class_item row layout as lessons, and adds pricing to
 * each row. A zero price shows a free badge instead of the price block. A platform promotion shows
 * a special-price tag and the list price crossed out. The cover is loaded with Glide, with a
 * rounding transform and a placeholder image.
 */
package com.fenrinex.university.play.adapter;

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
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.GlideRoundTransform;

public class CourseWithAdapter extends BaseAdapter<CourseToDetailTo.RelatedCourseEntity, RelateClassItemBinding> {


    public CourseWithAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<RelateClassItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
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
        CourseToDetailTo.RelatedCourseEntity courseDetailEntity = mList.get(position);
        // The price is divided by 100 to show whole units; if the getter returns an integer type
        // the division truncates, so 1999 shows as "19".
        binding.money.setText(courseDetailEntity.getPrice() / 100 + "");
        binding.lookNum.setText(courseDetailEntity.getPageViews() + "");
        binding.classLong.setText(DateUtil.generateTime(courseDetailEntity.getVideoTimes()));
        binding.title.setText(courseDetailEntity.getCourseName());
        // Each branch sets both views' visibility because rows are recycled: a row last bound to a
        // paid course must hide its price block when it is rebound to a free one. The description
        // text is only set on the paid path.
        if (courseDetailEntity.getPrice() == 0) {
            binding.free.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.GONE);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.free.setVisibility(View.GONE);
            binding.des.setText(courseDetailEntity.getDescription());
        }
        // Tag and original price are switched as a pair so that recycled rows stay consistent with
        // the current course's promotion state.
        if (!courseDetailEntity.isJoinPlatformPromotion()) {
            binding.tag.setVisibility(View.GONE);
            binding.originalPrice.setVisibility(View.GONE);
        } else {
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(mContext.getResources().getDrawable(R.mipmap.special_price_small_tag));
            // The list price uses the same divide-by-100 display as the selling price above.
            binding.originalPrice.setText(courseDetailEntity.getLinePrice() / 100 + "");
            binding.originalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with anti-aliasing plus strike-through, so the
            // list price draws crossed out. The flag is never cleared, but the other branch hides
            // this view.
            binding.originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
       // The placeholder shows until the cover loads; the rounding transform receives the context
       // and 3.
       Glide.with(mContext).load(courseDetailEntity.getCoverImage()).transform(new GlideRoundTransform(mContext, 3)).placeholder(R.mipmap.course_glide).into(binding.image);
    }
}
