/*
 * Supplies InterviewTo items to a list, one item_interview row each, storing each row's binding in
 * its holder when the holder is created. The type given to the constructor decides whether the
 * setFinish and chat buttons show: with type 2 both are hidden on every row; any other value
 * leaves them as the layout declares.
 */
package com.fenrinex.university.recruit.business.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemInterviewBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.InterviewTo;

/**
 * 面试管理
 */

public class InterviewAdapter extends BaseAdapter<InterviewTo,ItemInterviewBinding> {

    /**
     * Fixed when the adapter is built; InterviewFragment passes its own type here. Only the value
     * 2 changes what a row shows.
     */
    private int type;

    public InterviewAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @NonNull
    @Override
    public BindingHolder<ItemInterviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInterviewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_interview,parent,false);
        BindingHolder<ItemInterviewBinding> holder = new BindingHolder<>(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemInterviewBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemInterviewBinding binding = holder.getBinding();
        InterviewTo to = mList.get(position);
        disPlayImage(binding.headImage,R.mipmap.user_image);
        // Because type never changes within one adapter, every recycled holder gets the same
        // visibility, so no branch has to set the buttons visible again.
        if(type == 2){
            //类型2隐藏标记完成和聊天按钮
            binding.setFinish.setVisibility(View.GONE);
            binding.chat.setVisibility(View.GONE);
        }
    }

}
