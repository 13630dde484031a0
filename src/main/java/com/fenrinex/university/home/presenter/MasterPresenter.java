/*
 * Loads the teacher list page by page for an activity. The constructor starts the first request at
 * once, so the activity passed in must be ready to receive results. Refresh and load-more run the
 * base handling and then request the page held in recyclePageIndex. Each page's records join
 * masterList, which goes whole to setRecycleList.
 */
package com.fenrinex.university.home.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.MasterMainTo;
import com.welrara.applibrary.domain.main.MasterTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MasterPresenter extends BasePresenter<BaseActivity>{
    private List<MasterTo> masterList = new ArrayList<>();

    public MasterPresenter(BaseActivity mFragment) {
        this.initContext(mFragment);
        getMasterData();
    }

    private void getMasterData(){
        // Unlike the course queries, the page index itself is sent, not the index minus one, with
        // ten teachers per page and no loading dialog.
        ApiClient.create(HomeApi.class).getTeacherList(recyclePageIndex,"10")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MasterMainTo>(this){
                    @Override
                    public void onNext(MasterMainTo model) {
                        // Page 1 replaces masterList; later pages are appended to it.
                        if (recyclePageIndex == 1) masterList.clear();
                        masterList.addAll(model.getRecords());
                        setRecycleList(masterList);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Asks for whatever page recyclePageIndex holds after the base load-more handling.
        getMasterData();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMasterData();
    }

}
