/*
 * Backs a cash-out screen with two independent server calls. getAccount loads the account and
 * reports it through getDataSuccess, and cashOut submits a CashOutParam and reports only the
 * reply's result value through submitDataSuccess. Both run on a new thread, deliver on the main
 * thread and show no loading dialog; errors go to showErrorMsg, then to MyObserver's onError.
 * Nothing ties the two calls together, so the caller decides their order.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.AccountTo;
import com.welrara.applibrary.domain.myself.CashOutParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashOutPresenter extends BasePresenter {

    public CashOutPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 获取账户
     */
    public void getAccount(){
        ApiClient.create(MyselfApi.class).getAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<AccountTo>(this) {
                    @Override
                    public void onNext(AccountTo accountTo) {
                        getDataSuccess(accountTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void cashOut(CashOutParam param){
        ApiClient.create(MyselfApi.class).cashOut(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // Only getResult() is passed on, not the whole MessageTo, so the view's
                        // submit callback receives that value alone; a null result is forwarded as
                        // null.
                        submitDataSuccess(messageTo.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
