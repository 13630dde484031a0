/*
 * Shows a user's watch history in a list, one item_history row per HistoryTo in mList. Each row is
 * created with its binding stored on the holder. Binding a row copies the course item name, the
 * progress line, the formatted browse time and the cover image into its views.
 */
package com.fenrinex.university.history.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemHistoryBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.myself.HistoryTo;
import com.welrara.applibrary.util.DateUtil;

/**
 * 观看历史：课时封面、名称、看到的位置、观看时间
 */
public class HistoryAdapter extends BaseAdapter<HistoryTo, ItemHistoryBinding> {

    public HistoryAdapter(Activity context) {
        super(context);
    }

    @NonNull
    @Override
    public BindingHolder<ItemHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only provides
        // layout parameters.
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        BindingHolder<ItemHistoryBinding> holder = new BindingHolder<>(binding.getRoot());
        // Stored so onBindViewHolder can get the views back through holder.getBinding() without
        // looking them up.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemHistoryBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHistoryBinding binding = holder.getBinding();
        HistoryTo historyTo = mList.get(position);
        binding.courseName.setText(historyTo.getCourseItemName());
        // A removed course item shows "该课时已下架" (this lesson has been taken down) instead of a
        // position; otherwise the text is "看到 " followed by DateUtil.generateTime of the learn
        // progress.
        binding.progress.setText(historyTo.isDelCourseItem() ? "该课时已下架" : "看到 " + DateUtil.generateTime(historyTo.getLearnProgress()));
        binding.time.setText(DateUtil.getTimeFormatText(historyTo.getBrowseTime()));
        disPlayImage(binding.coverImage, historyTo.getCoverImage());
    }
}
