/*
 * Binds each followed shop to a row showing its logo, name, address, a read-only star rating and a
 * state marker, and sends row clicks to the DeleteListener set by the host. The delete button
 * reports the seller id as a string, while a row tap reports the shop id, and only for shops whose
 * state is 1.
 */
package com.fenrinex.university.myself.buyer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemFollowShopBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.FollowShopTo;

public class FollowShopAdapter extends BaseAdapter<FollowShopTo, ItemFollowShopBinding> {

    /**
     * Must be set through setDeleteListener before any row is clicked, because both click handlers
     * call it with no null check.
     */
    public DeleteListener listener;

    public FollowShopAdapter(Activity context) {
        super(context);
    }

    @NonNull
    @Override
    public BindingHolder<ItemFollowShopBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFollowShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_follow_shop, parent, false);
        BindingHolder<ItemFollowShopBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemFollowShopBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemFollowShopBinding binding = holder.getBinding();
        final FollowShopTo to = mList.get(position);

        disPlayImage(binding.image,to.getLogoImage());
        binding.name.setText(to.getShopName());
        binding.address.setText(to.getShopAddress());
        binding.rbBuyer.setSelectedNumber(to.getShopStar());
        // Turns off touch so the stars only display the shop's rating.
        binding.rbBuyer.setCanTouch(false);

        // Hidden for state 1 and shown for every other state, the same split that decides whether
        // a row tap opens details.
        binding.state.setVisibility(to.getState() == 1? View.GONE:View.VISIBLE);

        binding.delete.setOnClickListener(view -> {
            // Passes the seller id, not the shop id; the empty-string concatenation turns it into
            // text whatever its numeric type.
            listener.delete(""+to.getSellerId());
            // Redraws every row but does not remove the item from mList itself.
            notifyDataSetChanged();
        });

        binding.parent.setOnClickListener(view -> {
            if (to.getState() == 1){
                listener.toDetail(to.getShopId());
                notifyDataSetChanged();
            }
        });
    }

    public interface DeleteListener{
        void delete(String id);

        void toDetail(String id);
    }

    public void setDeleteListener(DeleteListener listener){
        this.listener = listener;
    }
}
