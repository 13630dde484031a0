/*
 * Handles the commission account screen. getCommission loads the account figures and reports them
 * through getDataSuccess. exchange shows a loading dialog, scales the whole-number amount and
 * submits an exchange request whose reply goes to submitDataSuccess. Both requests run on a new
 * thread and deliver on the main thread, with errors shown first and then passed to MyObserver.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.CommissionTo;
import com.welrara.applibrary.domain.myself.ExchangeParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommissionPresenter extends BasePresenter {

    public CommissionPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 用户账户信息
     */
    public void getCommission() {
        // No loading dialog is shown for this load.
        ApiClient.create(MyselfApi.class).getCommission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CommissionTo>(this) {
                    @Override
                    public void onNext(CommissionTo commissionTo) {
                        getDataSuccess(commissionTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * 兑换
     */
    public void exchange(int amount){
        showLoadingDialog();
        ExchangeParam param = new ExchangeParam();
        // The entered amount is multiplied by 100 before sending, so 5 becomes 500; this is int
        // arithmetic, so amounts above 21474836 wrap around.
        param.setAmount(amount*100);
        ApiClient.create(MyselfApi.class).exchangeCoin(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        submitDataSuccess(messageTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
