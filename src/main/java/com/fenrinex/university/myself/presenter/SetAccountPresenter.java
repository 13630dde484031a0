/*
 * Sends a SetAccountParam to the server on a new thread and reports the MessageTo's result to
 * getDataSuccess on the Android main thread. No loading dialog is shown.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.SetAccountParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetAccountPresenter extends BasePresenter {

    public SetAccountPresenter(BaseActivity context){
        initContext(context);
    }

    public void setAccount(SetAccountParam param){
        ApiClient.create(MyselfApi.class)
                .setAccount(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(SetAccountPresenter.this) {
                    @Override
                    public void onNext(MessageTo msg) {
                        // Only the result field is passed on, not the whole MessageTo, and it is
                        // passed whatever its value. Errors go to showErrorMsg and then to the
                        // base observer.
                        getDataSuccess(msg.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

}
