/*
 * Adapts MyInterviewTo items from the inherited mList into item_my_interview rows.
 * onCreateViewHolder inflates each row through data binding and stores the binding on a
 * BindingHolder. onBindViewHolder fetches that binding and the item at the position but sets no
 * views from them, so each row shows what the layout itself holds.
 */
package com.fenrinex.university.recruit.personal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemMyInterviewBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.MyInterviewTo;

public class MyInterviewAdapter extends BaseAdapter<MyInterviewTo, ItemMyInterviewBinding> {

    private int type;

    /**
     * type comes from the fragment that creates this adapter.
     */
    public MyInterviewAdapter(Activity context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public
    @NonNull
    BindingHolder<ItemMyInterviewBinding> onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Inflated with attachToParent false, so the list, not this call, adds the row to its
        // parent while the parent still supplies layout params.
        ItemMyInterviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_my_interview, parent, false
        );
        BindingHolder<ItemMyInterviewBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemMyInterviewBinding> holder, int position) {

        super.onBindViewHolder(holder, position);
        ItemMyInterviewBinding binding = holder.getBinding();

        final MyInterviewTo mode = mList.get(position);


    }
}
