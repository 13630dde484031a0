/*
 * Fetches the user's favourites from PetApi into the recycler list and removes one favourite by
 * id, reloading the list after a successful removal. Requests run on a new thread and are observed
 * on the main thread. Unlike the removal, a plain load opens no loading dialog.
 */
package com.fenrinex.university.myself.buyer.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.Param;
import com.welrara.applibrary.domain.pet.PetFavoriteTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectorPresenter extends BasePresenter {

    /**
     * Holds the last favourites list received; each load replaces it rather than adding to it.
     */
    private List<PetFavoriteTo> list = new ArrayList<>();

    public MyCollectorPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getMyCollector(){
        ApiClient.create(PetApi.class).getPetFavorite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetFavoriteTo>>(this) {
                    @Override
                    public void onNext(List<PetFavoriteTo> petFavoriteTos) {
                        list = petFavoriteTos;
                        setRecycleList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        // Shows the error message, then defers to MyObserver's own handling.
                        super.onError(e);
                    }
                });
    }

    public void delectMyCollector(String id){
        showLoadingDialog();
        Param param = new Param();
        // The favourite id is sent wrapped in a Param body.
        param.setId(id);
        ApiClient.create(PetApi.class).deleteFavorite(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // The reload is started before the success message appears; both run on
                        // the main thread.
                        getMyCollector();
                        showMessage("取消收藏成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
