/*
 * Lists completed pet purchase orders that still await an evaluation, bound into item_pet_order
 * rows. Each row shows the pet item's category, sex, grade, deworming and vaccine counts,
 * birthday, order time and prices, plus a fixed completed state and an evaluate button. Clicks are
 * not handled here: row taps and the evaluate button are forwarded to the OrderClickListener
 * registered with setOrderClickListener. That listener must be set before the user taps a row.
 */
package com.fenrinex.university.myself.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPetOrderBinding;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.adapter.BindingHolder;
import com.welrara.applibrary.domain.pet.OrderPetTo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.DateUtil;

public class UnEvaluateAdapter extends BaseAdapter<OrderPetTo.RecordsEntity, ItemPetOrderBinding> {

    private String role;

    public UnEvaluateAdapter(Activity context) {
        super(context);
        this.role = role;
    }



    /**
     * Host callbacks: toEvaluate fires from the evaluate button and itemClick from a tap anywhere
     * on the row. Both receive the bound record.
     */
    public interface OrderClickListener{
        void toEvaluate(OrderPetTo.RecordsEntity recordsEntity);
        void itemClick(OrderPetTo.RecordsEntity recordsEntity);
    }

    /**
     * A public field that setOrderClickListener writes, so either path sets the listener both
     * lambdas below call.
     */
    public OrderClickListener listener;

    public void setOrderClickListener(OrderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<ItemPetOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPetOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pet_order, parent, false);
        BindingHolder<ItemPetOrderBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<ItemPetOrderBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemPetOrderBinding binding = holder.getBinding();
        OrderPetTo.RecordsEntity recordsEntity = mList.get(position);
        binding.petName.setText(recordsEntity.getPurchaseOrderItem().getCommodityCategoryName());
        // Gender 1 shows the male label on a blue chip, and any other value, including 0, shows
        // the female label on a pink chip.
        binding.petSex.setText(recordsEntity.getPurchaseOrderItem().getGender()==1? "公":"母");
        binding.petSex.setBackgroundColorNormal(Color.parseColor(recordsEntity.getPurchaseOrderItem().getGender()==1? "#4fd2fd":"#f493d8"));
        // Grade 1 gets the pet-grade label and every other value gets the pedigree label.
        binding.petLevel.setText(recordsEntity.getPurchaseOrderItem().getPetGrade()==1? "品级：宠物级":"品级：血统级");
        binding.petInsectVaccine.setText(recordsEntity.getPurchaseOrderItem().getParasiteNum()+"次驱虫  "+recordsEntity.getPurchaseOrderItem().getVaccineNum()+"针疫苗");
        // Birthday and order add time are both stored in seconds and scaled by 1000L to
        // milliseconds before formatting.
        binding.petBirthday.setText(DateUtil.longToString(recordsEntity.getPurchaseOrderItem().getBirthday()*1000L, "yyyy-MM-dd"));
        binding.orderNum.setText(DateUtil.longToString(recordsEntity.getAddTime()*1000L, "yyyy-MM-dd HH:mm:ss"));
        // The lambda reads the listener field when clicked, not when bound, so a listener set
        // after binding is still the one called.
        binding.parent.setOnClickListener(view -> {
            listener.itemClick(recordsEntity);
        });
        // If one conversion throws, the lines after it in this block are skipped and their fields
        // stay blank.
        binding.price.setText("");
        binding.amount.setText("");
        binding.freight.setText("");
        // The catch takes any Exception and only prints it, so binding carries on and the state
        // text, buttons and thumbnail below are still set.
        try {
            // Each value is wrapped with Long.valueOf and converted by AmountUtil.changeF2Y before
            // the currency sign is added.
            binding.price.setText("￥"+ AmountUtil.changeF2Y(Long.valueOf(recordsEntity.getPurchaseOrderItem().getPrice())));
            binding.amount.setText("合计：￥"+ AmountUtil.changeF2Y(Long.valueOf(recordsEntity.getAmount())));
            binding.freight.setText("(含运费￥"+ AmountUtil.changeF2Y(Long.valueOf(recordsEntity.getFreight()))+")");
        } catch (Exception e){
            e.printStackTrace();
        }
        // Every row gets the same completed label and evaluate button. The cancel button is hidden
        // on every bind, so no reused holder shows it.
        binding.state.setText("已完成");
        binding.cancel.setVisibility(View.GONE);
        binding.confirm.setText("去评价");
        binding.confirm.setOnClickListener(view -> {
            listener.toEvaluate(recordsEntity);
        });


        // The thumbnail is loaded last through BaseAdapter's disPlayImage helper from the purchase
        // item's thumbnail path.
        disPlayImage(binding.shopImage, recordsEntity.getPurchaseOrderItem().getThumbnail());
    }


}
