/*
 * Supplies RecruitJobTo items to a list, one item_job row each, and forwards a tap on a row's
 * delete view to the DeleteListener the owner registered. The listener field is read only when the
 * tap happens, so setDeleteListener must have been called before the user can press delete. The id
 * handed over is the row item's getSellerId() turned into a String by concatenating it with "".
 */
package com.fenrinex.university.recruit.business.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemJobBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.RecruitJobTo;

/**
 * 发布的岗位管理
 */

public class JobManagementAdapter extends BaseAdapter<RecruitJobTo,ItemJobBinding> {

    /**
     * 删除监听
     */
    public DeleteListener listener;

    public JobManagementAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public BindingHolder<ItemJobBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJobBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job,parent,false);
        BindingHolder<ItemJobBinding> holder = new BindingHolder<>(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemJobBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemJobBinding binding = holder.getBinding();
        RecruitJobTo to = mList.get(position);
        // The lambda captures this position's item, so when a recycled holder is bound again its
        // old listener is replaced by one for the new item. Example: an item whose getSellerId()
        // gives 42 reaches delete as "42".
        binding.delete.setOnClickListener(v -> listener.delete(to.getSellerId()+""));
    }

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the adapter's owner implements, each taking an item id as a String.
     */
    public interface DeleteListener {
        void delete(String id);

        void toDetail(String id);
    }

}
