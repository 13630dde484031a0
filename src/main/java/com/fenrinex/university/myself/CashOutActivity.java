/*
 * Runs a withdrawal form. initView reads the available balance from the "amount" extra, shows it
 * as the input hint and requests the account. loadDataSuccess then shows either a prompt to set an
 * account or the account names. Clicks open SetAccountActivity, fill the input with the full
 * balance, or convert the entered text with AmountUtil.changeY2F and submit it through
 * CashOutPresenter. A successful submit yields an order number that is passed on to
 * CashOutFinishActivity.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.CashOutPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.AccountTo;
import com.welrara.applibrary.domain.myself.CashOutParam;
import com.welrara.applibrary.util.AmountUtil;

public class CashOutActivity extends BaseActivity {

  @BindView(R.id.account_tv)
  TextView account;
  @BindView(R.id.account_ev)
  EditText accountEv;
  /**
   * Created in initView during onCreate, before onResume runs, which is why onResume can use it.
   */
  private CashOutPresenter presenter;
  private AccountTo mode;
  /**
   * The balance from the intent, 0 when the extra is absent; it is shown through changeF2Y.
   */
  private long amount;
  /**
   * The last submitted value after changeY2F.
   */
  private String cashAmount;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cash_out);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    presenter = new CashOutPresenter(this);
    presenter.getAccount();
    amount = getIntent().getLongExtra("amount", 0);
    // changeF2Y can throw; on failure the trace is printed, the hint keeps its layout value, and
    // the title below is still set.
    try {
      accountEv.setHint("可提现" + AmountUtil.changeF2Y(amount) + "元");
    } catch (Exception e) {
      e.printStackTrace();
    }
    setTitleName("提现");
  }

  @OnClick({ R.id.set_account, R.id.all, R.id.confirm }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.set_account:
        startActivity(new Intent(this, SetAccountActivity.class));
        goToAnimation(1);
        break;
      case R.id.all:
        try {
          accountEv.setText(AmountUtil.changeF2Y(amount));
        } catch (Exception e) {
          e.printStackTrace();
        }

        // Moves the cursor to the end of the filled text; if changeF2Y failed, this uses whatever
        // text was already in the field.
        accountEv.setSelection(accountEv.getText().length());
        break;
      case R.id.confirm:
        // Whitespace-only input counts as empty and is rejected before any conversion.
        if (TextUtils.isEmpty(accountEv.getText().toString().trim())) {
          showMessage("请输出要提现的金额");
        } else {
          CashOutParam param = new CashOutParam();
          // The converted string is both sent in the param and kept in cashAmount.
          cashAmount = AmountUtil.changeY2F(accountEv.getText().toString().trim());
          param.setAmount(cashAmount);
          presenter.cashOut(param);
        }
        break;
    }
  }

  @Override public void loadDataSuccess(Object success) {
    mode = (AccountTo) success;
    // A null result leaves no account to show, so the label switches to app_color and the set-up
    // prompt text.
    if (mode == null) {
      account.setTextColor(getResources().getColor(R.color.app_color));
      account.setText("去设置");
    } else {
      account.setTextColor(getResources().getColor(R.color.black_3));
      account.setText(mode.getResult().getAlipayAccountFullname()
          + " "
          + mode.getResult().getAlipayAccountName());
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // This also runs right after onCreate, so the account is requested twice on first start; it
    // also refreshes the label after returning from SetAccountActivity.
    presenter.getAccount();
  }

  @Override protected void submitDataSuccess(Object success) {
    // The submit result is cast to String and forwarded as the "orderNo" extra, which
    // CashOutFinishActivity reads.
    String orderNo = (String) success;
    Intent intent = new Intent(this, CashOutFinishActivity.class);
    intent.putExtra("orderNo", orderNo);
    startActivity(intent);
    goToAnimation(1);
  }
}
