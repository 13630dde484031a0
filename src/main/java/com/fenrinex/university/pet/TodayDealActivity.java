/*
 * Shows a pet listing whose title and first load depend on the "type" extra, with category, price,
 * vaccine and city filters on top. Each filter control rewrites one of four fields (categoryKey,
 * price, vaccine, cityCode) and then calls presenter.getShopListData with all four, so every
 * reload keeps the other filters as they stand. loadDataSuccess stores the category tree that the
 * category popup needs, and submitDataSuccess turns the city list into the city picker's hot
 * cities. Location starts only from the permission callback. For type "4" the first list load
 * waits for the location fix, while other types load at once in initView, and a Handler-driven
 * Runnable polls until the fix arrives so it can be passed to the city picker.
 */
package com.fenrinex.university.pet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.fenrinex.university.databinding.DialogSelectTypeBinding;
import com.fenrinex.university.pet.adapter.TodayDealAdapter;
import com.fenrinex.university.pet.presenter.TodayDealPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.PetListTo;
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

public class TodayDealActivity extends BaseActivity implements PermissionListener {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.under_line)
    View underLine;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category)
    View ivCategory;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    View ivPrice;
    @BindView(R.id.tv_vaccine)
    TextView tvVaccine;
    @BindView(R.id.iv_vaccine)
    View ivVaccine;
    @BindView(R.id.area_text)
    TextView location;
    //1特价
