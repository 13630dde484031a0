/*
 * Submits an order evaluation with optional photos. uploadImage is the entry point: with no photos
 * it calls evaluate at once with an empty URL string, otherwise it uploads all photos first and
 * calls evaluate from the upload's success callback with the URL string returned. evaluate turns
 * that string into attachments, builds an EvaluateParam with the order number, text, score and
 * anonymity flag, submits it, and reports the reply through submitDataSuccess.
 */
package com.fenrinex.university.myself.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.base.image.UploadImageModel;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.EvaluateParam;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluatePresenter extends BasePresenter {

    public EvaluatePresenter(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * 上传图片
     */
    public void uploadImage(String orderNo,String commentContent,String score,boolean anonymous,ArrayList<String> imgList) {
        // imgList must not be null; an empty list skips the upload entirely.
        if (imgList.size() == 0) {
            evaluate(orderNo,commentContent,score,anonymous,"");
        } else {
            showLoadingDialog();
            new UploadImageModel().uploadImageHead(imgList, new UploadImageListener() {
                @Override
                public void uploadImageSuccess(String imageUrls) {
                    evaluate(orderNo,commentContent,score, anonymous,imageUrls);
                }
            });
        }
    }

    public void evaluate(String orderNo,String commentContent, String score,boolean anonymous,String imgUrl) {
        // imgUrl must not be null because split runs before the emptiness check; URLs are
        // separated by semicolons, so "a;b" gives two items and "a;b;" also gives two, since split
        // drops trailing empty strings.
        String[] items = imgUrl.split(";");
        EvaluateParam param = new EvaluateParam();
        param.setOrderNo(orderNo);
        // An empty string adds no attachments at all, not one empty path.
        if (!TextUtils.isEmpty(imgUrl)) {
            List<EvaluateParam.ImagePath> list = new ArrayList<>();
            for (int i=0;i<items.length;i++) {
                EvaluateParam.ImagePath path = new EvaluateParam.ImagePath();
                path.setFileUrl(items[i]);
                list.add(path);
            }
            param.setAttachments(list);
        }
        param.setAnonymous(anonymous);
        param.setCommentContent(commentContent);
        param.setScore(score);
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).evaluate(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        submitDataSuccess(messageTo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
