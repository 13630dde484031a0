/*
 * Loads job categories from RecruitApi for an activity. The request runs on a new thread and
 * results are delivered on the main thread. A first-page response replaces the held list and later
 * pages append to it; either way the list goes to setRecycleList. Errors are shown to the user and
 * then passed on to MyObserver's own handling.
 */
package com.fenrinex.university.recruit.business.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.RecruitApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.recruit.JobCategoryList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseJobPresenter extends BasePresenter {
    private List<JobCategoryList> list = new ArrayList<>();


    public ReleaseJobPresenter(BaseActivity context) {
        initContext(context);
    }

    public void getData() {
        // The loading dialog opens before the request, so the user sees progress while the
        // background call runs.
        showLoadingDialog();
        ApiClient.create(RecruitApi.class).
                getJobCategoryList("3000",5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<JobCategoryList>>(this) {
                    @Override
                    public void onNext(List<JobCategoryList> data) {
                        // recyclePageIndex comes from the base presenter, and any value but 1
                        // counts as a follow-on page. For example, a second response of 5 items
                        // after a first of 5 leaves 10 in the list.
                        if (recyclePageIndex != 1) {
                            list.addAll(data);
                        } else {
                            // Page 1 takes the response list itself, so earlier pages are dropped
                            // on refresh.
                            list = data;
                        }
                        setRecycleList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message reaches the user before the base observer handles the
                        // failure.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
