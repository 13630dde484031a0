/*
 * Loads and submits the data behind the pet listing form in ReleasedLiveActivity. Every method
 * follows one pattern: show the loading dialog, build a PetApi client, run the request on a new
 * thread and deliver it on the Android main thread through a MyObserver bound to this presenter.
 * Results go either to BasePresenter callbacks (getDataSuccess, submitDataSuccess) or straight to
 * ReleasedLiveActivity methods, so the activity given to the constructor must be a
 * ReleasedLiveActivity for those casts to succeed. Errors are shown with showErrorMsg and then
 * passed on to MyObserver.
 */
package com.fenrinex.university.myself.seller.presenter;

import com.fenrinex.university.myself.seller.ReleasedLiveActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.AddDataTo;
import com.welrara.applibrary.domain.pet.AddPetParam;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.PetManageTo;
import com.welrara.applibrary.domain.pet.ReleasedLimitTo;
import com.welrara.applibrary.domain.pet.ShipTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleasedPresenter extends BasePresenter {
    public ReleasedPresenter(BaseActivity activity) {
        // The base class stores the activity here; the activity field used by the casts below
        // comes from it.
        this.initContext(activity);
    }

    public void getData(){
        this.showLoadingDialog();
        // subscribeOn runs the network call on a new thread, and observeOn moves onNext and
        // onError to the main thread, so the callbacks may touch views.
        ApiClient.create(PetApi.class).releasedLimit().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<List<ReleasedLimitTo>>(this) {
            @Override
            public void onNext(List<ReleasedLimitTo> releasedLimitTos) {
                // The release limits go through the generic getDataSuccess callback instead of a
                // typed activity method.
                ReleasedPresenter.this.getDataSuccess(releasedLimitTos);
            }

            @Override
            public void onError(Throwable e) {
                ReleasedPresenter.this.showErrorMsg(e);
                // showErrorMsg runs first, then super.onError lets MyObserver apply its own error
                // handling as well.
                super.onError(e);
            }
        });
    }

    public void getAddData(){
        this.showLoadingDialog();
        // The form's supporting data is handed unchanged to ReleasedLiveActivity.getAddData.
        ApiClient.create(PetApi.class).getAddData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<AddDataTo>(this) {
            @Override
            public void onNext(AddDataTo addDataTo) {
                ((ReleasedLiveActivity)activity).getAddData(addDataTo);
            }

            @Override
            public void onError(Throwable e) {
                ReleasedPresenter.this.showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    /**
     * id selects the existing pet record to load; the result goes to
     * ReleasedLiveActivity.getPetData.
     */
    public void getPetData(String id){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).getPetData(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<PetManageTo>(this) {
            @Override
            public void onNext(PetManageTo addDataTo) {
                ((ReleasedLiveActivity)activity).getPetData(addDataTo);
            }

            @Override
            public void onError(Throwable e) {
                ReleasedPresenter.this.showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    public void getShipPrice(){
        this.showLoadingDialog();
        // The shipping price reply is forwarded as a ShipTo to ReleasedLiveActivity.getShipPrice.
        ApiClient.create(PetApi.class).getShipPrice().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<ShipTo>(this) {
            @Override
            public void onNext(ShipTo shipTo) {
                ((ReleasedLiveActivity)activity).getShipPrice(shipTo);
            }

            @Override
            public void onError(Throwable e) {
                ReleasedPresenter.this.showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    public void getCategoryData(){
        this.showLoadingDialog();
        // Uses the same fixed category arguments as ShopManagePresenter.getData.
        ApiClient.create(PetApi.class).getPetCategory("1001-", 5)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetCategoryList>>(this) {
                    @Override
                    public void onNext(List<PetCategoryList> data) {
                        // Only the children of the first returned category are passed on; an empty
                        // response list fails at get(0).
                        ReleasedPresenter.this.submitDataSuccess(data.get(0).getChildren());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReleasedPresenter.this.showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void addPet(AddPetParam param){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).addPet(param)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    // Any successful reply counts; the MessageTo body is not read before
                    // addSuccess is called.
                    @Override
                    public void onNext(MessageTo data) {
                       ((ReleasedLiveActivity)ReleasedPresenter.this.activity).addSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReleasedPresenter.this.showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * id names the pet being changed; param carries the same form fields as in addPet.
     */
    public void editPet(String id,AddPetParam param){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).editPet(id,param)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    // Editing ends with the same addSuccess callback as adding, so the activity
                    // handles both completions alike.
                    @Override
                    public void onNext(MessageTo data) {
                        ((ReleasedLiveActivity)ReleasedPresenter.this.activity).addSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReleasedPresenter.this.showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
}
