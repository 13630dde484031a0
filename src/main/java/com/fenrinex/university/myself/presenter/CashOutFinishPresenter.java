/*
 * Fetches one cash-out order by its order number and reports the CashOutOrderTo through
 * getDataSuccess; the request runs on a new thread and the result arrives on the main thread.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.CashOutOrderTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashOutFinishPresenter extends BasePresenter {

    public CashOutFinishPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 查看提现订单
     */
    public void seeOrder(String orderNo) {
        // No loading dialog is shown for this lookup, and orderNo is passed to seeOrder as given,
        // with no check for null or empty.
        ApiClient.create(MyselfApi.class).seeOrder(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CashOutOrderTo>(this) {
                    @Override
                    public void onNext(CashOutOrderTo cashOutOrderTo) {
                        getDataSuccess(cashOutOrderTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
