/*
 * RecyclerView row holder carrying its data-binding object; getBinding returns null until
 * setBinding has been called.
 */
package com.welrara.applibrary.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 持有一行数据绑定的 ViewHolder
 */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B binding;

    public BindingHolder(View itemView) {
        super(itemView);
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }
}
