/*
 * Sends a search keyword to the pet API and passes the combined pet and shop result to
 * getDataSuccess. An error goes to the base observer and showErrorMsg. The call runs on a new
 * thread, and its callbacks run on the main thread.
 */
package com.fenrinex.university.pet.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.PetAndShopTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPetPresenter extends BasePresenter {
    public SearchPetPresenter(BaseActivity context) {
        initContext(context);
    }

    /**
     * 宠物搜索
     */
    String seacher;
    /**
     * The keyword is passed on unchanged, and no loading dialog is shown for this request.
     */
    public void search(String kay){
        ApiClient.create(PetApi.class).searchPet(kay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetAndShopTo>(this) {
                    @Override
                    public void onNext(PetAndShopTo data) {
                        getDataSuccess(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorMsg(e);
                    }
                });
    }
}
