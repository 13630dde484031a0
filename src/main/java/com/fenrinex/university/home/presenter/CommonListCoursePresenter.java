/*
 * Loads paged courses for one category key into an activity's list. getData sends start as
 * recyclePageIndex minus one, with ten per page. Page 1 replaces the kept list, later pages append
 * to it, and the whole list goes to setRecycleList each time. Refresh and load-more run the base
 * handling first and then repeat getData with the remembered key.
 */
package com.fenrinex.university.home.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonListCoursePresenter extends BasePresenter<BaseActivity>{
    private List<CourseTo> mlist = new ArrayList<>();
    private String key;

    public CommonListCoursePresenter(BaseActivity mFragment) {
        this.initContext(mFragment);
    }

    public void getData(String key){
        // Kept so refresh and load-more can repeat the same query; it is null until getData is
        // first called.
        this.key = key;
        HashMap<String,String> map = new HashMap<>();
        // Page index 1 becomes start "0", and page 2 becomes "1".
        map.put("start",""+(recyclePageIndex-1));
        map.put("limit","10");
        map.put("courseCategoryKey",key);

        this.showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this){
                    @Override
                    public void onNext(List<CourseTo> ltos) {
                        // Page 1 clears first, so a refresh shows only the new first page rather
                        // than adding it to the old rows.
                        if(recyclePageIndex == 1) mlist.clear();
                        mlist.addAll(ltos);
                        setRecycleList(mlist);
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
        getData(key);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getData(key);
    }


}
