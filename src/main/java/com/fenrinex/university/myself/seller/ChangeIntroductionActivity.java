/*
 * Lets the user edit a shop's brief introduction and submit it through ShopInfoPresenter. The
 * current text arrives in the "introduction" intent extra and prefills the field. Confirm
 * validates the input before sending it, and loadDataSuccess, on a successful update, shows a
 * message and closes the screen one second later.
 */
package com.fenrinex.university.myself.seller;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.ShopInfoPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.ChangeShopParam;

public class ChangeIntroductionActivity extends BaseActivity {

    @BindView(R.id.introduction)
    EditText introduction;
    private ShopInfoPresenter presenter;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_introduction);
        ButterKnife.bind(this);
        presenter = new ShopInfoPresenter(this);
        initView();
    }

    private void initView() {
        // Null when the extra is absent; the field then stays empty and the unchanged-text check
        // is skipped.
        name = getIntent().getStringExtra("introduction");
        setTitleName("店铺简介");
        if (name != null) {
            introduction.setText(name);
            // Moves the cursor to the end of the prefilled text.
            introduction.setSelection(introduction.getText().length());
        }
    }



    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.confirm:
                String introducetionText = introduction.getText().toString();
                // Rejects empty input, then text identical to the original, before any request is
                // sent.
                if (TextUtils.isEmpty(introducetionText)) {
                    showMessage("请输入简介");
                } else  if (name != null && name.equals(introduction.getText().toString())){
                    showMessage("请修改店铺简介后提交");
                } else {
                    ChangeShopParam changeShopParam = new ChangeShopParam();
                    changeShopParam.setBriefIntro(introduction.getText().toString());
                    presenter.upDateShopInfo(changeShopParam);
                }
                break;
        }
    }

    @Override
    public void loadDataSuccess(Object obj) {
        super.loadDataSuccess(obj);
        // The delay leaves the success message visible before finish, and goToAnimation(2) runs
        // right after finish.
        new Handler().postDelayed(() -> {
            finish();
            goToAnimation(2);
        },1000);
        showMessage("修改店铺简介成功！");
    }
}
