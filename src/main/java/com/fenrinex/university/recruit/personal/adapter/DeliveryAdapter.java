/*
 * Binds each MyDeliveryTo item of the inherited mList to an item_my_delivery row.
 * onCreateViewHolder inflates the row through data binding and keeps the binding on a
 * BindingHolder, and onBindViewHolder reads that binding back to wire the chat button and refill
 * the tag grid. Chat taps go out through the ChatListener given to setChatListener, carrying the
 * item's name, so a listener is expected to be set before any row is tapped.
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
import com.fenrinex.university.databinding.ItemMyDeliveryBinding;
import com.fenrinex.university.databinding.ItemWelfareTextviewBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.recruit.MyDeliveryTo;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends BaseAdapter<MyDeliveryTo, ItemMyDeliveryBinding> {

    protected List<String> mStringList = new ArrayList<>();
    /**
     * Fixed labels shown in every row's tag grid; every row gets the same four, whatever its item.
     */
    private String[] mlist = {"五险一金", "包吃包住", "岗位进修", "年纪的厚"};
    public ChatListener listener;

    public DeliveryAdapter(Activity context) {
        super(context);
    }

    @Override
    public
    @NonNull
    BindingHolder<ItemMyDeliveryBinding> onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Passing parent with attachToParent false gives the row the parent's layout params
        // without adding it; the list attaches the row itself.
        ItemMyDeliveryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_my_delivery, parent, false
        );
        BindingHolder<ItemMyDeliveryBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemMyDeliveryBinding> holder, int position) {

        super.onBindViewHolder(holder, position);
        ItemMyDeliveryBinding binding = holder.getBinding();

        // Final so the click listener below can capture it, and the name is read from this item
        // when the tap happens.
        final MyDeliveryTo mode = mList.get(position);

        // A new listener replaces the old one on each bind, so a recycled row reports the item it
        // now shows.
        binding.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.chat(mode.getName());
            }
        });


        // Rows are recycled, so old tag views are cleared first; without this each rebind would
        // append another four tags.
        binding.tag.removeAllViews();
        for (int i = 0; i < mlist.length; i++) {
            // Each tag is inflated with no parent and then bound to reach its text view, which is
            // why layout params are set by hand below.
            View view = View.inflate(mContext, R.layout.item_welfare_textview, null);
            ItemWelfareTextviewBinding viewBinding = DataBindingUtil.bind(view);

            viewBinding.tag.setText(mlist[i]);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // The right margin scales with screen width: a width of 1080 gives 1080 × 0.0266… =
            // 28.8, cast down to 28.
            params.rightMargin = (int) (getScreenWidth() * 0.02666666666666667);
            view.setLayoutParams(params);
            binding.tag.addView(view);
        }

    }

    public void setChatListener(ChatListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the item's name when a row's chat button is tapped.
     */
    public interface ChatListener{
        void chat(String title);
    }
}
