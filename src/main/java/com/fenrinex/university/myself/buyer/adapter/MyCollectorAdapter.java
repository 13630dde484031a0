/*
 * Shows favourited items as rows with image, category name, city, price, an optional
 * struck-through line price, and an overlay for items that are sold out or in state 6, and lets
 * the user check rows in edit mode. Check state lives on each PetFavoriteTo, not in the adapter,
 * so setEdit and setAllSelect change the data itself. After any check change the adapter calls
 * AllSelectListener.select with the whole list and redraws; toDetail fires on row taps except in
 * state 6. setAllSelectListener must come before setAllSelect or any click, since the listener is
 * used unchecked.
 */
package com.fenrinex.university.myself.buyer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemCollectorBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.PetFavoriteTo;

import java.util.List;

public class MyCollectorAdapter extends BaseAdapter<PetFavoriteTo, ItemCollectorBinding> {

    private AllSelectListener listener;
    /**
     * Recomputed each time a row's check is tapped; setAllSelect does not touch it.
     */
    private boolean isAllSelect;
    /**
     * Controls whether the check tap area is shown; rows pick up a change only when they are next
     * bound.
     */
    private boolean isEdit;

    @NonNull
    @Override
    public BindingHolder<ItemCollectorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCollectorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_collector, parent, false);
        BindingHolder<ItemCollectorBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public MyCollectorAdapter(Activity context) {
        super(context);
    }

    public void setEdit(boolean edit){
        // Clears every check when switching mode either way, but neither notifies the listener nor
        // redraws, so visible rows keep their old marks until the next redraw.
        isEdit = edit;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(false);
        }
    }

    /**
     * Sets every item to the same check value, reports the list and redraws all rows.
     */
    public void setAllSelect(boolean allSelect){
        if (allSelect){
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(true);
            }
        }else{
            for (int i = 0; i <mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        }
        // the activity deletes from the list reported here, as after a row's check
        listener.select(mList);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemCollectorBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCollectorBinding binding = holder.getBinding();
        PetFavoriteTo mode = mList.get(position);
        disPlayImage(binding.image,mode.getThumbnail());
        binding.name.setText(mode.getCommodityCategoryName());
        binding.address.setText(mode.getCityName());
        binding.price.setText(""+mode.getPrice());

        binding.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items in state 6 do not open details; every other state does.
                if (mode.getState() != 6){
                    listener.toDetail(mode);
                }
            }
        });

        // Overlay choice: stock 0 with state 6 shows the off-shelf image, stock 0 in any other
        // state the sold image, stock above 0 with state 6 the off-shelf image, and anything else
        // hides the overlay.
        if (mode.getStockCount() == 0){
            binding.bgState.setVisibility(View.VISIBLE);
            if (mode.getState() == 6){
                disPlayImage(binding.bgState,R.mipmap.bg_off_shelf);
            }else{
                disPlayImage(binding.bgState,R.mipmap.bg_selled);
            }
        }else{
            if (mode.getState() == 6) {
                binding.bgState.setVisibility(View.VISIBLE);
                disPlayImage(binding.bgState, R.mipmap.bg_off_shelf);
            }else{
                binding.bgState.setVisibility(View.GONE);
            }
        }

        if (mode.isJoinPlatformPromotion()){
            binding.originPrice.setVisibility(View.VISIBLE);
            binding.tag.setVisibility(View.VISIBLE);
            binding.originPrice.setText(""+mode.getLinePrice());
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through.
            binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }else{
            binding.originPrice.setVisibility(View.GONE);
            binding.tag.setVisibility(View.GONE);
        }

        // Both drawables are loaded on every bind; only the one matching the item's check flag is
        // applied.
        Drawable checkTrue = mContext.getResources().getDrawable(R.mipmap.sex_select);
        Drawable checkFalse = mContext.getResources().getDrawable(R.mipmap.sex_un_select);

        binding.check.setBackground(mode.isCheck()? checkTrue : checkFalse);
        if (isEdit) {
            binding.checkClick.setVisibility(View.VISIBLE);
        }else{
            binding.checkClick.setVisibility(View.GONE);
        }

        binding.checkClick.setOnClickListener(view -> {
            if (!mode.isCheck()) {
                mode.setCheck(true);

                // Ends true only if every item is checked, stopping at the first unchecked one.
                // With four items of which three are checked the result is false; the list is
                // never empty here because the tapped item is in it.
                for (PetFavoriteTo to: mList) {
                    if (!to.isCheck()){
                        isAllSelect = false;
                        break;
                    }else{
                        isAllSelect = true;
                    }
                }

                listener.isAllSelect(isAllSelect);
            }else{
                // Unchecking any one item means not all are checked, so no scan is needed.
                mode.setCheck(false);
                listener.isAllSelect(false);
            }
            // The listener receives checked and unchecked items alike and can read isCheck on
            // each.
            listener.select(mList);
            notifyDataSetChanged();
        });
    }

    public void setAllSelectListener(AllSelectListener listener){
        this.listener = listener;
    }

    public interface AllSelectListener {
        void isAllSelect(boolean isAllSelect);

        void select(List<PetFavoriteTo> list);

        void toDetail(PetFavoriteTo id);
    }
}