//2最新上架
    private String type;
    /**
     * Built in initView with the type, and every list reload goes through its getShopListData.
     */
    TodayDealPresenter presenter;
    /**
     * Filled once in initView. In both lists the first entry means no filter, and showPrice and
     * showVaccine detect it by comparing the text.
     */
    private List<String> priceList = new ArrayList<>();
    private List<String> vaccineList = new ArrayList<>();


    /**
     * These are the filter values sent with every getShopListData call. They stay null until the
     * user picks one, and reset sets categoryKey to an empty string.
     */
    private String categoryKey;
    private String categoryName;
    private String price;
    private String vaccine;
    /**
     * Set either from the location fix (type "4" only) or from the city the user picks in the
     * picker.
     */
    private String cityCode;

    /**
     * Both are created in setLocate, which runs only after the permission callback, so they can
     * still be null in onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * These come from the last successful fix. An empty city is how the runnable and onLocate tell
     * that no fix has arrived yet.
     */
    private String city;
    private String code;
    private String province;
    /**
     * Keeps the runnable reposting itself. It is cleared once the located city has been handed to
     * the picker.
     */
    private boolean flag = true;
    private Handler mHandler = new Handler();

    /**
     * Checks each second whether a fix has arrived and, if so, reports it to the open CityPicker
     * as a successful locate.
     */
    Runnable runnable = new Runnable() {

        @Override

        public void run() {

            if (flag) {
                if (!TextUtils.isEmpty(city)) {
                    CityPicker.from(TodayDealActivity.this).
                            locateComplete(
                                    new LocatedCity(city, province, code)
                                    , LocateState.SUCCESS);
                    flag = false;
                }

                // The repost sits inside the flag check, so the tick that delivers the city still
                // schedules one more run, and that run sees flag false and stops.
                mHandler.postDelayed(this, 1000);//每秒执行一次runnable.

            }//end if

        }

    };

    /**
     * Only a result with error code 0 is used; anything else leaves city, province and code
     * unchanged.
     */
    AMapLocationListener mAMapLocationListener = location -> {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                city = location.getCity();
                province = location.getProvince();
                code = location.getAdCode();
                // Replaces the last two characters of the area code with "00". For example,
                // "123456" becomes "1234" and then "123400".
                code = code.substring(0, code.length() - 2);
                code = code + "00";
                // Stops after the first good fix, so later updates cannot start another reload.
                mLocationClient.stopLocation();
                // For type "4" this fix is what triggers the first list load, with the located
                // code as the city filter.
                if ("4".equals(type)) {
                    this.cityCode = code;
                    this.location.setText(city);
                    presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);
                }

            }

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_deal);
        ButterKnife.bind(this);
        initView();

        flag = true;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending run so the polling loop does not continue after the activity is
        // gone.
        mHandler.removeCallbacks(runnable);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        // The type has to be read first, because both the presenter and the adapter are built with
        // it.
        type = getIntent().getStringExtra("type");
        presenter = new TodayDealPresenter(this, type);

        // Location is not started here; accept calls setLocate when the permission listener
        // reports back.
        getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);
        presenter.getData();
        presenter.getCityList();
        // Types other than "4" load right away with every filter still null. Type "4" waits for
        // the location listener.
        if (!"4".equals(type)) {
            presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);
        }
        setTitleName("1".equals(type) ? "今日特价" : "2".equals(type) ? "最新上架" : "3".equals(type) ? "优选宠物" : "附近");
        setRecycleView(new TodayDealAdapter(this, type), recyclerView, presenter, false, true, 2);

        // The order added here is the order in which the rows appear in the popup.
        priceList.add("不限");
        priceList.add("2000以下");
        priceList.add("2001-3000");
        priceList.add("3001-4000");
        priceList.add("4001-5000");
        priceList.add("5000以上");

        vaccineList.add("不限");
        vaccineList.add("未打");
        vaccineList.add("1针");
        vaccineList.add("2针");
        vaccineList.add("3针");
    }

    //点击展开分类列表
    public void showType(List<PetCategoryList> list) {

        // Builds a three-level category picker in a full-screen popup. Rows for a level are
        // rebuilt each time a row in the level above is clicked, and the last row clicked at any
        // level sets categoryKey and categoryName immediately, before confirm is pressed.
        @SuppressLint("InflateParams") View inflate = ((LayoutInflater) appContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_type, null);

        //绑定布局
        DialogSelectTypeBinding bind = DataBindingUtil.bind(inflate);
        // Snapshot of the filter in effect when the popup opened, restored when the backdrop is
        // tapped.
        String confirmedKey = categoryKey;
        String confirmedName = categoryName;

        bind.typeOne.removeAllViews();

        // Each list holds the text views of one level, so a click can clear highlights across
        // levels. list2 and list3 are emptied whenever their level is rebuilt.
        List<TextView> list1 = new ArrayList<>();
        List<TextView> list2 = new ArrayList<>();
        List<TextView> list3 = new ArrayList<>();
        list1.clear();

        Observable.from(list).subscribe(s -> {
            @SuppressLint("InflateParams") View inflate12 = View.inflate(appContext, R.layout.select_type_item, null);
            TextView name = inflate12.findViewById(R.id.name);
            RelativeLayout click = inflate12.findViewById(R.id.click);
            name.setText(s.getName());
            // The tag carries the category key, which the click reads back as a string.
            click.setTag(s.getCommodityCategoryKey());
            list1.add(name);
            bind.typeOne.addView(inflate12);
            //选中效果
            click.setOnClickListener(view -> {
                categoryKey = click.getTag() + "";
                categoryName = name.getText().toString();
                //第一级浏览监听
                bind.typeThree.removeAllViews();

                // A top-level click clears the highlights on all three levels and empties level
                // three, because the old third-level rows belong to a different branch.
                Observable.from(list1).subscribe(t -> {
                    t.setBackgroundResource(R.drawable.transparent_bg);
                    t.setTextColor(Color.parseColor("#494949"));
                });
                Observable.from(list2).subscribe(t -> {
                    t.setBackgroundResource(R.drawable.transparent_bg);
                    t.setTextColor(Color.parseColor("#494949"));
                });
                Observable.from(list3).subscribe(t -> {
                    t.setBackgroundResource(R.drawable.transparent_bg);
                    t.setTextColor(Color.parseColor("#494949"));
                });

                name.setBackgroundResource(R.drawable.select_type_item_bg);
                name.setTextColor(Color.parseColor("#ffffff"));

                //第二级展示
                bind.typeTow.removeAllViews();
                list2.clear();
                // Second-level rows come from the clicked top-level entry's children.
                Observable.from(s.getChildren()).subscribe(secondLevel -> {
                    @SuppressLint("InflateParams") View inflate1 = View.inflate(appContext, R.layout.select_type_item, null);
                    TextView name1 = inflate1.findViewById(R.id.name);
                    RelativeLayout click1 = inflate1.findViewById(R.id.click);
                    name1.setText(secondLevel.getName());

                    list2.add(name1);
                    bind.typeTow.addView(inflate1);
                    click1.setTag(secondLevel.getCommodityCategoryKey());
                    click1.setOnClickListener(view1 -> {
                        categoryKey = click1.getTag() + "";
                        categoryName = name1.getText().toString();
                        //第二级浏览监听
                        Observable.from(list2).subscribe(t -> {
                            t.setBackgroundResource(R.drawable.transparent_bg);
                            t.setTextColor(Color.parseColor("#494949"));
                        });
                        Observable.from(list3).subscribe(t -> {
                            t.setBackgroundResource(R.drawable.transparent_bg);
                            t.setTextColor(Color.parseColor("#494949"));
                        });

                        name1.setBackgroundResource(R.drawable.select_type_item_bg);
                        name1.setTextColor(Color.parseColor("#ffffff"));

                        //第三级展示
                        bind.typeThree.removeAllViews();
                        list3.clear();
                        // Third-level rows come from the clicked second-level entry's children.
                        Observable.from(secondLevel.getChildren()).subscribe(thirdLevel -> {
                            @SuppressLint("InflateParams") View inflate121 = View.inflate(appContext, R.layout.select_type_item, null);
                            TextView name2 = inflate121.findViewById(R.id.name);
                            RelativeLayout click2 = inflate121.findViewById(R.id.click);
                            name2.setText(thirdLevel.getName());
                            list3.add(name2);
                            bind.typeThree.addView(inflate121);
                            click2.setTag(thirdLevel.getCommodityCategoryKey());
                            click2.setOnClickListener(view2 -> {
                                //第三级浏览监听
                                Observable.from(list3).subscribe(t -> {
                                    t.setBackgroundResource(R.drawable.transparent_bg);
                                    t.setTextColor(Color.parseColor("#494949"));
                                });
                                name2.setBackgroundResource(R.drawable.select_type_item_bg);
                                name2.setTextColor(Color.parseColor("#ffffff"));

                                categoryKey = click2.getTag() + "";
                                categoryName = name2.getText().toString();
                            });
                        });

                    });
                });
            });
        });

        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);

        //对浮层进行处理
        PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The background drawable, together with focusable and outside-touchable, lets the
        // full-screen popup take touches and close.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(this.parent, Gravity.CENTER_HORIZONTAL, 0, 0 / 750 * getScreenWidth());
        // Closing by tapping the backdrop restores the category that was in effect when the picker
        // opened. Only confirm or reset reloads the list.
        bind.parent.setOnClickListener(view -> {
            categoryKey = confirmedKey;
            categoryName = confirmedName;

            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
        // Applies whatever was last clicked to the header and reloads with the current four
        // filters.
        bind.confirm.setOnClickListener(view -> {
            tvCategory.setText(categoryName);
            tvCategory.setTextColor(Color.parseColor("#E88765"));
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);

            popupWindow.dismiss();
        });
        // Clears the category filter and reloads. The header label and colour go back to their
        // defaults.
        bind.reset.setOnClickListener(view -> {
            tvCategory.setText("品种");
            categoryKey = "";
            presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);

            tvCategory.setTextColor(Color.parseColor("#494949"));
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
    }

    @OnClick({R.id.category, R.id.price, R.id.vaccine, R.id.area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:

                // 切换城市
                CityPicker.from(TodayDealActivity.this)//activity或者fragment
                        .enableAnimation(true)
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)	//默认
                        .setLocatedCity(city == null ? null : new LocatedCity(city, province, code))		//APP自身已定位的城市，传null会自动定位
                        .setHotCities(hotCities)	//指定热门城市
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // A picked city replaces any located city code, and the list
                                // reloads with the new code.
                                location.setText(String.format(data.getName()));
                                location.setTextColor(Color.parseColor("#E88765"));
                                cityCode = data.getCode();
                                presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onLocate() {
                                //开始定位，等定位结果出来后回传
                                if (TextUtils.isEmpty(city)) {
                                    mHandler.postDelayed(runnable, 100);
                                }
                            }
                        })
                        .show();
                break;
            case R.id.category:
                // The popup opens only once the category tree has loaded. The first entry's
                // children form the top level that is shown.
                if (typeList.size() > 0) {
                    ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                    showType(typeList.get(0).getChildren());
                }
                break;
            case R.id.price:
                // The arrow turns red while the popup is open, and every way of closing the popup
                // sets it back to grey.
                ivPrice.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                showPrice();
                break;
            case R.id.vaccine:
                ivVaccine.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                showVaccine();
                break;
        }
    }

    List<MainCityTo> cityList = new ArrayList<>();
    private List<HotCity> hotCities;

    @Override
    protected void submitDataSuccess(Object response) {
        // Hot cities are rebuilt on each call. An extra first entry with an empty code is followed
        // by one entry per city, in list order.
        cityList = (List<MainCityTo>) response;

        hotCities = new ArrayList<>();
        HotCity hotCity0 = new HotCity("全国", "全国", "");
        hotCities.add(hotCity0);
        for (int i = 0; i < cityList.size(); i++) {
            HotCity hotCity = new HotCity(cityList.get(i).getName(), cityList.get(i).getMergerName(), cityList.get(i).getCityCode());
            hotCities.add(hotCity);
        }
    }

    private void showVaccine() {
        // Reuses the price dialog layout. A new popup is inflated on each open, so its rows are
        // added only once per popup.
        @SuppressLint("InflateParams") View inflate = ((LayoutInflater) appContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_price, null);
        //绑定布局
        DialogSelectPriceBinding bind = DataBindingUtil.bind(inflate);
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Observable.from(vaccineList).subscribe(s -> {
            @SuppressLint("InflateParams") View inflate13 = View.inflate(appContext, R.layout.select_price_item, null);
            TextView name = inflate13.findViewById(R.id.name);
            name.setText(s);
            bind.typeOne.addView(inflate13);
            //选中效果
            name.setOnClickListener(view -> {
                // The row's text itself becomes the filter value. The first option restores the
                // default header, and any other option is shown in orange.
                vaccine = name.getText().toString();
                ivVaccine.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
                if ("不限".equals(vaccine)) {
                    tvVaccine.setTextColor(Color.parseColor("#494949"));
                    tvVaccine.setText("疫苗");
                } else {
                    tvVaccine.setText(vaccine);
                    tvVaccine.setTextColor(Color.parseColor("#E88765"));
                }
                presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);
                popupWindow.dismiss();
            });
        });
        // Tapping the backdrop closes the popup without changing the vaccine filter.
        bind.parent.setOnClickListener(view -> {
            ivVaccine.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(this.parent, Gravity.CENTER_HORIZONTAL, 0, 0 / 750 * getScreenWidth());

    }

    private void showPrice() {
        // Mirrors showVaccine, but with priceList, the price header and the price field.
        @SuppressLint("InflateParams") View inflate = ((LayoutInflater) appContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_price, null);
        //绑定布局
        DialogSelectPriceBinding bind = DataBindingUtil.bind(inflate);
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Observable.from(priceList).subscribe(s -> {
            @SuppressLint("InflateParams") View inflate13 = View.inflate(appContext, R.layout.select_price_item, null);
            TextView name = inflate13.findViewById(R.id.name);
            name.setText(s);
            bind.typeOne.addView(inflate13);
            //选中效果
            name.setOnClickListener(view -> {
                // The row's text is the price filter value. The first option restores the default
                // header label and colour.
                price = name.getText().toString();
                ivPrice.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));

                if ("不限".equals(price)) {
                    tvPrice.setText("价格");
                    tvPrice.setTextColor(Color.parseColor("#494949"));
                } else {
                    tvPrice.setText(price);
                    tvPrice.setTextColor(Color.parseColor("#E88765"));

                }
                presenter.getShopListData(cityCode, categoryKey, price, vaccine, true);
                popupWindow.dismiss();
            });
        });
        bind.parent.setOnClickListener(view -> {
            ivPrice.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(this.parent, Gravity.CENTER_HORIZONTAL, 0, 0 / 750 * getScreenWidth());
    }


    //品种分类
    private List<PetCategoryList> typeList = new ArrayList<>();

    @Override
    public void loadDataSuccess(Object data) {
        // The category tap checks the size of this list before opening the popup.
        typeList = (List<PetCategoryList>) data;
    }

    /**
     * Callback from the permission request made in initView. It is the only place location gets
     * started.
     */
    @Override
    public void accept(String data) {
        setLocate();
    }

    //建立监听
    private void setLocate() {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
//初始化定位
        mLocationOption = new AMapLocationClientOption();
        // A new client is created on each call, and mAMapLocationListener is registered before
        // startLocation.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        aMapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(200000);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void recycleItemClick(View view, int position, Object data) {
        // The item is cast to PetListTo, and its commodity id is passed to the detail screen under
        // the "id" key.
        PetListTo to = (PetListTo) data;
        Intent intent = new Intent(this, PetDetailActivity.class);
        intent.putExtra("id", to.getCommodityId());
        startActivity(intent);
        goToAnimation(1);
    }
}
