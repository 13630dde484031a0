/*
 * Drives the screen that adds a certification: each public method shows a loading dialog, then
 * issues one request or upload and passes the outcome back. Server requests go through MyselfApi,
 * run on a new thread via subscribeOn and deliver onNext and onError on the Android main thread
 * via observeOn. Member info is reported through submitDataSuccess and the add-certification reply
 * through getDataSuccess. The image upload and the authentication lookup call
 * AuthenticationAddActivity directly, so the presenter must be built with that activity. Errors go
 * to showErrorMsg first, then to MyObserver's own onError.
 */
package com.fenrinex.university.myself.presenter;

import com.fenrinex.university.myself.AuthenticationAddActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.base.image.UploadImageModel;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.AuthenticationParam;
import com.welrara.applibrary.domain.myself.AuthenticationTo;
import com.welrara.applibrary.domain.myself.MemberInfo;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthenticationPresenter extends BasePresenter {

    public AuthenticationPresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 获取会员信息
     */
    public void getMemberInfo(){
        showLoadingDialog();
        // subscribeOn picks the thread the request runs on and observeOn the thread the callbacks
        // run on, so onNext may touch views; their order in the chain does not change that.
        ApiClient.create(MyselfApi.class).getMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MemberInfo>(this) {
                    @Override
                    public void onNext(MemberInfo memberInfo) {
                        submitDataSuccess(memberInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown before the base observer handles the error.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * 添加认证
     */
    public void addAuthentication(AuthenticationParam param) {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).addCertification(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        getDataSuccess(messageTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path, int type) {
        showLoadingDialog();
        ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(path);
        // The upload model takes a list of paths, so the single path is wrapped in a one-element
        // list; only a success callback is supplied here.
        new UploadImageModel().uploadImageHead(filePaths, new UploadImageListener() {
            @Override
            public void uploadImageSuccess(String imageUrls) {
                // type is handed back unchanged so the activity can tell which of its uploads this
                // URL string answers; the cast throws ClassCastException if the presenter was
                // built with any other activity.
                dismissLoadingDialog();
                ((AuthenticationAddActivity)activity).uploadImageSuccess(imageUrls, type);
            }
        });
    }


    /**
     * 查看认证
     */
    public void getAuthenticationInfo() {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).getAuthenticationInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<AuthenticationTo>(this) {
                    @Override
                    public void onNext(AuthenticationTo authenticationTo) {
                        ((AuthenticationAddActivity)activity).getAuthenticationInfoSuccess(authenticationTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
