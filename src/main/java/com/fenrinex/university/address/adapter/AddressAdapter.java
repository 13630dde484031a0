/*
 * Builds address rows from a data-binding layout and fills each row with the consignee, the phone
 * and the full address. The full address joins the region text and the street text with no
 * separator between them. Deletion is not done here: the row's delete view forwards its item to a
 * DeleteListener set by the owner.
 */
package com.fenrinex.university.address.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.AddressItemBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.AddressTo;

/**
 * 收货地址列表：收货人、电话、省市区加详细地址；删除交给 DeleteListener
 */
public class AddressAdapter extends BaseAdapter<AddressTo, AddressItemBinding> {

    /**
     * This must be set before any delete tap, because it is read when the tap happens, not when
     * the row is bound.
     */
    private DeleteListener listener;

    public AddressAdapter(Activity context) {
        super(context);
    }

    @Override
    @NonNull
    public BindingHolder<AddressItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.address_item, parent, false);
        // The binding is stored on the holder so onBindViewHolder can reach the row's views
        // without looking them up.
        BindingHolder<AddressItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<AddressItemBinding> holder, int position) {
        // The base class runs first so its own per-row work still happens.
        super.onBindViewHolder(holder, position);
        AddressItemBinding binding = holder.getBinding();
        AddressTo item = mList.get(position);
        binding.consignee.setText(item.getConsignee());
        binding.contactNumber.setText(item.getContactNumber());
        binding.address.setText(item.getMergerName() + item.getAddress());
        // A new listener is set on every bind and captures the item at this position. That way a
        // recycled row deletes the item it currently shows.
        binding.delete.setOnClickListener(v -> listener.delete(item));
    }

    public interface DeleteListener {
        void delete(AddressTo item);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }
}
