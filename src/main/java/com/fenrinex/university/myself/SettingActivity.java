/*
 * Handles the settings screen: its single click handler opens the about page, asks
 * ChangePasswordPresenter for a verification code or a password change, or starts logout. Logout
 * is split across two methods, with onViewClicked setting loggingOut and starting the push
 * unregistration, and dismissLoadingDialog completing it.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenrinex.university.R;
import com.fenrinex.university.login.presenter.ChangePasswordPresenter;
import com.fenrinex.university.myself.presenter.MainPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.myself.ChangePasswordParam;

/**
 * 设置：关于我们、修改密码（验证码发到登录手机）、退出登录
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.password)
    EditText password;
    private ChangePasswordPresenter passwordPresenter;
    private MainPresenter mainPresenter;
    /**
     * Set only by the logout click and read in dismissLoadingDialog; it tells that override
     * whether this dismissal ends a logout.
     */
    private boolean loggingOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setTitleName("设置");
        passwordPresenter = new ChangePasswordPresenter(this);
        mainPresenter = new MainPresenter(this);
    }

    @OnClick({R.id.about_layout, R.id.get_code, R.id.change_password, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_layout:
                startActivity(new Intent(this, AboutActivity.class));
                goToAnimation(1);
                break;
            case R.id.get_code:
                passwordPresenter.getVerification();
                break;
            case R.id.change_password:
                // return rather than break leaves the whole handler, so no request is sent when
                // either field is empty.
                if (TextUtils.isEmpty(verifyCode.getText().toString())) {
                    showMessage("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString())) {
                    showMessage("请输入新密码");
                    return;
                }
                ChangePasswordParam param = new ChangePasswordParam();
                param.setVerifyCode(verifyCode.getText().toString());
                param.setPassword(password.getText().toString());
                passwordPresenter.changePassword(param);
                break;
            case R.id.logout:
                // 注销推送要带着登录的 Token，等它结束（加载框关闭）后再清除 Token
                loggingOut = true;
                mainPresenter.jpushUnRegister(JPushInterface.getRegistrationID(this));
                break;
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Logout finishes on the first dismissal after the flag is set, and this code does not
        // look at the unregister result; resetting the flag before anything else keeps a later
        // dismissal from repeating these steps.
        if (loggingOut) {
            loggingOut = false;
            // Overwrites the stored Token so it no longer holds the login token; this runs only
            // after the unregister request has finished with it.
            SpUtil.put("Token", "");
            showMessage("已退出登录");
            finish();
            goToAnimation(2);
        }
    }

    /**
     * 验证码已发送
     */
    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        showMessage("验证码已发送");
    }

    /**
     * 密码已修改
     */
    @Override
    protected void submitDataSuccess(Object object) {
        showMessage("修改密码成功！");
        // Both inputs are cleared so a second tap on change_password fails the empty checks
        // instead of resending the same code and password.
        verifyCode.setText("");
        password.setText("");
    }
}
