/*
 * Wraps three MyselfApi requests for the order screen: the user's pet-coin balance, the coupons
 * offered for a course, and the course purchase. Each method builds a fresh API proxy and runs the
 * request on a new background thread. It delivers the outcome on the Android main thread through a
 * MyObserver tied to this presenter. Successful reads go to getDataSuccess and the purchase result
 * goes to submitDataSuccess, so the owning activity can tell them apart. Every failure is shown
 * with showErrorMsg and also passed to MyObserver's own onError.
 */
package com.fenrinex.university.order.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.domain.myself.BuyCourseParam;
import com.welrara.applibrary.domain.myself.OrderCouponTo;
import com.welrara.applibrary.domain.myself.PetCoinsTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCouponPresenter extends BasePresenter {

    /**
     * Hands the activity to initContext before any request can be made through this presenter.
     */
    public OrderCouponPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getMyPetCoins() {
        ApiClient.create(MyselfApi.class)
                .getMyPetCoins()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetCoinsTo>(this) {
                    @Override
                    public void onNext(PetCoinsTo petCoinsToCoinTos) {
                        getDataSuccess(petCoinsToCoinTos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * courseId is passed to the API unchanged, and the list from onNext goes to getDataSuccess as
     * is, so an empty coupon list reaches the activity as an empty list.
     */
    public void getOrderCounpon(String courseId) {
        ApiClient.create(MyselfApi.class)
                .getOrderCounpon(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<OrderCouponTo>>(this) {
                    @Override
                    public void onNext(List<OrderCouponTo> orderCouponList) {
                        getDataSuccess(orderCouponList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * The purchase result is routed to submitDataSuccess rather than getDataSuccess, which keeps
     * it apart from the coin and coupon reads that share the same activity.
     */
    public void buyCourse(BuyCourseParam param) {
        ApiClient.create(MyselfApi.class)
                .buyCourse(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CourseToDetailTo>(this) {
                    @Override
                    public void onNext(CourseToDetailTo courseToDetailTo) {
                        submitDataSuccess(courseToDetailTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here MyObserver's own onError runs before the message is shown, the
                        // reverse of the order in the two read requests.
                        super.onError(e);
                        showErrorMsg(e);
                    }

                });
    }
}
