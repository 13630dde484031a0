/*
 * Uploads a list of image references for the seller screens: it shows the base loading dialog,
 * then hands the list and the caller's listener to a new UploadImageModel, whose results come back
 * through that listener.
 */
package com.fenrinex.university.myself.seller.presenter;

import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.base.image.UploadImageModel;

import java.util.ArrayList;

public class PetUpLoadPresenter extends BasePresenter {
    public PetUpLoadPresenter(BaseActivity activity) {
        this.initContext(activity);
    }

    public void uploadImage(ArrayList<String> imageUrl, UploadImageListener mListener){
        this.showLoadingDialog();
        new UploadImageModel().uploadImageHead(imageUrl,mListener);
    }
}
