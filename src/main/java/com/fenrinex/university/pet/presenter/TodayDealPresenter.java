/*
 * Supplies a goods listing screen with category data, a hot city list and a paged goods list. The
 * goods list can be filtered by city, category, vaccine count and price band. The type given at
 * construction adds one fixed filter to every goods request, and getShopListData stores its
 * filters so recycleViewLoadMore can fetch the next page of the same query. Category data goes to
 * getDataSuccess, cities to submitDataSuccess and goods rows to the inherited recycler list. Each
 * request runs on a new thread and reports on the main thread.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodayDealPresenter extends BasePresenter {
    private String cityCode;
    private String categoryKey;
    private String price;
    private String vaccineNum;
    List<PetListTo> list = new ArrayList<>();
    String type;

    /**
     * The type picks the extra goods filter: "1" adds joinPlatformPromotion, "2" adds
     * newCommodity, "3" adds sellerType 3, the value ShopListPresenter uses for the "平台认证" label,
     * and any other value adds none.
     */
    public TodayDealPresenter(BaseActivity context, String type) {
        this.type = type;
        initContext(context);
    }

    /**
     * 获取分类数据
     */
    public void getData() {
        showLoadingDialog();
        // The category query uses fixed arguments, and its list is passed whole to getDataSuccess.
        ApiClient.create(PetApi.class).getPetCategory("1001-", 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetCategoryList>>(this) {
                    @Override
                    public void onNext(List<PetCategoryList> data) {
                        getDataSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    /**
     * 城市列表
     */
    public void getCityList() {
        showLoadingDialog();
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
     * 获取商品列表
     */
    public void getShopListData(String cityCode, String categoryKey, String price, String vaccineNum, boolean isRefresh) {
        // The filters are stored before the query is built so a later load-more sends the same
        // ones.
        this.cityCode = cityCode;
        this.categoryKey = categoryKey;
        this.price = price;
        this.vaccineNum = vaccineNum;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(categoryKey)) {
            map.put("commodityCategoryKey", categoryKey);
        }
        if (!TextUtils.isEmpty(vaccineNum)) {
            // Vaccine labels map to a count from 0 to 3, while "不限" and any unknown label send no
            // vaccineNum.
            switch (vaccineNum) {
                case "未打":
                    map.put("vaccineNum", "" + 0);
                    break;
                case "1针":
                    map.put("vaccineNum", "" + 1);
                    break;
                case "2针":
                    map.put("vaccineNum", "" + 2);
                    break;
                case "3针":
                    map.put("vaccineNum", "" + 3);
                    break;
                case "不限":
                    break;
            }
        }
        if (!TextUtils.isEmpty(price)) {
            int index;
            // The price label is first turned into a band index, with -1 for any unknown label,
            // and the second switch turns that index into bounds.
            switch (price) {
                case "2000以下":
                    index = 1;
                    break;
                case "2001-3000":
                    index = 2;
                    break;
                case "3001-4000":
                    index = 3;
                    break;
                case "4001-5000":
                    index = 4;
                    break;
                case "5000以上":
                    index = 5;
                    break;
                case "不限":
                    index = 0;
                    break;
                default:
                    index = -1;
            }
            // Bounds are sent as 100 times the label's figures, so "2001-3000" gives minPrice
            // 200100 and maxPrice 300000. Band 0 and the unknown -1 send no bounds, and the lowest
            // and highest bands each send only one bound.
            switch (index) {
                case 0:
                    //不传 默认为全部
                    break;
                case 1:
                    map.put("maxPrice", "" + 200000);
                    break;
                case 2:
                    map.put("minPrice", "" + 200100);
                    map.put("maxPrice", "" + 300000);
                    break;
                case 3:
                    map.put("minPrice", "" + 300100);
                    map.put("maxPrice", "" + 400000);
                    break;
                case 4:
                    map.put("minPrice", "" + 400100);
                    map.put("maxPrice", "" + 500000);
                    break;
                case 5:
                    map.put("minPrice", "" + 500000);
                    break;
            }
        }
        // A refresh resets to page 1, and the offset is ten times the zero-based page, so page 2
        // sends start 10 with limit 10.
        if (isRefresh) recyclePageIndex = 1;
        map.put("start", "" + ((recyclePageIndex - 1) * 10));//起始位置
        map.put("limit", "" + 10);//每页显示的数量
        if ("1".equals(type)) {
            map.put("joinPlatformPromotion", "true");
        } else if ("2".equals(type)) {
            map.put("newCommodity", "true");
        } else if ("3".equals(type)) {
            map.put("sellerType", "" + 3);
        }
        showLoadingDialog();
        ApiClient.create(PetApi.class).getGoodList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetListTo>>(this) {
                    @Override
                    public void onNext(List<PetListTo> data) {
                        // The first page replaces the list with the reply, later pages append to
                        // it, and the combined list is handed to the recycler each time.
                        if (recyclePageIndex - 1 != 0) {
                            list.addAll(data);
                        } else {
                            list.clear();
                            list = data;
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
        // Load-more replays the stored filters with refresh off, after the base hook has run.
        getShopListData(cityCode, categoryKey, price, vaccineNum, false);
    }
}
