/*
 * Fetches the new home page data once per call and hands the result to the presenter's success
 * path, or to its error handling on failure.
 */
package com.fenrinex.university.homenew.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.HomeMainDataTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新首页数据：轮播图、好师傅、优质店家、热门宠物、今日特价宠物和课堂
 */
public class HomeNewPresenter extends BasePresenter<BaseFragment> {

    public HomeNewPresenter(BaseFragment mFragment) {
        // The fragment goes to initContext before any request can be made.
        this.initContext(mFragment);
    }

    /**
     * 首页数据交给页面的 loadDataSuccess
     */
    public void getHomeMainDataTo() {
        // The request runs on a fresh thread from Schedulers.newThread, and its results are
        // delivered on the Android main thread, so the callbacks may touch views.
        ApiClient.create(HomeApi.class).getHomeMainData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<HomeMainDataTo>(this) {
                    @Override
                    public void onNext(HomeMainDataTo homeMainDataTo) {
                        getDataSuccess(homeMainDataTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, and then the error is shown
                        // through showErrorMsg.
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }
}
