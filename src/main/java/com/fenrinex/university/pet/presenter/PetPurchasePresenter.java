/*
 * Builds a pet order request from the chosen commodity and the optional address, coupon and
 * shipping choices, then sends it either to fetch an order preview or to pay. Both methods fill a
 * PetOrderParam the same way. Each calls its PetApi endpoint on a new thread and delivers the
 * result on the Android main thread. The preview result goes to getDataSuccess and the payment
 * result to submitDataSuccess, so the screen can tell the two replies apart. A failure in either
 * call goes to showErrorMsg and then to the base observer.
 */
package com.fenrinex.university.pet.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.domain.pet.PetOrderParam;
import com.welrara.applibrary.domain.pet.PetOrderTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PetPurchasePresenter extends BasePresenter {
    public PetPurchasePresenter(BaseActivity context) {
        initContext(context);
    }

    public void getOrderDetail(String commodityId,String expressAddressId,String couponReceivedId,String commodityShippingMethodId){
        showLoadingDialog();
        PetOrderParam param=new PetOrderParam();
        param.setCommodityId(commodityId);
        // A null or empty id leaves that field unset on the param rather than sending an empty
        // string, so callers may pass "" when no address, coupon or shipping method is chosen.
        if(!TextUtils.isEmpty(expressAddressId))
            param.setExpressAddressId(expressAddressId);
        if(!TextUtils.isEmpty(couponReceivedId))
            param.setCouponReceivedId(couponReceivedId);
        if(!TextUtils.isEmpty(commodityShippingMethodId))
            param.setCommodityShippingMethodId(commodityShippingMethodId);
        // The request runs on a fresh thread, while onNext and onError run on the main thread,
        // where the view can be touched.
        ApiClient.create(PetApi.class).getPetOrder(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetOrderTo>(this) {
                    @Override
                    public void onNext(PetOrderTo data) {
                        getDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
    public void pay(String commodityId,String expressAddressId,String couponReceivedId,String commodityShippingMethodId
                    ,int commodityPaymentMethod){
        showLoadingDialog();
        PetOrderParam param=new PetOrderParam();
        param.setCommodityId(commodityId);
        if(!TextUtils.isEmpty(expressAddressId))
            param.setExpressAddressId(expressAddressId);
        if(!TextUtils.isEmpty(couponReceivedId))
            param.setCouponReceivedId(couponReceivedId);
        if(!TextUtils.isEmpty(commodityShippingMethodId))
            param.setCommodityShippingMethodId(commodityShippingMethodId);
        // The payment method is sent as its decimal text, so 2 becomes "2".
        param.setCommodityPaymentMethod(""+commodityPaymentMethod);
        ApiClient.create(PetApi.class).pay(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PayInfo>(this) {
                    @Override
                    public void onNext(PayInfo data) {
                        submitDataSuccess(data);
                    }


                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
