/*
 * Runs keyword course searches page by page and passes the results to the list view. search resets
 * to page 1 whenever the keyword changes, stores the keyword, and either shows an empty list or
 * asks for ten results. Refresh and load-more call the base handler and then search again with the
 * stored keyword. Because that keyword equals the stored one, the page index left by the base
 * handler is kept.
 */
package com.fenrinex.university.home.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter {

    /**
     * The results being shown; it becomes the response list on page 1, a new empty list for an
     * empty keyword, and is appended to on later pages.
     */
    List<CourseTo> list;
    String seacher;

    public SearchPresenter(BaseActivity context) {
        this.initContext(context);
    }

    /**
     * Searches by keyword with ten results per page, from page 1 for a new keyword; an empty
     * keyword shows no results. The keyword is kept for refresh and load-more.
     */
    public void search(String keyword) {
        // TextUtils.equals treats two nulls as equal, so only a real change of keyword resets the
        // page, while repeating the same keyword keeps the current page.
        if (!TextUtils.equals(keyword, seacher)) recyclePageIndex = 1;
        this.seacher=keyword;
        // isEmpty is true for both null and "", so no request is sent for either.
        if (TextUtils.isEmpty(keyword)) {
            setRecycleList(list = new ArrayList<>());
            return;
        }
        ApiClient.create(HomeApi.class)
                .searchCourse(this.recyclePageIndex - 1, 10, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<CourseTo>>(this) {
                    @Override
                    public void onNext(List<CourseTo> courseTos) {
                        if(recyclePageIndex != 1){
                            list.addAll(courseTos);
                        }else {
                            // On page 1 the response list itself becomes list, so later pages
                            // append into that object.
                            list = courseTos;
                        }
                        setRecycleList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the base error handling runs before the message is shown.
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // The stored keyword is reused, so the page reset in search is skipped and the base
        // handler's page index is used.
        search(this.seacher);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        search(this.seacher);
    }
}
