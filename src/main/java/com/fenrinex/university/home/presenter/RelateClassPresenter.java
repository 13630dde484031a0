/*
 * Loads the courses linked to one teacher id page by page into a growing list and passes it to the
 * list view. getData stores the id and asks for ten courses, with the offset taken from
 * recyclePageIndex in the base presenter. Refresh and load-more call the base handler first and
 * then getData with the stored id, so getData must run once before either of them. Page 1 replaces
 * the list and later pages append to it.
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
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RelateClassPresenter extends BasePresenter {


    /**
     * Courses gathered across pages; this same list object goes to setRecycleList after every
     * response.
     */
    private List<CourseTo> relateList = new ArrayList<>();
    private String id;

    public RelateClassPresenter(BaseFragment context) {
        this.initContext(context);
    }
    public void getData(String id){
        // Kept so that refresh and load-more can repeat the query for the same teacher.
        this.id=id;
        Map<String, String> map = new HashMap<>();
        // start is the page index minus one: page 1 sends 0, page 3 sends 2.
        map.put("start", (recyclePageIndex - 1) + "");
        map.put("limit", "10");
        // multi is sent as false together with teacherId on every request.
        map.put("multi","false");
        map.put("teacherId",id);
        showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this) {
                    @Override
                    public void onNext(List<CourseTo> data) {
                        // Only page 1 clears the list, so a reload replaces the old items instead
                        // of adding them twice.
                        if (recyclePageIndex == 1) {
                            relateList.clear();
                        }
                        relateList.addAll(data);
                        setRecycleList(relateList);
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
        // The base call runs first, so any page change it makes is in place before getData reads
        // recyclePageIndex.
        super.recycleViewLoadMore();
        getData(this.id);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getData(this.id);
    }
}
