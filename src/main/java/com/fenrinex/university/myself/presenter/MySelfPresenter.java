/*
 * Loads the buyer and seller summaries and the member's info for a fragment. Each MyselfApi
 * request runs on a new thread and reports on the Android main thread. Buyer and seller data go
 * straight into MySelfFragment setters, while member info goes through submitDataSuccess. The
 * buyer and seller loads show the loading dialog first; the member-info load does not.
 */
package com.fenrinex.university.myself.presenter;

import com.fenrinex.university.myself.MySelfFragment;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.HistoryTo;
import com.welrara.applibrary.domain.myself.MemberInfo;
import com.welrara.applibrary.domain.myself.MemberSellerTo;
import com.welrara.applibrary.domain.myself.MemberTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySelfPresenter extends BasePresenter {


    private List<HistoryTo> list = new ArrayList<>();

    /**
     * Takes a fragment, not an activity. The success callbacks cast mFragment to MySelfFragment,
     * so passing any other fragment fails with a ClassCastException when data arrives.
     */
    public MySelfPresenter(BaseFragment context){
        initContext(context);
    }

    /**
     * Passes the MemberTo to setBuyerData. Errors go to showErrorMsg and then to the base
     * observer.
     */
    public void getMemberBuyerData(){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class)
                .getMemberBuyerData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MemberTo>(MySelfPresenter.this) {
                    @Override
                    public void onNext(MemberTo msg) {
                        ((MySelfFragment)mFragment).setBuyerData(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
    /**
     * Follows the same flow as getMemberBuyerData, but with MemberSellerTo and setSellerData.
     */
    public void getMemberSellerData(){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class)
                .getMemberSellerData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MemberSellerTo>(MySelfPresenter.this) {
                    @Override
                    public void onNext(MemberSellerTo msg) {
                        ((MySelfFragment)mFragment).setSellerData(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs without a loading dialog and hands the MemberInfo to submitDataSuccess instead of to a
     * fragment setter.
     */
    public void getMemberInfo() {
        ApiClient.create(MyselfApi.class)
                .getMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MemberInfo>(MySelfPresenter.this) {
                    @Override
                    public void onNext(MemberInfo msg) {
                        submitDataSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

}
