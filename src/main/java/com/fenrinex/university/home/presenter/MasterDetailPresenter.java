/*
 * Fetches one teacher's detail by id for an activity and passes the MasterDetailTo to
 * getDataSuccess, showing an error message on failure. Nothing is kept between calls, and each
 * getMasterData call shows the loading dialog and sends a fresh request.
 */
package com.fenrinex.university.home.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.HomeApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.main.MasterDetailTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MasterDetailPresenter extends BasePresenter<BaseActivity>{
    public MasterDetailPresenter(BaseActivity mFragment) {
        this.initContext(mFragment);
    }

    public void getMasterData( String id){
        this.showLoadingDialog();
        ApiClient.create(HomeApi.class).getTeacherDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MasterDetailTo>(this){
                    @Override
                    public void onNext(MasterDetailTo model) { getDataSuccess(model); }
                    @Override
                    public void onError(Throwable e) {
                        // The message is shown before the base observer's own error handling runs.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

}
