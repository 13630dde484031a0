/*
 * Loads the saved authentication record for a view screen: getAuthenticationInfo shows a loading
 * dialog, requests the record on a new thread, and hands the AuthenticationTo to submitDataSuccess
 * on the main thread. AuthenticationPresenter instead delivers the same response through a direct
 * activity call. Failures are shown with showErrorMsg before MyObserver's own onError runs.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.AuthenticationTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthenticationSeePresenter extends BasePresenter {

    public AuthenticationSeePresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 查看认证
     */
    public void getAuthenticationInfo() {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).getAuthenticationInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<AuthenticationTo>(this) {
                    @Override
                    public void onNext(AuthenticationTo authenticationTo) {
                        submitDataSuccess(authenticationTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
