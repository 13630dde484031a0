/*
 * Marks a pet-trade order as shipped, with photos attached. The list overload hands the local
 * images to UploadImageModel and, when its listener reports the uploaded path, calls the string
 * overload with the same order number. The string overload turns that path into one attachment per
 * semicolon-separated piece and posts the order number with those attachments on a new thread. The
 * server's reply then goes to submitDataSuccess on the main thread.
 */
package com.fenrinex.university.transaction.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.base.image.UploadImageModel;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.ConfirmParam;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* @Description:    宠物交易发货
*/

public class DeliverGoodsPresenter extends BasePresenter {

    public DeliverGoodsPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void deliverGoods(String goodsOrderNo, ArrayList<String> imageUrlList){
        showLoadingDialog();
        UploadImageModel uploadImageModel = new UploadImageModel();
        // Only the success callback is overridden here, so the delivery request goes out only
        // after the upload reports a path.
        uploadImageModel.uploadImageHead(imageUrlList, new UploadImageListener() {
            @Override
            public void uploadImageSuccess(String path) {
                deliverGoods(goodsOrderNo,path);
            }
        });
    }

    public void deliverGoods(String goodsOrderNo, String imagePath){
        // Each piece between semicolons becomes one attachment: "a.jpg;b.jpg" gives two
        // attachments with URLs "a.jpg" and "b.jpg", and a path with no semicolon gives one. A
        // null path throws here before any request is built.
        String data[] = imagePath.split(";");
        ConfirmParam param = new ConfirmParam();
        param.setOrderNo(goodsOrderNo);
        List<ConfirmParam.ImagePath> imageList = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            ConfirmParam.ImagePath p = new ConfirmParam.ImagePath();
            p.setFileUrl(data[i]);
            imageList.add(p);
        }
        param.setAttachments(imageList);
        showLoadingDialog();
        // The request runs on a new thread, and its result is observed on the Android main thread,
        // so the view callbacks may update the screen.
        ApiClient.create(MyselfApi.class).deliverGoods(param)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        submitDataSuccess(messageTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error first, then still lets MyObserver's own onError run.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
