/*
 * Signs a user in with a phone number plus either a password or an SMS verification code, or
 * through WeChat authorization. Taps arrive in onViewClicked, which validates the input and passes
 * requests to LoginPresenter. Results are handled in loadDataSuccess (code sent),
 * submitDataSuccess (logged in), finishGetverification and weChatLogin. The WeChat authorization
 * code arrives as an EventBus event, so the activity registers in onCreate and unregisters in
 * onDestroy. A background countdown thread and onDestroy share the destroyed flag.
 */
package com.fenrinex.university.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.login.presenter.LoginPresenter;
import com.fenrinex.university.web.WebLocalStaticActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.ErrorInfoHelper;
import com.welrara.applibrary.domain.login.WeChatInfo;
import com.welrara.applibrary.util.Event;
import com.welrara.applibrary.util.RegexUtils;
import com.welrara.applibrary.util.StatueBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.verification)
    EditText verification;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.get_verification)
    RTextView getVerification;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.privacy_protocol_app)
    TextView privacyProtocol;
    @BindView(R.id.tv_protocol_app)
    TextView tvProtocolApp;
    @BindView(R.id.change)
    TextView change;
    private LoginPresenter presenter;
    /**
     * Created during construction on the main thread, so its delayed runnables run on the main
     * thread, where finish and the transition animation are called.
     */
    private Handler handler = new Handler();
    /**
     * Written only by the countdown thread in sendCodeSuccess, where it mirrors the loop counter.
     */
    private int countTime;
    /**
     * Volatile so the countdown thread sees the value written by onDestroy on the main thread
     * without further synchronization.
     */
    private volatile boolean destroyed;
    //true密码登录，false验证码登录
    private boolean isPasswordLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatueBarUtil.setStatueBarTransparent(getWindow());
        // Binding must happen before initView, which reads the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new LoginPresenter(this);
        // Error codes are fetched only while the shared list is still empty, so opening this
        // screen again after they are loaded does not request them again.
        if (ErrorInfoHelper.mList.size() == 0) {
            presenter.getErrorCode();
        }
        initView();
    }

    private void initView() {
        // The confirm button starts unclickable and gray. The three watchers below turn it on only
        // when the typed lengths fit.
        confirm.setClickable(false);
        confirm.setBackgroundColorNormal(getResources().getColor(R.color.gray_d));
        tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocol.getPaint().setAntiAlias(true);
        privacyProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyProtocol.getPaint().setAntiAlias(true);
        tvProtocolApp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvProtocolApp.getPaint().setAntiAlias(true);
        account.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account must be exactly 11 characters, and either the code must be 6
                // characters or the password non-empty, whichever field is in use. For example, an
                // 11-character account with a 6-character code enables confirm, and deleting one
                // account character disables it again.
                if (s.length() == 11 && (
                        verification.getText().toString().length() == 6 ||
                                password.getText().toString().length() > 0
                )) {
                    confirm.setClickable(true);
                    confirm.setBackgroundColorNormal(Color.parseColor("#e88765"));
                } else {
                    confirm.setClickable(false);
                    confirm.setBackgroundColorNormal(getResources().getColor(R.color.gray_d));
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher and the code watcher below each check only their own field plus the
                // account, so the field edited last decides the button state. An 11-character
                // account with password "a" enables confirm.
                if (s.length() > 0 && account.getText().toString().length() == 11) {
                    confirm.setClickable(true);
                    confirm.setBackgroundColorNormal(Color.parseColor("#e88765"));
                } else {
                    confirm.setClickable(false);
                    confirm.setBackgroundColorNormal(getResources().getColor(R.color.gray_d));
                }
            }
        });
        verification.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code needs exactly 6 characters. A 5-character code with an 11-character
                // account leaves confirm gray.
                if (s.length() == 6 && account.getText().toString().length() == 11) {
                    confirm.setClickable(true);
                    confirm.setBackgroundColorNormal(Color.parseColor("#e88765"));
                } else {
                    confirm.setClickable(false);
                    confirm.setBackgroundColorNormal(getResources().getColor(R.color.gray_d));
                }
            }
        });
    }


    @OnClick(
            {
                    R.id.login_wechat,
                    R.id.get_verification,
                    R.id.change,
                    R.id.confirm,
                    R.id.privacy_protocol_app,
                    R.id.protocol_layout,
                    R.id.back
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.login_wechat:
                wechatLogin();
                break;
            case R.id.change:
                // Flipping the flag swaps which secret field is visible. The label names the mode
                // that the next tap will switch to.
                isPasswordLogin = !isPasswordLogin;
                if (isPasswordLogin) {
                    change.setText("验证码登录");
                    getVerification.setVisibility(View.GONE);
                    verification.setVisibility(View.GONE);
                    password.setVisibility(View.VISIBLE);
                } else {
                    change.setText("密码登录");
                    password.setVisibility(View.GONE);
                    getVerification.setVisibility(View.VISIBLE);
                    verification.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.get_verification:
                // Only a number that passes RegexUtils.isMobileExact reaches the presenter.
                // Otherwise a message is shown, and the early return leaves the button clickable.
                if (RegexUtils.isMobileExact(account.getText().toString())) {
                    presenter.getVerification(account.getText().toString());
                } else {
                    showMessage("请输入合法的手机号");
                    return;
                }
                // Blocks repeated requests while one is pending. finishGetverification and
                // loadDataSuccess make the button clickable again.
                getVerification.setClickable(false);
                break;
            case R.id.confirm:
                // A false result from checkPhone stops here, before any request is sent.
                if (!checkPhone(account.getText().toString())) {
                    return;
                } else if (isPasswordLogin) {
                    if (TextUtils.isEmpty(password.getText().toString())) {
                        showMessage("请输入密码");
                        return;
                    }
                    presenter.passwordLogin(account.getText().toString(), password.getText().toString());
                } else {
                    if (TextUtils.isEmpty(verification.getText().toString())) {
                        showMessage("请填写验证码");
                        return;
                    }
                    presenter.verificationlogin(account.getText().toString(), verification.getText().toString());
                }
                break;
            // Both agreement links open the same web screen; only the Title extra differs between
            // them.
            case R.id.privacy_protocol_app:
                Intent mIntent = new Intent(this, WebLocalStaticActivity.class);
                mIntent.putExtra("Title", "派多格隐私协议");
                startActivity(mIntent);
                goToAnimation(1);
                break;
            case R.id.protocol_layout:
                Intent ntent = new Intent(this, WebLocalStaticActivity.class);
                ntent.putExtra("Title", "派多格用户协议");
                startActivity(ntent);
                goToAnimation(1);
                break;
            default:
                break;
        }
    }

    public void wechatLogin() {
        // The app ID is registered with the SDK before checking whether the app is installed and
        // sending the request.
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showMessage("您还没有安装微信");
            return;
        }
        // Requests authorization with the userinfo scope. The resulting code is not returned here;
        // it arrives later in wechatLoginSuccess as an event.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    @Subscribe
    public void wechatLoginSuccess(Event event) {
        // Events of other types on the shared bus are ignored. The event's news field carries the
        // authorization code passed to the presenter.
        if ("WechatLoginSuccess".equals(event.getType())) {
            String code = event.getNews();
            presenter.weChatInfo(code);
        }
    }

    @Override
    public void loadDataSuccess(Object object) {
        // Any successful load on this screen is treated as the code having been sent: the button
        // becomes clickable again and the countdown starts.
        super.loadDataSuccess(object);
        getVerification.setClickable(true);
        sendCodeSuccess();
    }

    @Override
    protected void submitDataSuccess(Object object) {
        // finish only schedules the close, so the remaining lines still run. They set the
        // reloadNewWeb flag and send the push registration ID through the presenter.
        finish();
        SpUtil.put("reloadNewWeb", true);
        goToAnimation(2);
        presenter.jpushRegister(JPushInterface.getRegistrationID(this));
    }

    public void finishGetverification() {
        getVerification.setClickable(true);
    }

    public void weChatLogin(WeChatInfo weChatInfo) {
        // State 3 takes the direct path: push registration, token and reload flag are handled,
        // then the screen closes after 300 ms. Any other state opens BindPhoneActivity with the
        // temporary identifier under request code 10.
        if (weChatInfo.getState() == 3) {
            presenter.jpushRegister(JPushInterface.getRegistrationID(this));
            SpUtil.put("Token", weChatInfo.getToken());
            SpUtil.put("reloadNewWeb", true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    goToAnimation(2);
                }
            }, 300);

        } else {
            Intent mIntent = new Intent(appContext, BindPhoneActivity.class);
            mIntent.putExtra("weChatTempIdentifier", weChatInfo.getWeChatTempIdentifier());
            startActivityForResult(mIntent, 10);
            goToAnimation(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, not requestCode. Any child screen that returns 10
        // therefore closes this one after the same 300 ms delay.
        if (resultCode == 10) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    goToAnimation(2);
                }
            }, 300);
        }
    }

    private void sendCodeSuccess() {
        showMessage("发送验证码成功");
        // Disabling the button, separately from its clickable state, keeps it off for the whole
        // countdown even after loadDataSuccess makes it clickable.
        getVerification.setEnabled(false);
        new Thread(() -> {
            // Counts from 60 down to 0 with a one-second sleep before each update, giving 61
            // updates over about 61 seconds. The first label reads 60 seconds; at 0 the label
            // switches to the resend text and the button is enabled again.
            for (int i = 60; i >= 0; i--) {
                countTime = i;
                // A final copy is needed for the lambda, because the loop variable i keeps
                // changing.
                final int count = i;
                SystemClock.sleep(1000);
                // Checked after each sleep, so no UI work is posted once onDestroy has set the
                // flag; the thread then simply ends.
                if (destroyed) {
                    return;
                }
                runOnUiThread(() -> getVerification.setText(count == 0 ? "重发验证码" : count + "秒后重发"));
                if (countTime == 0) {
                    runOnUiThread(() -> getVerification.setEnabled(true));
                }
            }
        }).start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Set before the rest of teardown, so the countdown thread stops at its next check.
        destroyed = true;
        super.onDestroy();
        // Matches the registration in onCreate; without it the bus would keep delivering events to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
