/*
 * Loads the user's followed shops from PetApi and hands them to the recycler list through
 * setRecycleList, and cancels a follow by id. Requests run on a new thread and their results are
 * observed on the main thread. A successful cancel shows a message and then calls getShopFollow
 * again, so the list is reloaded from the server instead of being edited locally.
 */
package com.fenrinex.university.myself.buyer.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.FollowShopTo;
import com.welrara.applibrary.domain.pet.Param;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowShopPresenter extends BasePresenter {

    /**
     * Replaced, not appended to, by each response; it holds the last shop list received.
     */
    private List<FollowShopTo> list = new ArrayList<>();

    public FollowShopPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getShopFollow(){
        showLoadingDialog();
        ApiClient.create(PetApi.class).getShopFollow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<FollowShopTo>>(this) {
                    @Override
                    public void onNext(List<FollowShopTo> followShopTos) {
                        list = followShopTos;
                        setRecycleList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        // Shows the error text first, then lets MyObserver run its own error
                        // handling.
                        super.onError(e);
                    }
                });
    }

    public void delectShopFollow(String id){
        showLoadingDialog();
        // The id travels inside a Param request body rather than in the request path.
        Param param = new Param();
        param.setId(id);
        ApiClient.create(PetApi.class).deleteShopFavorite(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        showMessage("取消关注成功");
                        // Reloading opens the loading dialog again and replaces the whole list.
                        getShopFollow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
