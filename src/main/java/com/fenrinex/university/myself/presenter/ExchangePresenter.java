/*
 * Loads recharge options, the user's pet-coin data and one charge order's details, and starts
 * payment for an order. Each is a MyselfApi request that runs on a new thread and reports back on
 * the Android main thread. Recharge options go to getDataSuccess and pet-coin data to
 * submitDataSuccess. Order details and payment data are passed straight to ExchangeActivity, so
 * the presenter must be built with an ExchangeActivity. Every failure goes to showErrorMsg and to
 * MyObserver's own onError.
 */
package com.fenrinex.university.myself.presenter;

import android.util.Log;

import com.fenrinex.university.myself.ExchangeActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.ChargeOrderTo;
import com.welrara.applibrary.domain.myself.ChargeTo;
import com.welrara.applibrary.domain.myself.PetCoinsTo;
import com.welrara.applibrary.domain.myself.WeChatPay;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangePresenter extends BasePresenter {

    private List<ChargeTo>mList = new ArrayList<>();

    /**
     * The context is stored through initContext, and the casts in getOderInfo and pay need it to
     * be an ExchangeActivity, or a ClassCastException is thrown when the data arrives.
     */
    public ExchangePresenter(BaseActivity context){
        initContext(context);
    }

    /**
     * Fetches the recharge list without showing the loading dialog and passes the whole list,
     * unfiltered, to getDataSuccess.
     */
    public void getExchangeTo(){
        ApiClient.create(MyselfApi.class)
                .reCharge()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<ChargeTo>>(ExchangePresenter.this) {
                    @Override
                    public void onNext(List<ChargeTo> msg) {
                        getDataSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses submitDataSuccess rather than getDataSuccess, so this result and the recharge list
     * arrive through separate callbacks.
     */
    public void getMyPetCoins(){
        ApiClient.create(MyselfApi.class)
                .getMyPetCoins()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetCoinsTo>(ExchangePresenter.this) {
                    @Override
                    public void onNext(PetCoinsTo msg) {
                        submitDataSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Looks up one order by its order number and gives the ChargeOrderTo to
     * ExchangeActivity.getOrderInfo on the main thread.
     */
    public void getOderInfo(String orderSn){
        ApiClient.create(MyselfApi.class)
                .getOderInfo(orderSn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ChargeOrderTo>(ExchangePresenter.this) {
                    @Override
                    public void onNext(ChargeOrderTo msg) {
                        ((ExchangeActivity)activity).getOrderInfo(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the loading dialog, then chooses the request by type. A type of 2 calls exchangeWx and
     * hands a WeChatPay object to ExchangeActivity.pay. Any other value calls exchange and hands
     * over only the String result of the MessageTo. For example, pay(sn, 2) takes the first
     * branch, while pay(sn, 1) or pay(sn, 0) take the second.
     */
    public void pay(String orderSn,int type){
        showLoadingDialog();
        if(type==2){
            Log.i("2222", "pay: wx");
            ApiClient.create(MyselfApi.class)
                    .exchangeWx(orderSn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<WeChatPay>(ExchangePresenter.this) {

                        @Override
                        public void onNext(WeChatPay msg) {
                            ((ExchangeActivity)activity).pay(msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showErrorMsg(e);
                        }
                    });
        }else{
            Log.i("2222", "pay: zfb");
            ApiClient.create(MyselfApi.class)
                    .exchange(orderSn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<MessageTo<String>>(ExchangePresenter.this) {

                        @Override
                        public void onNext(MessageTo<String> msg) {
                            ((ExchangeActivity)activity).pay(msg.getResult());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showErrorMsg(e);
                        }
                    });
        }

    }

}
