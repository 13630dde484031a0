/*
 * Fetches one page of courses sorted by page views, four per request, and passes each response
 * straight to getDataSuccess. The start value is sent as given, so the caller chooses the page. No
 * results are merged or kept in this presenter between calls.
 */
package com.fenrinex.university.home.presenter;

import android.util.Log;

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

/**
 * 热门需求的
 */

public class PopulaDemandPresenter extends BasePresenter {

    private List<CourseTo> list = new ArrayList<>();
    public PopulaDemandPresenter(BaseActivity context) {
        this.initContext(context);
    }

    /**
     * start goes to the server unchanged, with no minus-one offset as in the list presenters.
     */
    public void getPopularDemand(final int start){
        Map<String, String> map = new HashMap<>();
        map.put("start", start + "");
        // Asks for four courses per request, fewer than the ten used by the other presenters.
        map.put("limit", "4");
        // The pageViewsDesc flag is sent as true on every call; nothing here requests another
        // order.
        map.put("pageViewsDesc", "true");
        showLoadingDialog();
        ApiClient.create(HomeApi.class).getCourse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this) {
                    @Override
                    public void onNext(List<CourseTo> data) {
                        Log.i("1111", "onNext:没有4条数据"+data.size());
                            // Each response is handed on alone, because the list field is not
                            // filled here.
                            getDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown before the base observer handles the error.
                        showErrorMsg(e);
                        super.onError(e);

                    }
                });
    }
}
