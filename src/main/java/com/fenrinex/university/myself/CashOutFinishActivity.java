/*
 * Shows the outcome of one withdrawal. initView takes the order number from the "orderNo" extra
 * and asks CashOutFinishPresenter for that order. loadDataSuccess then fills in the amount and two
 * timestamps, and picks a state label, colours and icon from the order's state.
 */
package com.fenrinex.university.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.CashOutFinishPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.CashOutOrderTo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.DateUtil;

public class CashOutFinishActivity extends BaseActivity {
  @BindView(R.id.amount)
  TextView amount;
  @BindView(R.id.iv_state)
  View ivState;
  @BindView(R.id.time_one)
  TextView timeOne;
  @BindView(R.id.time_two)
  TextView timeTwo;
  @BindView(R.id.tv_state)
  TextView tvState;
  /**
   * Package-private, unlike the other fields; created in initView.
   */
  CashOutFinishPresenter presenter;
  private CashOutOrderTo mode;
  private String orderNo;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cash_out_finish);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    setTitleName("提现");
    // Null if the extra is absent; it is still passed to seeOrder.
    orderNo = getIntent().getStringExtra("orderNo");
    presenter = new CashOutFinishPresenter(this);
    presenter.seeOrder(orderNo);
  }

  @Override public void loadDataSuccess(Object success) {
    mode = (CashOutOrderTo) success;
    try {
      // The amount arrives as a string; Long.valueOf throws NumberFormatException on null or
      // non-digits, which is caught below along with any error from changeF2Y, leaving the
      // layout's text in place.
      amount.setText("￥" + AmountUtil.changeF2Y(Long.valueOf(mode.getResult().getAmount())));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Both times are multiplied by 1000L in long arithmetic before being formatted as month-day
    // hour:minute.
    timeOne.setText(DateUtil.longToString(mode.getResult().getWithdrawTime() * 1000L,
        "MM-dd HH:mm"));
    timeTwo.setText(DateUtil.longToString(mode.getResult().getPayTime() * 1000L, "MM-dd HH:mm"));
    // Only the exact string "2" selects the first styling; null or any other value falls through
    // to the red_e6 colours and the cash_failure image.
    if ("2".equals(mode.getResult().getState())) {
      timeTwo.setTextColor(getResources().getColor(R.color.black_3));
      tvState.setTextColor(getResources().getColor(R.color.black_3));
      tvState.setText("提现成功");
      // ivState is a plain View, so the icon is set as its background.
      ivState.setBackground(getResources().getDrawable(R.mipmap.cash_success));
    } else {
      timeTwo.setTextColor(getResources().getColor(R.color.red_e6));
      tvState.setTextColor(getResources().getColor(R.color.red_e6));
      ivState.setBackground(getResources().getDrawable(R.mipmap.cash_failure));
      tvState.setText("提现失败");
    }
  }
}
