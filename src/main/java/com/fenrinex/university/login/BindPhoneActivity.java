/*
 * The phone number typed in account drives both buttons. get_verification asks the presenter to
 * send a code, and confirm passes the number, the code and the temporary identifier from the
 * intent to presenter.weChatLogin. The presenter answers through loadDataSuccess when a code has
 * been sent, which starts a 60-second countdown, and through weChatLogin when binding succeeds.
 * onDestroy cancels any running countdown.
 */
package com.fenrinex.university.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenrinex.university.R;
import com.fenrinex.university.login.presenter.LoginPresenter;
import com.ruffian.library.RTextView;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.login.WeChatInfo;
import com.welrara.applibrary.domain.login.WeChatLoginParam;

/**
 * 微信首次登录：用短信验证码把手机号绑定到微信账号，绑定成功即登录，
 * 以结果码 10 回到 LoginActivity
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.get_verification)
    RTextView getVerification;
    private LoginPresenter presenter;
    /**
     * Read once from the "weChatTempIdentifier" intent extra; it stays null if the extra is absent
     * and is passed on as is.
     */
    private String weChatTempIdentifier;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        setTitleName("绑定手机号");
        presenter = new LoginPresenter(this);
        weChatTempIdentifier = getIntent().getStringExtra("weChatTempIdentifier");
    }

    @OnClick({R.id.get_verification, R.id.confirm})
    public void onViewClicked(View view) {
        // Read once per click; checkPhone must accept it before either request is sent.
        String phone = account.getText().toString();
        switch (view.getId()) {
            case R.id.get_verification:
                if (!checkPhone(phone)) {
                    return;
                }
                // Made unclickable while the send request is in flight, so repeated taps do not
                // send several codes; loadDataSuccess and finishGetverification both restore it.
                getVerification.setClickable(false);
                presenter.getVerificationWeChat(phone);
                break;
            case R.id.confirm:
                if (!checkPhone(phone)) {
                    return;
                }
                // An empty code stops the login with a prompt; the code is not checked any further
                // here.
                if (TextUtils.isEmpty(verification.getText().toString())) {
                    showMessage("请填写验证码");
                    return;
                }
                WeChatLoginParam param = new WeChatLoginParam();
                param.setMobile(phone);
                param.setVerifyCode(verification.getText().toString());
                param.setWeChatTempIdentifier(weChatTempIdentifier);
                presenter.weChatLogin(param);
                break;
            default:
                break;
        }
    }

    /**
     * 验证码已发送：倒计时 60 秒后可重发
     */
    @Override
    public void loadDataSuccess(Object object) {
        showMessage("发送验证码成功");
        // Clickable is restored but the view is disabled, so taps are still ignored until onFinish
        // enables it again.
        getVerification.setClickable(true);
        getVerification.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the remaining time up to whole seconds: 59001 ms gives 60000 /
                // 1000 = 60, and 500 ms still shows 1 rather than 0.
                getVerification.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                getVerification.setText("重发验证码");
                getVerification.setEnabled(true);
            }
        }.start();
    }

    /**
     * Restores clickability without starting a countdown, so the button can be tapped again at
     * once.
     */
    public void finishGetverification() {
        getVerification.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to the button after the activity is gone; timer is
        // null if no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 绑定成功：保存 Token，上报推送注册 ID，通知 LoginActivity 关闭
     */
    public void weChatLogin(WeChatInfo weChatInfo) {
        SpUtil.put("Token", weChatInfo.getToken());
        SpUtil.put("reloadNewWeb", true);
        presenter.jpushRegister(JPushInterface.getRegistrationID(this));
        setResult(10);
        finish();
        goToAnimation(2);
    }
}
