/*
 * Updates the shop's details, reloads the seller data and uploads a new shop image. The two
 * MyselfApi requests show the loading dialog, run on a new thread and report on the Android main
 * thread. The image upload goes through UploadImageModel and reports only to the listener it is
 * given.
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
import com.welrara.applibrary.domain.myself.ChangeShopParam;
import com.welrara.applibrary.domain.myself.MemberSellerTo;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopInfoPresenter extends BasePresenter {

    public ShopInfoPresenter(BaseActivity context){
        initContext(context);
    }

    public void upDateShopInfo(ChangeShopParam param){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class)
                .updateShopInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(ShopInfoPresenter.this) {
                    @Override
                    public void onNext(MessageTo<String> msg) {
                        // Only a result of "1" counts as success and reaches getDataSuccess with
                        // the whole MessageTo. Any other result, including null, ends here without
                        // any callback.
                        if("1".equals(msg.getResult())){
                            getDataSuccess(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void getMemberSellerData(){
        showLoadingDialog();
        ApiClient.create(MyselfApi.class)
                .getMemberSellerData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MemberSellerTo>(ShopInfoPresenter.this) {
                    @Override
                    public void onNext(MemberSellerTo msg) {
                        // Seller data uses submitDataSuccess, so it reaches the view through a
                        // different callback than the update result.
                        submitDataSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * Wraps the single image path in a one-element list for uploadImageHead. No loading dialog or
     * error handling happens here.
     */
    public void modifyImage(String imageUrl,UploadImageListener listener) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(imageUrl);
        UploadImageModel model = new UploadImageModel();
        model.uploadImageHead(list,listener);
    }
}
