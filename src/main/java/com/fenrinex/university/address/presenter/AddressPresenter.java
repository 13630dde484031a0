/*
 * Runs the three address requests through the API client. Each one shows a loading dialog, makes
 * the network call on a new thread and handles the result on the main thread through a MyObserver
 * tied to this presenter. A successful save or delete starts a new list request, so the screen
 * shows the server's current list. Errors are shown and then passed on to MyObserver's own error
 * handling.
 */
package com.fenrinex.university.address.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.AddressTo;
import com.welrara.applibrary.domain.MessageTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址：列表、新增、删除；新增和删除成功后重新取列表
 */
public class AddressPresenter extends BasePresenter {

    public AddressPresenter(BaseActivity activity) {
        initContext(activity);
    }

    public void getAddressList() {
        showLoadingDialog();
        // subscribeOn runs the request on a new thread, and observeOn delivers onNext and onError
        // on the main thread, where the list and dialogs can be updated. The order in which the
        // two calls appear does not change this.
        ApiClient.create(MyselfApi.class).getAddressList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<AddressTo>>(this) {
                    @Override
                    public void onNext(List<AddressTo> list) {
                        setRecycleList(list, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        // super.onError runs after the message, so MyObserver's own failure
                        // handling still takes place.
                        super.onError(e);
                    }
                });
    }

    public void saveAddress(AddressTo address) {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).saveAddress(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        showMessage("保存成功");
                        // Lets the screen react to the save, for example by clearing its form, and
                        // passes the submitted object along.
                        submitDataSuccess(address);
                        // The list is reloaded rather than the address being added locally. That
                        // way each row comes from the server, along with the id that deleteAddress
                        // needs later.
                        getAddressList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * The id arrives as a String; the caller converts the numeric id by concatenation.
     */
    public void deleteAddress(String expressAddressId) {
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).deleteAddress(expressAddressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        showMessage("删除成功");
                        // The reload brings back the list without the deleted entry.
                        getAddressList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
