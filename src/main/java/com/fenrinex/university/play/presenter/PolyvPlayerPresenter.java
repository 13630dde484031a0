/*
 * Sends course requests through HomeApi, each run on a new thread with its reply delivered on the
 * Android main thread. A course detail goes to getDataSuccess and a share link's result string to
 * submitDataSuccess, both inherited from BasePresenter. The agent and browse requests discard
 * their replies.
 */
package com.fenrinex.university.play.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.main.CourseToDetailTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程详情页：详情交给 loadDataSuccess，分享链接交给 submitDataSuccess；
 * 分享与观看只做记录
 */
public class PolyvPlayerPresenter extends BasePresenter<BaseActivity> {

    public PolyvPlayerPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getCourseDetail(String courseId) {
        // Only the detail request shows the loading dialog; the other three run without one.
        showLoadingDialog();
        // subscribeOn puts the network call on a fresh thread and observeOn moves onNext and
        // onError back to the main thread, so the callbacks may touch views.
        ApiClient.create(HomeApi.class).getCourseDetail(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CourseToDetailTo>(this) {
                    @Override
                    public void onNext(CourseToDetailTo model) {
                        getDataSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown first, then passed on to MyObserver's own handling.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void getShareUrl(String courseId) {
        ApiClient.create(HomeApi.class).getShareUrl(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(this) {
                    @Override
                    public void onNext(MessageTo<String> msg) {
                        // Only the result string of the MessageTo reaches submitDataSuccess; any
                        // other fields in the reply are dropped.
                        submitDataSuccess(msg.getResult());
                    }
                });
    }

    /**
     * Fire-and-forget: onNext is empty and errors are left to MyObserver's default handling.
     */
    public void agentRecord(String courseId) {
        ApiClient.create(HomeApi.class).agentRecord(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo msg) {
                    }
                });
    }

    /**
     * Takes a course item id rather than a course id, and like agentRecord ignores the reply.
     */
    public void courseBrowse(String courseItemId) {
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
