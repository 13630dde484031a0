/*
 * Reports to the server that a course item was viewed and ignores the reply. The request is tied
 * to the fragment handed to the constructor through the base presenter.
 */
package com.fenrinex.university.play.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程列表页：记录一次观看（进入观看历史）
 */
public class CourseBrowsePresenter extends BasePresenter<BaseFragment> {

    public CourseBrowsePresenter(BaseFragment fragment) {
        initContext(fragment);
    }

    public void courseBrowse(String courseItemId) {
        // The request runs on a new thread and its result is delivered on the main thread, where
        // onNext does nothing with the returned message.
        ApiClient.create(HomeApi.class).courseBrowse(courseItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo msg) {
                    }
                });
    }
}
