/*
 * Runs the login screen's network calls: phone verification codes, SMS and password login, WeChat
 * sign-in, the error-code table and push registration. Each request is built through ApiClient on
 * a new thread and answered on the main thread by a MyObserver bound to this presenter. Successful
 * logins store the returned result under "Token" in SpUtil before reporting it. WeChat replies and
 * code failures are cast straight to the current activity, so each method needs the LoginActivity
 * or BindPhoneActivity it names.
 */
package com.fenrinex.university.login.presenter;

import android.util.Log;

import com.fenrinex.university.login.BindPhoneActivity;
import com.fenrinex.university.login.LoginActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.LoginApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.ErrorInfoHelper;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.login.ErrorTo;
import com.welrara.applibrary.domain.login.JpushRegisterParam;
import com.welrara.applibrary.domain.login.LoginParam;
import com.welrara.applibrary.domain.login.SmsLoginParam;
import com.welrara.applibrary.domain.login.WeChatInfo;
import com.welrara.applibrary.domain.login.WeChatLoginParam;
import com.welrara.applibrary.domain.login.WeChatParam;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter {

    public LoginPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * Asks for a code with the "login" purpose. Success passes the result string to
     * getDataSuccess; any result other than "1" shows a generic network-error message instead of
     * the server's text.
     */
    public void getVerification(String phone) {
        LoginParam param = new LoginParam();
        param.setPhoneNumber(phone);
        ApiClient.create(LoginApi.class).requestCode("login", param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                if ("1".equals(messageTo.getResult())) {
                    getDataSuccess(messageTo.getResult());
                } else {
                    showMessage("网络错误，请重试!");
                }
            }

            // The activity must be a LoginActivity here; its finishGetverification runs before the
            // error message is shown.
            @Override
            public void onError(Throwable e) {
                ((LoginActivity) activity).finishGetverification();
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Works like getVerification but uses the "register" purpose; on failure it calls
     * BindPhoneActivity's finishGetverification.
     */
    public void getVerificationWeChat(String phone) {
        LoginParam param = new LoginParam();
        param.setPhoneNumber(phone);
        ApiClient.create(LoginApi.class).requestCode("register", param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                if ("1".equals(messageTo.getResult())) {
                    getDataSuccess(messageTo.getResult());
                } else {
                    showMessage("网络错误，请重试!");
                }
            }

            @Override
            public void onError(Throwable e) {
                ((BindPhoneActivity) activity).finishGetverification();
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Sends the phone and code. The reply's result is taken as the token without checking it,
     * saved under "Token" and then passed to submitDataSuccess.
     */
    public void verificationlogin(String phone, String code) {
        SmsLoginParam param = new SmsLoginParam();
        param.setPhoneNumber(phone);
        param.setVerifyCode(code);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).smsLogin(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                SpUtil.put("Token", messageTo.getResult());
                submitDataSuccess(messageTo.getResult());
            }

            @Override
            public void onError(Throwable e) {
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Exchanges the WeChat authorization code for user info and hands it to
     * LoginActivity.weChatLogin; the activity must be a LoginActivity.
     */
    public void weChatInfo(String code) {
        WeChatParam param = new WeChatParam();
        param.setCode(code);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).weChatInfo(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<WeChatInfo>(this) {
            @Override
            public void onNext(WeChatInfo weChatInfo) {
                ((LoginActivity) activity).weChatLogin(weChatInfo);
            }

            @Override
            public void onError(Throwable e) {
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Completes a WeChat login from BindPhoneActivity and returns the reply to that activity's
     * weChatLogin.
     */
    public void weChatLogin(WeChatLoginParam param) {
        showLoadingDialog();
        ApiClient.create(LoginApi.class).weChatLogin(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<WeChatInfo>(this) {
            @Override
            public void onNext(WeChatInfo weChatInfo) {
                ((BindPhoneActivity) activity).weChatLogin(weChatInfo);
            }

            @Override
            public void onError(Throwable e) {
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Replaces the shared ErrorInfoHelper.mList with the server's error-code list; clearing first
     * stops repeated calls from duplicating entries.
     */
    public void getErrorCode() {
        showLoadingDialog();
        ApiClient.create(LoginApi.class).getErrorCode().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<List<ErrorTo>>(this) {
            @Override
            public void onNext(List<ErrorTo> errorCodeTos) {
                ErrorInfoHelper.mList.clear();
                ErrorInfoHelper.mList.addAll(errorCodeTos);
            }

            @Override
            public void onError(Throwable e) {
                showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * Sends the push registration id to the server; the reply is ignored, and errors only reach
     * the base observer's onError.
     */
    public void jpushRegister(String registrationId) {
        JpushRegisterParam param = new JpushRegisterParam();
        param.setDeviceRegistrationId(registrationId);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).jpushRegister(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MessageTo messageTo) {
            }
        });
    }

    /**
     * Reuses SmsLoginParam with a password instead of a code; the reply is stored and reported the
     * same way as in verificationlogin.
     */
    public void passwordLogin(String phone, String pwd) {
        SmsLoginParam param = new SmsLoginParam();
        param.setPhoneNumber(phone);
        param.setPassword(pwd);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).passwordLogin(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                Log.i("222", "onNext: 1");
                SpUtil.put("Token", messageTo.getResult());
                submitDataSuccess(messageTo.getResult());
            }

            @Override
            public void onError(Throwable e) {
                // Here the base onError runs before showErrorMsg, the reverse of the order in the
                // other login calls.
                super.onError(e);
                showErrorMsg(e);
            }
        });
    }
}
