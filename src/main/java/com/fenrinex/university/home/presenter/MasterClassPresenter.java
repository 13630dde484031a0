/*
 * Loads one teacher's courses page by page for a fragment's list, with multi set in the query.
 * start is recyclePageIndex minus one, and each page asks for ten. Page 1 replaces masterList,
 * later pages append, and the whole list goes to setRecycleList. Refresh and load-more repeat
 * getData with the stored teacher id.
 */
package com.fenrinex.university.home.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MasterClassPresenter extends BasePresenter<BaseFragment>{
    private List<CourseTo> masterList = new ArrayList<>();
    private String id;

    public MasterClassPresenter(BaseFragment mFragment) {
        this.initContext(mFragment);
    }

    public void getData(String id){
        // Stored so recycleViewRefresh and recycleViewLoadMore can call getData with the same
        // teacher.
        this.id = id;
        HashMap<String,String> map = new HashMap<>();
        // Page index 1 is sent as start "0", and page 3 as "2".
        map.put("start",""+(recyclePageIndex-1));
        map.put("limit","10");
        map.put("multi","true");
        map.put("teacherId",id);

        this.showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this){
                    @Override
                    public void onNext(List<CourseTo> ltos) {
                        // For example, page 1 clears the list, and page 2 then adds its rows after
                        // page 1's.
                        if(recyclePageIndex == 1) masterList.clear();
                        masterList.addAll(ltos);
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
        getData(id);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getData(id);
    }

}
