/*
 * Nickname editor. It pre-fills the field from the "name" intent extra and lets the user clear it.
 * The title-bar confirm action submits the new nickname through the presenter once it is non-empty
 * and different from the old one. When the presenter reports success, the screen shows a message
 * and closes one second later.
 */
package com.fenrinex.university.myself;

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
import com.fenrinex.university.myself.presenter.EditInfoPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.ChangeMyInfoParam;

/**
 * 修改昵称界面
 */
public class ModifyNicknameActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText etName;
    private EditInfoPresenter presenter;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        presenter = new EditInfoPresenter(this);
        initView();
    }



    private void initView() {
        // May be null when the extra is absent. The field then starts empty and the unchanged-name
        // check is skipped.
        name = getIntent().getStringExtra("name");
        setTitleName("修改昵称");
        setRightName("确定");
        if (name != null) {
            etName.setText(name);
            // Puts the cursor after the last character.
            etName.setSelection(etName.getText().length());
        }
    }

    @OnClick({R.id.close_layout, R.id.right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_layout:
                etName.setText("");
                break;
            case R.id.right_name:
                // Checks the raw text; TextUtils.isEmpty rejects only a zero-length string.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showMessage("请输入昵称");
                    return;
                }
                if (name != null && name.equals(etName.getText().toString())) {
                    showMessage("请修改昵称后提交");
                    return;
                }
                // Only the nickname is set on the param sent in the update request.
                ChangeMyInfoParam param = new ChangeMyInfoParam();
                param.setNickname(etName.getText().toString());
                presenter.upDateMyInfo(param);
                break;
        }
    }

    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        // The message shows at once. finish and goToAnimation(2) run 1000 ms later on this
        // thread's looper.
        new Handler().postDelayed(() -> {
            finish();
            goToAnimation(2);
        }, 1000);
        showMessage("修改昵称成功！");

    }
}
