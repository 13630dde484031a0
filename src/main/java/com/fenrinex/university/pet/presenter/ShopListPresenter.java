/*
 * Backs a shop list screen with a hot city list and a paged, filtered list of shops. getCityList
 * sends the cities to submitDataSuccess. getShopList builds a query from the city, certification
 * label and sort, and keeps those inputs for the next load-more. It passes each page both to the
 * recycler list and, as the whole ShopListTo, to getDataSuccess. Pages are requested ten shops at
 * a time and numbered from 1 through the inherited recyclePageIndex.
 */
package com.fenrinex.university.pet.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.ShopListTo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopListPresenter extends BasePresenter {
    private List<ShopListTo.RecordsEntity> list;
    private String cityCode;
    private String sellerType;
    private String sort;

    public ShopListPresenter(BaseActivity context) {
        initContext(context);
    }

    /**
     * 获取城市列表
     */
    public void getCityList() {
        ApiClient.create(PetApi.class).getHotCityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<MainCityTo>>(this) {
                    @Override
                    public void onNext(List<MainCityTo> data) {
                        submitDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * @param cityCode   城市编码
     * @param isRefresh   是否是刷新数据
     * @param isAuthentication 商家认证类型
     * @param sort       排序方式
     */
    public void getShopList(String cityCode, boolean isRefresh, String isAuthentication, String sort) {
        this.cityCode=cityCode;
        // The certification label is kept as given, not as its number, because each load-more
        // passes it back through the same mapping.
        sellerType=isAuthentication;
        this.sort=sort;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }
        if (!TextUtils.isEmpty(isAuthentication)) {
            // Only the three certification labels add a sellerType, as 1, 2 or 3. "全部" and any
            // other label send none, so no type filter is sent.
            switch (isAuthentication) {
                case "全部":
                    //不传
                    break;
                case "实名认证":
                    map.put("sellerType", "" + 1);
                    break;
                case "商家认证":
                    map.put("sellerType", "" + 2);
                    break;
                case "平台认证":
                    map.put("sellerType", "" + 3);
                    break;
            }
        }
        // A refresh returns to page 1; otherwise the current inherited page number is sent
        // unchanged.
        if (isRefresh) recyclePageIndex = 1;
        map.put("page", "" + recyclePageIndex);
        map.put("pageSize", "" + 10);
        showLoadingDialog();
        ApiClient.create(PetApi.class).getShopList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopListTo>(this) {
                    @Override
                    public void onNext(ShopListTo data) {
                        // Page 1 replaces the list with the reply's records and later pages
                        // append, so the recycler is given everything loaded so far.
                        if(recyclePageIndex!=1){
                            list.addAll(data.getRecords());
                        }else {
                            list=data.getRecords();
                        }
                        setRecycleList(list);
                        getDataSuccess(data);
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
        // Load-more repeats the stored query with refresh off, after the base hook runs.
        getShopList(cityCode,false,sellerType,sort);
    }
}
