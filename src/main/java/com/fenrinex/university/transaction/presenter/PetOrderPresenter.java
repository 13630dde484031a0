/*
 * Serves one tab of a paged pet-order list, filtered by the order type given at construction, ten
 * orders per page. getOrder builds its query from the base class's recyclePageIndex and from type.
 * Its reply either replaces or extends the held list before setRecycleList shows it.
 * Pull-to-refresh and load-more run the base handling and then call getOrder, while cancelling or
 * confirming receipt resets to page one and reloads so the list reflects the change. Express and
 * payment replies are not kept in the list but are passed to getDataSuccess and submitDataSuccess.
 * Every failure is shown before MyObserver's onError runs.
 */
package com.fenrinex.university.transaction.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.ExpressTo;
import com.welrara.applibrary.domain.pet.OrderDealTo;
import com.welrara.applibrary.domain.pet.OrderPetTo;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.domain.pet.PetOrderParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 与宠物物相关的
 */

public class PetOrderPresenter extends BasePresenter {

    /**
     * Rows shown so far across loaded pages: page one replaces this list, and later pages append
     * to it.
     */
    private List<OrderPetTo.RecordsEntity> list = new ArrayList<>();

    private String role ;//买家 或 卖家
    /**
     * A value of 0 sends no state filter; 4 also limits the list to orders not yet evaluated.
     */
    private int type ;//订单类型

    public PetOrderPresenter(BaseFragment fragment, String role, int type){
        initContext(fragment);
        this.role = role;
        this.type = type;
    }

    /**
     * For type 4 on page 2 the map holds page=2, limit=10, state=4 and evaluated=false; for type 0
     * on page 1 it holds only page=1 and limit=10.
     */
    public void getOrder(){
        HashMap map = new HashMap<>();
        map.put("page",recyclePageIndex+"");
        map.put("limit","10");

        if(type != 0) {
            map.put("state",type+"");
        }
        if(type == 4) {
            map.put("evaluated","false");
        }

        showLoadingDialog();
        ApiClient.create(MyselfApi.class).getPetOrderList(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<OrderPetTo>(this) {
                    @Override
                    public void onNext(OrderPetTo payInfo) {
                        if (recyclePageIndex != 1) {
                            list.addAll(payInfo.getRecords());
                        } else {
                            // Page one keeps the reply's own list object, so later pages append
                            // into that list: 10 rows on page one plus 10 on page two leave 20
                            // rows.
                            list = payInfo.getRecords();
                        }
                        setRecycleList(list);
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
                        // Resetting to page one before reloading makes the reply replace the whole
                        // list instead of being appended to the rows already shown.
                        recyclePageIndex=1;
                        getOrder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void seeExpress(String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).seeExpress(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ExpressTo>(this) {
                    @Override
                    public void onNext(ExpressTo expressTo) {
                        // Tracking data goes to getDataSuccess and never enters the order list.
                        getDataSuccess(expressTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void payOrder(String goodsOrderNo,String payType){
        showLoadingDialog();
        PetOrderParam param = new PetOrderParam();
        param.setCommodityPaymentMethod(payType + "");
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

    public void confirmReceive(String goodsOrderNo){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).confirmReceive(goodsOrderNo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // As after a cancel, page one is reloaded so the reply replaces the list
                        // and shows the order's new state.
                        recyclePageIndex=1;
                        getOrder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        // The base refresh runs first, so getOrder reads the page index as that handling leaves
        // it.
        getOrder();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // After the base load-more handling, getOrder fetches the page named by recyclePageIndex
        // and appends it to the list unless it is page one.
        getOrder();
    }

}
