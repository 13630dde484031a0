/*
 * Runs the job-intention screen's three RecruitApi calls: loading the job category tree, saving an
 * edited intention and loading the saved one. Each call shows the loading dialog first. The
 * request runs on a new thread and its result is delivered on the Android main thread. On failure
 * the error message is shown before the base observer's own onError runs.
 */
package com.fenrinex.university.recruit.personal.presenter;

import com.fenrinex.university.recruit.personal.JobIntentionActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.RecruitApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.recruit.EditIntentionParam;
import com.welrara.applibrary.domain.recruit.IntentionTo;
import com.welrara.applibrary.domain.recruit.JobCategoryList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobIntentionPresenter extends BasePresenter {

    private List<JobCategoryList> list = new ArrayList<>();


    public JobIntentionPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * Loads the category tree and hands only the children of the first top-level category to
     * getDataSuccess.
     */
    public void getCategoryData() {
        showLoadingDialog();
        ApiClient.create(RecruitApi.class).getJobCategoryList("3000", 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<JobCategoryList>>(this) {
                    @Override
                    public void onNext(List<JobCategoryList> jobCategoryLists) {
                        // The response must hold at least one category, because an empty list
                        // makes get(0) throw IndexOutOfBoundsException.
                        getDataSuccess(jobCategoryLists.get(0).getChildren());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        // showErrorMsg runs before super.onError, so the message is shown before
                        // MyObserver's own error handling.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the edited intention. The MessageTo reply body is ignored, and only the fact of
     * success is reported to the activity.
     */
    public void editIntention(EditIntentionParam editIntentionParam) {
        showLoadingDialog();
        ApiClient.create(RecruitApi.class).editIntention(editIntentionParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    // The cast requires the activity held by the base presenter to be a
                    // JobIntentionActivity; any other activity throws ClassCastException here.
                    @Override
                    public void onNext(MessageTo messageTo) {
                        ((JobIntentionActivity) activity).editIntentionSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the saved intention and passes the IntentionTo unchanged to submitDataSuccess.
     */
    public void getIntention() {
        showLoadingDialog();
        ApiClient.create(RecruitApi.class).getIntention()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<IntentionTo>(this) {
                    @Override
                    public void onNext(IntentionTo intentionTo) {
                        submitDataSuccess(intentionTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

}
