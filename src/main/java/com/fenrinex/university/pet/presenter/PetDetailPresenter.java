/*
 * Backs the pet detail screen. It fetches one pet's detail, adds it to or removes it from
 * favourites, and claims a coupon. Each request runs on a new thread and reports on the main
 * thread, and the detail goes to getDataSuccess. The three actions call back into
 * PetDetailActivity only when the server's result is "1". Because of those casts, the presenter
 * must be built with a PetDetailActivity, even though the constructor accepts any BaseActivity.
 */
package com.fenrinex.university.pet.presenter;

import com.fenrinex.university.pet.PetDetailActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.Param;
import com.welrara.applibrary.domain.pet.PetDetailTo;
import com.welrara.applibrary.domain.pet.ReceivedCouponParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PetDetailPresenter extends BasePresenter {
    public PetDetailPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getData(String id) {
        showLoadingDialog();
        ApiClient.create(PetApi.class).getPetDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetDetailTo>(this) {
                    @Override
                    public void onNext(PetDetailTo T) {
                        getDataSuccess(T);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown first, then the error goes on to MyObserver's
                        // own handling.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });

    }

    public void favoritePet(String commodityKey) {
        // No loading dialog is shown here, unlike in cancelFavoritePet. Any result other than "1"
        // leaves the screen unchanged.
        ApiClient.create(PetApi.class).favoritePet(commodityKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo T) {
                        if ("1".equals(T.getResult())) {
                            ((PetDetailActivity) activity).favoritePet(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });

    }

    public void cancelFavoritePet(String id) {
        showLoadingDialog();
        // Removal wraps the id in a Param body, whereas adding passes commodityKey directly.
        Param param = new Param();
        param.setId(id);
        ApiClient.create(PetApi.class).deleteFavorite(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // The message is shown for every response that reaches onNext, before the
                        // result check. The activity switches to not-favourite only on "1".
                        showMessage("取消收藏成功");
                        if ("1".equals(messageTo.getResult())) {
                            ((PetDetailActivity) activity).favoritePet(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });

    }

    public void receiveCoupon(String couponId) {
        // The coupon id is wrapped in ReceivedCouponParam. The activity's receivedCoupon runs only
        // on result "1".
        ReceivedCouponParam param = new ReceivedCouponParam();
        param.setCouponId(couponId);
        ApiClient.create(PetApi.class).receivedCoupon(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        if ("1".equals(to.getResult())) {
                            ((PetDetailActivity) activity).receivedCoupon();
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
