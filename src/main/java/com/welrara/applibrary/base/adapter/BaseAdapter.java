/*
 * Base RecyclerView adapter holding rows of type T and views bound through data binding type B,
 * with Glide helpers and the same page transitions as BaseFragment. setList swaps in a new list
 * and redraws, and getItem serves row taps. Subclasses create the holders and override
 * onBindViewHolder.
 */
package com.welrara.applibrary.base.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：T 为一行的数据，B 为一行的数据绑定。
 * 行点击由 BaseActivity / BaseFragment 的 setRecycleView 交给页面的 recycleItemClick。
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingHolder<B>> {

    protected List<T> mList = new ArrayList<>();
    protected Activity mContext;

    public BaseAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * 换成新的数据并刷新
     */
    public void setList(List<T> list) {
        // Keeps the caller's list object itself, so later edits to it appear after the next
        // notify.
        mList = list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws for a position outside the current list.
        return mList.get(position);
    }

    @Override
    public void onBindViewHolder(BindingHolder<B> holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected void disPlayImage(ImageView imageView, String url) {
        Glide.with(mContext).load(url).into(imageView);
    }

    protected void disPlayImage(ImageView imageView, int resId) {
        Glide.with(mContext).load(resId).into(imageView);
    }

    /**
     * 圆角图片，radius 为圆角的 dp
     */
    protected void disPlayImage(int radius, ImageView imageView, String url) {
        // The radius goes to GlideRoundTransform together with the activity context.
        Glide.with(mContext).load(url).transform(new GlideRoundTransform(mContext, radius)).into(imageView);
    }

    protected int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 1：打开新页面（从右侧进入）；2：返回（向右侧退出）
     */
    protected void goToAnimation(int type) {
        if (type == 1) {
            mContext.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            mContext.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
