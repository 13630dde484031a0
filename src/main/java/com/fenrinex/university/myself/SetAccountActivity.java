/*
 * Screen where the user enters an account name and full name; on confirm both are checked, packed
 * into a SetAccountParam and handed to SetAccountPresenter, and the base class's success callback
 * closes the screen.
 */
package com.fenrinex.university.myself;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.SetAccountPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.SetAccountParam;

/**
 * 设置提现账户（支付宝账号与姓名）
 */
public class SetAccountActivity extends BaseActivity {

    @BindView(R.id.account_name)
    EditText accountName;
    @BindView(R.id.account_fullname)
    EditText accountFullname;
    private SetAccountPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_account);
        // Must follow setContentView, since binding looks the fields up in the inflated layout.
        ButterKnife.bind(this);
        setTitleName("提现账户");
        presenter = new SetAccountPresenter(this);
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        // TextUtils.isEmpty is true only for zero length, so a value of spaces passes this check
        // and is sent as typed.
        if (TextUtils.isEmpty(accountName.getText().toString())) {
            showMessage("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(accountFullname.getText().toString())) {
            showMessage("请输入支付宝姓名");
            return;
        }
        SetAccountParam param = new SetAccountParam();
        param.setAlipayAccountName(accountName.getText().toString());
        param.setAlipayAccountFullname(accountFullname.getText().toString());
        presenter.setAccount(param);
    }

    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        // Shows the message, then finishes, and calls goToAnimation(2) after finish, the same call
        // the other closing screens here make.
        showMessage("设置成功！");
        finish();
        goToAnimation(2);
    }
}
