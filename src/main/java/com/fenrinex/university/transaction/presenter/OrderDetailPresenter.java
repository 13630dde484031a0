/*
 * Drives the pet-trade order detail screen by loading one order's details and performing actions
 * on that order. Each action is a request that runs on a new thread and reports back on the main
 * thread. Loaded details go to getDataSuccess, while cancelling and confirming receipt answer by
 * loading the details again so the screen shows the order's new state. Payment goes through PetApi
 * rather than MyselfApi and hands the PayInfo to submitDataSuccess. Express tracking is delivered
 * straight to the hosting activity. Every failure is shown through showErrorMsg before
 * MyObserver's own onError runs.
 */
package com.fenrinex.university.transaction.presenter;

import com.fenrinex.university.transaction.OrderDetailActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.ExpressTo;
import com.welrara.applibrary.domain.pet.OrderDealTo;
import com.welrara.applibrary.domain.pet.OrderDetailTo;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.domain.pet.PetOrderParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* @Description:    宠物交易订单详情
*/

public class OrderDetailPresenter extends BasePresenter {
    public OrderDetailPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void seeOrderDetail(final String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).seeOrderDetail(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<OrderDetailTo>(this) {
                    @Override
                    public void onNext(OrderDetailTo to) {
                        getDataSuccess(to);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void cancelOrder(final String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).cancelOrder(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<OrderDealTo>(this) {
                    @Override
                    public void onNext(OrderDealTo orderDealTo) {
                        // The cancel reply itself is not used; reloading the detail shows the
                        // cancelled state and opens the loading dialog again.
                        seeOrderDetail(goodsOrderNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void payOrder(final String goodsOrderNo,String payType){
        showLoadingDialog();
        PetOrderParam param = new PetOrderParam();
        // Appending "" leaves payType unchanged unless it is null, in which case the text "null"
        // is sent.
        param.setCommodityPaymentMethod(payType + "");
        // Payment is the one request here sent through PetApi, with the order number as its own
        // argument and the payment method inside the body.
        ApiClient.create(PetApi.class).payOrder(goodsOrderNo,param)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PayInfo>(this) {
                    @Override
                    public void onNext(PayInfo payInfo) {
                        submitDataSuccess(payInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Unlike the other calls, the result skips the base success callbacks and goes to
     * OrderDetailActivity.getExpreeSuccess. If the presenter's activity is any other type, a
     * ClassCastException is thrown when the reply arrives.
     */
    public void seeExpress(String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).seeExpress(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ExpressTo>(this) {
                    @Override
                    public void onNext(ExpressTo expressTo) {
                        ((OrderDetailActivity)activity).getExpreeSuccess(expressTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void confirmReceive(final String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).confirmReceive(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // A confirmed receipt is followed by a fresh detail load, as in
                        // cancelOrder, so the view picks up the order's updated state.
                        seeOrderDetail(goodsOrderNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
