/*
 * Loads pet listings for a filter screen, plus the category and hot-city lists used to build its
 * filters. getShopListData stores every filter in fields, turns the filter labels into query
 * parameters and pages by a start offset of ten per page. recycleViewLoadMore replays the stored
 * filters with b false, so the page index is kept. Listings replace the held list on page 1 and
 * are appended on later pages before going to setRecycleList. Categories go to getDataSuccess and
 * cities to submitDataSuccess, so the two responses reach different callbacks.
 */
package com.fenrinex.university.pet.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.PetListTo;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewestPetPresenter extends BasePresenter {
    /**
     * These fields hold the last filters used, so load-more can repeat the same query.
     */
    private   String cityCode;
    private String search;
    private  String price;
    private String categoryKey;
    private String vaccineNum;
    private String sellerType;
    /**
     * Listings shown so far, replaced by the server's list on page 1.
     */
    List<PetListTo> list;
    public NewestPetPresenter(BaseActivity activity) {
        initContext(activity);
    }


    public void getData(){
        showLoadingDialog();
        ApiClient.create(PetApi.class).getPetCategory("1001-",5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetCategoryList>>(this) {
                    @Override
                    public void onNext(List<PetCategoryList> list) {
                        getDataSuccess(list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void getCityList(){
        showLoadingDialog();
        ApiClient.create(PetApi.class).getHotCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<MainCityTo>>(this) {
                    @Override
                    public void onNext(List<MainCityTo> list) {
                        submitDataSuccess(list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }
    ///获取商铺列表数据
    public void getShopListData(String cityCode, String categoryKey, String price, String vaccineNum,  boolean b, String sellerType, String search) {
        // Filters are stored before the query is built, so recycleViewLoadMore replays exactly
        // this call. An empty or null cityCode, search or categoryKey is left out of the map.
        this.cityCode=cityCode;
        this.search=search;
        this.categoryKey=categoryKey;
        this.price=price;
        this.vaccineNum=vaccineNum;
        this.sellerType=sellerType;
        HashMap<String,String> map = new HashMap<>();
            if(!TextUtils.isEmpty(cityCode))
          map.put("cityCode",cityCode);
            if(!TextUtils.isEmpty(search))
          map.put("queryParam",search);

        if(!TextUtils.isEmpty(categoryKey))
            map.put("commodityCategoryKey",categoryKey);
        // Vaccine labels map to counts 0 to 3. "不限" and any label not listed add no vaccineNum.
        if(!TextUtils.isEmpty(vaccineNum)){
            switch (vaccineNum){
                case "不限":
                break;
                case "未打":
                    map.put("vaccineNum","0");
                    break;
                case "1针":
                    map.put("vaccineNum","1");
                    break;
                case "2针":
                    map.put("vaccineNum","2");
                    break;
                case "3针":
                    map.put("vaccineNum","3");
                    break;

            }
        }
        // Each price bound sent is the label's number times 100. "2001-3000" sends minPrice 200100
        // and maxPrice 300000, "2000以下" sends only maxPrice 200000, and "5000以上" sends only
        // minPrice 500000. "不限" and unlisted labels add neither bound.
        if(!TextUtils.isEmpty(price)){
            switch (price){
                case "不限":
                    break;
                case "2000以下":
                    map.put("maxPrice","200000");
                    break;
                case "2001-3000":
                    map.put("minPrice","200100");
                    map.put("maxPrice","300000");
                    break;
                case "3001-4000":
                    map.put("minPrice","300100");
                    map.put("maxPrice","400000");
                    break;
                case "4001-5000":
                    map.put("minPrice","400100");
                    map.put("maxPrice","500000");
                    break;
                case "5000以上":
                    map.put("minPrice","500000");
                    break;
            }
        }
        // b true restarts at page 1; with b false the current index is used. start is a zero-based
        // offset, so page 3 gives start 20 with limit 10.
        if (b) recyclePageIndex = 1;
        map.put("start", (recyclePageIndex-1)*10 + "");
        map.put("limit", "10");
        // sellerType is put even when null or empty, unlike the other filters.
        map.put("sellerType",sellerType);
        showLoadingDialog();
        ApiClient.create(PetApi.class).getGoodList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetListTo>>(this) {
                    @Override
                    public void onNext(List<PetListTo> petListTos) {
                        // Page 1 replaces the list; later pages append to it.
                        if ((recyclePageIndex - 1) != 0) {
                            list.addAll(petListTos);
                        } else {
                            list = petListTos;
                        }
                        setRecycleList(list, true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Passes b false, so recyclePageIndex stays as super leaves it instead of being reset to
        // 1.
        getShopListData(cityCode, categoryKey, price, vaccineNum, false,sellerType, search);
    }
}
