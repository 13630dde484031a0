/*
 * Makes the two network calls of the change-password screen: asking the server for a verification
 * code and submitting the new password. Each call runs on a new thread and delivers to the main
 * thread. A result of "1" counts as success and is passed to the presenter's success callbacks.
 * Any other result shows the server's error text, and transport failures go through showErrorMsg.
 */
package com.fenrinex.university.login.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.LoginApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.ChangePasswordParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordPresenter extends BasePresenter {

    /**
     * Passes the activity to initContext; the observers below are bound to this presenter, so this
     * must happen before any request.
     */
    public ChangePasswordPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getVerification() {
        ApiClient.create(LoginApi.class).requestVerifycode().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                // Only the exact string "1" counts as success; a null result falls to the else
                // branch.
                if ("1".equals(messageTo.getResult())) {
                    getDataSuccess(messageTo.getResult());
                }else{
                    showMessage(messageTo.getError());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMsg(e);
            }
        });
    }

    public void changePassword(ChangePasswordParam param){
        ApiClient.create(LoginApi.class).changePassword(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo>(this) {
            @Override
            public void onNext(MessageTo messageTo) {
                if ("1".equals(messageTo.getResult())) {
                    // Unlike getVerification, this passes on the whole MessageTo rather than only
                    // its result string.
                    submitDataSuccess(messageTo);
                }else{
                    showMessage(messageTo.getError());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMsg(e);
            }
        });
    }

}
