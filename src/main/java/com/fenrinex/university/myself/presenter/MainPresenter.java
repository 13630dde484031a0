/*
 * Asks the server for a newer app version and unregisters a push-notification device ID. Each is a
 * request on a new thread whose callbacks run on the Android main thread. Version data goes to
 * getDataSuccess, and the unregister result is only logged.
 */
package com.fenrinex.university.myself.presenter;

import android.util.Log;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.LoginApi;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.login.JpushRegisterParam;
import com.welrara.applibrary.domain.myself.AppVersionTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter {

    public MainPresenter(BaseActivity context){
        initContext(context);
    }

    /**
     * Sends a fixed app key along with the given version string. The loading dialog is shown
     * first, and the AppVersionTo is passed on unchanged.
     */
    public void getNewVersion(String version){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class)
                .getNewVersion("YOUR_APP_KEY",version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<AppVersionTo>(MainPresenter.this) {
                    @Override
                    public void onNext(AppVersionTo msg) {
                        getDataSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }

    /**
     * Wraps the registration ID in a JpushRegisterParam and sends it through LoginApi rather than
     * MyselfApi. Success only writes a log line, and errors go only to MyObserver's onError, so no
     * result reaches the view from here.
     */
    public void jpushUnRegister(String registrationId){
        JpushRegisterParam param=new JpushRegisterParam();
        param.setDeviceRegistrationId(registrationId);
        showLoadingDialog();
        ApiClient.create(LoginApi.class)
                .jpushUnRegister(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(MainPresenter.this) {
                    @Override
                    public void onNext(MessageTo msg) {
                        Log.i("22222", "onNext: 22222");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
