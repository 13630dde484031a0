/*
 * Binds MyDeliveryTo items to item_recruit_collection rows, each with a chat button, a delete
 * button and a grid of tags. onCreateViewHolder inflates the row via data binding and keeps the
 * binding on a BindingHolder; onBindViewHolder wires both buttons to the Listener and rebuilds the
 * tag grid. Both callbacks receive the item's name, so the single Listener set through setListener
 * handles every row.
 */
package com.fenrinex.university.recruit.personal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemRecruitCollectionBinding;
import com.fenrinex.university.databinding.ItemWelfareTextviewBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.MyDeliveryTo;

import java.util.ArrayList;
import java.util.List;

public class RecruitCollectionAdapter extends BaseAdapter<MyDeliveryTo, ItemRecruitCollectionBinding> {

    protected List<String> mStringList = new ArrayList<>();
    /**
     * The same four labels appear on every row, independent of the item.
     */
    private String[] mlist = {"五险一金", "包吃包住", "岗位进修", "年纪的厚"};
    public Listener listener;

    public RecruitCollectionAdapter(Activity context) {
        super(context);
    }

    @Override
    public
    @NonNull
    BindingHolder<ItemRecruitCollectionBinding> onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        ItemRecruitCollectionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_recruit_collection, parent, false
        );
        BindingHolder<ItemRecruitCollectionBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemRecruitCollectionBinding> holder, int position) {

        super.onBindViewHolder(holder, position);
        ItemRecruitCollectionBinding binding = holder.getBinding();

        final MyDeliveryTo mode = mList.get(position);

        // Reattached on each bind so a recycled row reports its current item's name.
        binding.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.chat(mode.getName());
            }
        });

        // Concatenating with the empty string turns a null name into the text "null" instead of
        // passing null, unlike the chat callback above.
        binding.delete.setOnClickListener(v -> listener.delect("" + mode.getName()));

        // Recycled rows keep their earlier tags, so they are cleared first; otherwise the grid
        // would grow by four tags per rebind.
        binding.tag.removeAllViews();
        for (int i = 0; i < mlist.length; i++) {
            View view = View.inflate(mContext, R.layout.item_welfare_textview, null);
            ItemWelfareTextviewBinding viewBinding = DataBindingUtil.bind(view);

            viewBinding.tag.setText(mlist[i]);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // The right margin is a fixed share of screen width, e.g. 1080 × 0.0266… = 28.8, cast
            // to 28.
            params.rightMargin = (int) (getScreenWidth() * 0.02666666666666667);
            view.setLayoutParams(params);
            binding.tag.addView(view);
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Both methods take the item's name; delect is invoked from the delete button.
     */
    public interface Listener {
        void chat(String title);

        void delect(String title);
    }
}
