/*
 * Shows home-screen course cards, at most three, each filled from a CourseTo in the shared mList.
 * A card shows the price, view count, duration, title, description and a rounded cover image, plus
 * a struck-through list price for promoted courses. onCreateViewHolder inflates one
 * relate_class_item binding per holder, and onBindViewHolder refills it each time. For that reason
 * every view whose state depends on the course is set in both branches.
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

public class MainHomeClassAdapter extends BaseAdapter<CourseTo, RelateClassItemBinding> {

    public MainHomeClassAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<RelateClassItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RelateClassItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.relate_class_item, parent, false);
        // Keeping the binding on the holder lets onBindViewHolder reach the views directly on each
        // bind.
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
        // Concatenating with "" turns the number into text. An int passed straight to setText
        // would be read as a string resource id.
        binding.money.setText("" + bean.getPrice());
        binding.originalPrice.setText("" + bean.getLinePrice());
        binding.lookNum.setText("" + bean.getPageViews());
        binding.classLong.setText(DateUtil.generateTime(bean.getVideoTimes()));
        binding.title.setText(bean.getCourseName());
        // Holders are reused, so both branches set both views. Setting only one would leave a card
        // recycled from a paid course still showing its price. For example, a price of 0 shows the
        // free label and hides the price layout.
        if (bean.getPrice() == 0) {
            binding.free.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.GONE);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.free.setVisibility(View.GONE);
        }

        // A course outside the promotion shows neither the tag nor the original price.
        if (!bean.isJoinPlatformPromotion()) {
            binding.tag.setVisibility(View.GONE);
            binding.originalPrice.setVisibility(View.GONE);
        } else {
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(mContext.getResources().getDrawable(R.mipmap.special_price_small_tag));
            binding.originalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so antialiasing is asked for again alongside the
            // strike-through. The flag stays on the paint after recycling, but the view is hidden
            // in the other branch.
            binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线
        }


        binding.des.setText(bean.getDescription());

        // Glide loads the cover asynchronously and shows course_glide until it arrives. Calling
        // into() on a reused view cancels the earlier request for that view.
        Glide.with(mContext)
                .load(bean.getCoverImage())
                .transform(new GlideRoundTransform(mContext, 3))
                .placeholder(R.mipmap.course_glide)
                .into(binding.image);

    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 7 courses show 3, 2 show 2, and an empty list shows none. Items
        // past the third are never bound.
        return mList.size() <= 3 ? mList.size() : 3;

    }
}
