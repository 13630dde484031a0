/*
 * Loads courses of one fixed category, ten at a time, into a list kept across calls, and reports
 * the paging state to its activity. The caller passes the page number. The response clears the
 * list on page 0 and appends to it on later pages. It then tells the activity either that no more
 * pages remain or that a refresh has finished, before handing over the list. The activity passed
 * to the constructor must be a PetWorkCourseActivity, because the callback casts to that type.
 */
package com.fenrinex.university.home.presenter;

import com.fenrinex.university.home.PetWorkCourseActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PetWorkCoursePresenter extends BasePresenter {


    /**
     * Every course loaded so far; the short-page check below compares its size with the count a
     * full set of pages would give.
     */
    private List<CourseTo> mlist = new ArrayList<>();

    public PetWorkCoursePresenter(BaseActivity context) {
        this.initContext(context);
    }

    /**
     * start is the page number sent to the server, ten courses a page. Page 0 means a fresh
     * load.
     */
    public void getData(int start){

        Map<String, String> map = new HashMap<>();
        map.put("start", start + "");
        map.put("limit", "10");
        // The category key is fixed here, so every call fetches the same category.
        map.put("courseCategoryKey","2000-2004-");
        showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this) {
                    @Override
                    public void onNext(List<CourseTo> data) {
                        // Page 0 clears earlier results so a reload shows no duplicates. Any
                        // other page appends to what is already loaded.
                        if(start == 0){
                            mlist.clear();
                        }
                        mlist.addAll(data);
                        // A later page counts as short when the list holds fewer than (start + 1)
                        // * 10 items. For start 2 the full count is 30, so 27 loaded gives 27 - 30
                        // = -3 and marks no more data. Page 0 never takes this branch.
                        if (start != 0 && null != mlist && mlist.size() - (start + 1) * 10 < 0){
                            ((PetWorkCourseActivity)activity).setNoMore();
                        }else {
                        // Refresh completion is reported only for page 0; a full later page
                        // reports neither state.
                        if (start == 0){
                            ((PetWorkCourseActivity)activity).setRefreshComplete();
                        }
                        }
                        setRecycleList(mlist);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);

                    }
                });
    }

}
