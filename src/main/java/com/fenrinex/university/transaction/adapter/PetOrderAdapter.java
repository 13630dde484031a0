/*
 * Fills item_pet_order rows from OrderPetTo.RecordsEntity records: each row shows pet details,
 * order number, prices and thumbnail, then a state label and buttons whose texts and actions
 * depend on the order state and on whether role equals "2". Each click is passed to the
 * OrderClickListener, which the click lambdas read at tap time, so it must be set before rows can
 * be clicked. Because rows are recycled, each bind first resets the price texts and the visibility
 * of watch and cancel before the state branch changes them.
 */
package com.fenrinex.university.transaction.adapter;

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

public class PetOrderAdapter extends BaseAdapter<OrderPetTo.RecordsEntity, ItemPetOrderBinding> {

  public OrderClickListener listener;
  /**
   * Only ever compared with "2"; any other value, null included, takes the else branches.
   */
  private String role;

  public PetOrderAdapter(Activity activity, String role) {
    super(activity);
    this.role = role;
  }

  @NonNull
  @Override
  public BindingHolder<ItemPetOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

    // Passing false leaves attaching the row to the RecyclerView itself.
    ItemPetOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pet_order, parent, false);
    BindingHolder<ItemPetOrderBinding> holder = new BindingHolder<ItemPetOrderBinding>(binding.getRoot());
    holder.setBinding(binding);
    return holder;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(BindingHolder<ItemPetOrderBinding> holder, int position) {
    super.onBindViewHolder(holder, position);
    ItemPetOrderBinding binding = holder.getBinding();

    OrderPetTo.RecordsEntity entity = mList.get(position);

    binding.petName.setText(entity.getPurchaseOrderItem().getCommodityCategoryName());
    // Only gender 1 counts as 公; 0, 2 or any other value shows 母 with the pink background.
    binding.petSex.setText(entity.getPurchaseOrderItem().getGender() == 1 ? "公" : "母");
    binding.petSex.setBackgroundColorNormal(Color.parseColor(entity.getPurchaseOrderItem().getGender() == 1 ? "#4fd2fd" : "#f493d8"));

    //品级：1为宠物级，其余为血统级
    binding.petLevel.setText(entity.getPurchaseOrderItem().getPetGrade() == 1 ? "品级：宠物级" : "品级：血统级");
    binding.petInsectVaccine.setText(entity.getPurchaseOrderItem().getParasiteNum() + "次驱虫  " + entity.getPurchaseOrderItem().getVaccineNum() + "针疫苗");

    // The stored birthday is treated as seconds and multiplied by 1000L, so a value of 1000
    // becomes 1000000 milliseconds before formatting.
    binding.petBirthday.setText(DateUtil.longToString(entity.getPurchaseOrderItem().getBirthday() * 1000L, "yyyy-MM-dd"));

    binding.orderNum.setText("订单号：" + entity.getOrderNo());

    binding.parent.setOnClickListener(view -> listener.itemClick(entity));

    // A non-numeric amount makes Long.valueOf throw. The error is printed, and the price texts
    // after it in this block stay blank.
    binding.price.setText("");
    // Clearing first keeps a recycled row from showing the previous record's prices when parsing
    // below fails.
    binding.amount.setText("");
    binding.freight.setText("");
    try {
      binding.price.setText("￥" + AmountUtil.changeF2Y(Long.valueOf(entity.getPurchaseOrderItem().getPrice())));

      binding.amount.setText("合计：￥" + AmountUtil.changeF2Y(Long.valueOf(entity.getAmount())));

      binding.freight.setText("(含运费￥" + AmountUtil.changeF2Y(Long.valueOf(entity.getFreight())) + ")");
    } catch (Exception e) {
      e.printStackTrace();
    }


    // Only states 1 to 5 set the label and buttons. Any other state leaves the row's previous
    // label and button texts as they were.
    binding.watch.setVisibility(View.VISIBLE);
    // Both are made visible on every bind so that a GONE set for an earlier record in this
    // recycled row does not carry over.
    binding.cancel.setVisibility(View.VISIBLE);
    if (entity.getState() == 1) {
      //待付款
      binding.state.setText("待付款");
      if ("2".equals(role)) {
        binding.watch.setVisibility(View.GONE);
      } else {
        binding.cancel.setText("取消订单");
        // Appending "" turns the order number into the String the listener method takes.
        binding.cancel.setOnClickListener(view -> listener.cancelOrder(entity.getOrderNo() + ""));
        binding.confirm.setText("去支付");
        binding.confirm.setOnClickListener(view -> listener.payOrder(entity.getOrderNo() + ""));
      }
    } else if (entity.getState() == 2) {
      //待发货
      binding.state.setText("待发货");
      if ("2".equals(role)) {
        binding.cancel.setVisibility(View.GONE);
        binding.confirm.setText("发货");
        binding.confirm.setOnClickListener(view -> listener.deliverGoods(entity.getOrderNo() + ""));
      } else {
        binding.watch.setVisibility(View.GONE);
      }
    } else if (entity.getState() == 3) {
      //待收货
      binding.state.setText("待收货");
      if ("2".equals(role)) {
        binding.cancel.setVisibility(View.GONE);
        binding.confirm.setText("查看物流");
        binding.confirm.setOnClickListener(view -> listener.seeExpress(entity.getOrderNo() + ""));
      } else {
        // Example: state 3 with role "1" shows 待收货, cancel becomes 查看物流 calling seeExpress, and
        // confirm becomes 确认收货 calling confirmReceive.
        binding.cancel.setText("查看物流");
        binding.cancel.setOnClickListener(view -> listener.seeExpress(entity.getOrderNo() + ""));
        binding.confirm.setText("确认收货");
        binding.confirm.setOnClickListener(view -> listener.confirmReceive(entity.getOrderNo() + ""));
      }
    } else if (entity.getState() == 4) {
      //已完成
      binding.state.setText("已完成");

      if ("2".equals(role)) {
        binding.cancel.setVisibility(View.GONE);
        binding.confirm.setText("查看物流");
        binding.confirm.setOnClickListener(view -> listener.seeExpress(entity.getOrderNo() + ""));
      } else {
        // An evaluated order hides watch and sets no button; otherwise cancel is hidden and
        // confirm starts evaluation with the whole entity.
        if (entity.isEvaluated()) {
          binding.watch.setVisibility(View.GONE);
        } else {
          binding.cancel.setVisibility(View.GONE);
          binding.confirm.setText("去评价");
          binding.confirm.setOnClickListener(view -> listener.toEvaluate(entity));
        }
      }
    } else if (entity.getState() == 5) {
      //已取消
      binding.state.setText("已取消");
      // Cancelled orders hide watch for every role and set no button text or listener.
      binding.watch.setVisibility(View.GONE);
    }

    disPlayImage(binding.shopImage, entity.getPurchaseOrderItem().getThumbnail());
  }


  public void setOrderClickListener(OrderClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callbacks for row actions; all except itemClick and toEvaluate receive only the order number
   * as a String.
   */
  public interface OrderClickListener {
    void itemClick(OrderPetTo.RecordsEntity entity);

    void cancelOrder(String orderNo);

    void payOrder(String orderNo);

    void deliverGoods(String orderNo);

    void confirmReceive(String orderNo);

    void toEvaluate(OrderPetTo.RecordsEntity entity);

    void seeExpress(String orderNo);
  }
}
