/*
 * Supports editing the member's profile: getMemberInfo loads the current data, upDateMyInfo
 * submits changes, and modifyImage uploads a new avatar. The profile requests show a loading
 * dialog, run on a new thread and answer on the main thread. Member info goes to submitDataSuccess
 * and an accepted update to getDataSuccess. The avatar upload reports to the caller's own listener
 * instead of the presenter's callbacks.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.base.image.UploadImageModel;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.myself.ChangeMyInfoParam;
import com.welrara.applibrary.domain.myself.CityTo;
import com.welrara.applibrary.domain.myself.MemberInfo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditInfoPresenter extends BasePresenter {

    public List<CityTo> cityToList;

    public EditInfoPresenter(BaseActivity mMyInfoActivity) {
        initContext(mMyInfoActivity);
    }

    public void upDateMyInfo(ChangeMyInfoParam param) {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).updateMyInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // Only a result of exactly "1" reaches getDataSuccess; any other value,
                        // null included, ends the call with no success callback and no error
                        // message.
                        if("1".equals(messageTo.getResult())){
                            getDataSuccess(messageTo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * 修改头像
     */
    public void modifyImage(String photoPath, UploadImageListener uploadImageListener) {
        // No loading dialog is shown here, and the outcome goes only to the listener passed in;
        // the path is wrapped in a one-element list because the upload model takes a list.
        ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(photoPath);
        new UploadImageModel().uploadImageHead(filePaths, uploadImageListener);
    }

    public void getMemberInfo(){
        showLoadingDialog();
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
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

}
