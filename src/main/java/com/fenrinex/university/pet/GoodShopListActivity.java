/*
 * Lists shops and filters them by city, seller type and sales order, and gives the city picker a
 * located city and a list of hot cities. initView loads the first page through ShopListPresenter
 * and asks for the fine-location permission; once it is granted, an AMap client fills city,
 * province and code, and a polling Runnable pushes them into an open CityPicker. Each successful
 * page load requests the city list, and the list handed to submitDataSuccess rebuilds hotCities.
 * Every filter change calls getShopList again with the shared cityCode, sellerType and sort
 * fields, which together hold the current query.
 */
package com.fenrinex.university.pet;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.DialogSelectPriceBinding;
import com.fenrinex.university.pet.adapter.ShopListAdapter;
import com.fenrinex.university.pet.presenter.ShopListPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.impl.PermissionListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodShopListActivity extends BaseActivity implements PermissionListener {
    @BindView(R.id.area)
    TextView location;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_sales)
    View ivSales;
    @BindView(R.id.tv_seller_type)
    TextView tvSellerType;
    @BindView(R.id.iv_seller_type)
    View ivSellerType;
    @BindView(R.id.under_line)
    View underLine;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Null until a city is picked, so the first request from initView and any filter change made
     * before picking go out without a city code.
     */
    private String cityCode;
    /**
     * Holds the label text of the chosen seller-type row, not an index, and is sent to the
     * presenter exactly as shown.
     */
    private String sellerType = "";

    private List<String> sellTypeList = new ArrayList<>();
    ShopListPresenter presenter;

    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    private List<HotCity> hotCities;
    /**
     * Either empty or "-actualSales"; isSort records which of the two is active so the sales
     * header can toggle between them.
     */
    private String sort = "";
    private boolean isSort = false;
    /**
     * city, province and code are written only by mAMapLocationListener; city stays null until a
     * fix arrives, and both the picker and the Runnable test it.
     */
    private String city;
    private String province;
    private String code;
    /**
     * Keeps the Runnable polling until it has delivered a location to the picker once; onCreate
     * sets it back to true.
     */
    private boolean flag = true;
    private Handler mHandler = new Handler();
    /**
     * Polls once a second while flag is set. Once city is known, it reports a SUCCESS location to
     * the picker and clears flag, and the next run sees flag false and stops. Without a fix it
     * keeps polling until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (flag) {
                if (!TextUtils.isEmpty(city)) {
                    CityPicker.from(GoodShopListActivity.this).locateComplete(new LocatedCity(city, province, code), LocateState.SUCCESS);
                    flag = false;
                }
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    List<MainCityTo> cityList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        flag = true;
        initView();
    }

    private void initView() {
        presenter = new ShopListPresenter(this);
        setRecycleView(new ShopListAdapter(this), recyclerView, presenter, false, true);
        presenter.getShopList(cityCode, true, sellerType, sort);
        // accept, called through this listener, starts the location client, so the located city
        // and the Runnable's delivery depend on this permission.
        getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);
        // The order added here is the order of the rows in the seller-type popup.
        sellTypeList.add("全部");
        sellTypeList.add("实名认证");
        sellTypeList.add("商家认证");
        sellTypeList.add("平台认证");
        setTitleName("商家列表");
    }

    @Override
    public void loadDataSuccess(Object o) {
        super.loadDataSuccess(o);
        // Runs after every successful list load, including sort and filter reloads, so the city
        // list is fetched again each time and hotCities is rebuilt.
        presenter.getCityList();
    }

    @OnClick({R.id.area, R.id.sales, R.id.seller_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                CityPicker.from(this)
                        .enableAnimation(true)
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        .setLocatedCity(city == null ? null : new LocatedCity(city, province, code))
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                location.setText(String.format(data.getName()));
                                // The picked code replaces cityCode, so later sort and type
                                // changes keep this city as well.
                                cityCode = data.getCode();
                                presenter.getShopList(cityCode, true, sellerType, sort);
                            }

                            @Override
                            public void onLocate() {
                                // Polling starts only when no fix is known; with a known city the
                                // picker already received it through setLocatedCity.
                                if (TextUtils.isEmpty(city)) {
                                    mHandler.postDelayed(runnable, 100);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.seller_type:
                // Highlights the seller-type header while the popup is open; both ways of closing
                // the popup restore the grey colour and the gray arrow.
                ivSellerType.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                tvSellerType.setTextColor(Color.parseColor("#E88765"));
                showSellerType();
                break;
            case R.id.sales:
                // Traced from the start: the first tap finds isSort false, sets sort to
                // "-actualSales", highlights the header and flips isSort to true; the second tap
                // resets sort to empty, greys the header and flips isSort back.
                if (isSort) {
                    sort = "";
                    ivSales.setBackground(getResources().getDrawable(R.mipmap.sort_up_gray));
                    tvSales.setTextColor(Color.parseColor("#494949"));
                } else {
                    sort = "-actualSales";
                    ivSales.setBackground(getResources().getDrawable(R.mipmap.sort_up));
                    tvSales.setTextColor(Color.parseColor("#E88765"));
                }
                isSort = !isSort;
                presenter.getShopList(cityCode, true, sellerType, sort);
                break;
        }
    }

    @Override
    protected void submitDataSuccess(Object dataTo) {
        // Precondition: dataTo must be a List of MainCityTo, because each element is read as one
        // by the loop below.
        cityList = (List<MainCityTo>) dataTo;
        // The list is created anew on each call, so repeated city-list loads replace the hot
        // cities instead of appending duplicates.
        hotCities = new ArrayList<>();
        // A fixed entry always comes first, ahead of the cities from the list.
        HotCity hotCity = new HotCity("全国", "全国", "");
        hotCities.add(hotCity);
        for (int i = 0; i < cityList.size(); i++) {
            HotCity hotCity1 = new HotCity(cityList.get(i).getName(), cityList.get(i).getMergerName(), cityList.get(i).getCityCode());
            hotCities.add(hotCity1);
        }

    }

    /*类型筛选*/
    private void showSellerType() {
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_select_price, null);
        DialogSelectPriceBinding binding = DataBindingUtil.bind(layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Observable.from emits the labels one by one in list order, adding one row per label to
        // typeOne before the window is shown.
        Observable.from(sellTypeList).subscribe((s) -> {
            View view = View.inflate(appContext, R.layout.select_price_item, null);
            TextView sellerType = (TextView) view.findViewById(R.id.name);
            sellerType.setText(s);
            binding.typeOne.addView(view);
            sellerType.setOnClickListener(v -> {
                // The tapped row's text becomes the filter, the header shows it, and the list
                // reloads with the current city and sort before the popup closes.
                this.sellerType = sellerType.getText().toString();
                ivSellerType.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
                tvSellerType.setText(this.sellerType);
                tvSellerType.setTextColor(Color.parseColor("#494949"));
                presenter.getShopList(cityCode, true, this.sellerType, sort);
                window.dismiss();
            });
        });
        // Tapping the backdrop closes the popup and restores the header colours while leaving
        // sellerType unchanged.
        binding.parent.setOnClickListener(v -> {
            tvSellerType.setTextColor(Color.parseColor("#494949"));
            ivSellerType.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            window.dismiss();
        });
        // PopupWindow needs a background drawable for the outside-touch and focus settings to
        // dismiss it on taps outside the content or on back.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0, getScreenWidth() * 0 / 750);

    }

    @Override
    public void accept(String s) {
        // The permission string is ignored; any accept starts location.
        setLocate();
    }

    private void setLocate() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位间隔(毫秒)
        mLocationOption.setInterval(200000);
        //启动定位
        mLocationClient.startLocation();
    }

    AMapLocationListener mAMapLocationListener = aMapLocation -> {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                city = aMapLocation.getCity();
                province = aMapLocation.getProvince();
                code = aMapLocation.getAdCode();
                // Replaces the last two characters of the area code with "00", so "330106" becomes
                // "330100"; this assumes the code has at least two characters.
                code = code.substring(0, code.length() - 2);
                code += "00";
                // Location stops after the first error-free fix, so city, province and code hold
                // that first result; a fix with a non-zero error code leaves them unchanged and
                // location keeps running.
                mLocationClient.stopLocation();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the Runnable ends any polling still pending, and destroying the client releases
        // location once this activity is gone.
        mHandler.removeCallbacks(runnable);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
