/*
 * Drives a shop detail screen: it loads the shop's details and sends coupon claims and add or
 * remove favourite requests to the pet API. Each call runs on a new thread and reports back on the
 * main thread. The detail load hands its data to getDataSuccess. The three actions call back into
 * the screen only when the reply's result is "1", casting the inherited activity to
 * ShopDetailActivity, so this presenter must be built with that activity. Any other result leaves
 * the screen untouched, and errors go to showErrorMsg and the base observer.
 */
package com.fenrinex.university.pet.presenter;

import com.fenrinex.university.pet.ShopDetailActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.Param;
import com.welrara.applibrary.domain.pet.PetListTo;
import com.welrara.applibrary.domain.pet.ReceivedCouponParam;
import com.welrara.applibrary.domain.pet.ShopDetailTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDetailPresenter extends BasePresenter {
    private List<PetListTo> list=new ArrayList<>();
    public ShopDetailPresenter(BaseActivity context){
        initContext(context);
    }

    public void getShopDetail(String id){
        // The shop id is passed as given, and the whole ShopDetailTo reaches the view through
        // getDataSuccess; no loading dialog is opened here.
        ApiClient.create(PetApi.class).getShopDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopDetailTo>(this) {
                    @Override
                    public void onNext(ShopDetailTo data) {
                        getDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }
    /**
     * 领取优惠券
     */
    public void receiveCoupon(String id){
        // The coupon id travels inside a ReceivedCouponParam body, and only a "1" result calls the
        // screen's receivedCoupon.
        ReceivedCouponParam myParam=new ReceivedCouponParam();
        myParam.setCouponId(id);
        ApiClient.create(PetApi.class).receivedCoupon(myParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo data) {
                        if("1".equals(data.getResult())) {
                            ((ShopDetailActivity)activity).receivedCoupon();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }

                });
    }
    /**
     * 收藏商家
     */
    public void favoriteShop(String id){
        // Unlike the delete call, the shop id is passed directly, and a "1" result calls
        // favoritePet(true) on the screen.
        ApiClient.create(PetApi.class).favoriteShop(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo data) {
                        if("1".equals(data.getResult())){
                            ((ShopDetailActivity)activity).favoritePet(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }

                });
    }
    /**
     * 删除收藏商家
     */
    public void deleteFavoriteShop(String id){
        // Removal sends the id inside a Param body, and a "1" reply calls favoritePet(false), the
        // same screen hook that favoriteShop calls with true.
        Param param=new Param();
        param.setId(id);
        ApiClient.create(PetApi.class).deleteFavoriteShop(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo data) {
                        if("1".equals(data.getResult())){
                            ((ShopDetailActivity)activity).favoritePet(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }

                });
    }
}
