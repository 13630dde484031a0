/*
 * Loads the data for a pet home screen hosted in a fragment: the hot-city list and the main page
 * data. Cities are delivered through getDataSuccess and the main data through submitDataSuccess,
 * so the fragment receives them on separate callbacks. NewestPetPresenter sends the same city
 * request to submitDataSuccess instead, so the callbacks do not line up between the two
 * presenters.
 */
package com.fenrinex.university.pet.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.PetMainDataTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PetPresenter extends BasePresenter{


    /**
     * Built from a fragment, unlike the other presenters here, which take a BaseActivity.
     */
    public PetPresenter(BaseFragment fragment) {
        initContext(fragment);
    }


    public void getCityList(){
        // Unlike getData, this request shows no loading dialog.
        ApiClient.create(PetApi.class).getHotCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<MainCityTo>>(this) {
                    @Override
                    public void onNext(List<MainCityTo> list) {
                        getDataSuccess(list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
    public void getData(){
        showLoadingDialog();
        ApiClient.create(PetApi.class).getPetMainDataTo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<PetMainDataTo>(this) {
                    @Override
                    public void onNext(PetMainDataTo to) {
                        submitDataSuccess(to);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
