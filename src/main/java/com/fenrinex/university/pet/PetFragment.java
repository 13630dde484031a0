/*
 * Builds the pet marketplace home screen from one server payload, and tracks the user's city for
 * the location label and the city picker. The presenter created in initView fetches the home data
 * and the city list. submitDataSuccess stores the home payload in mode and rebuilds five grids and
 * the banner from it, while loadDataSuccess turns the city list into the picker's hot cities.
 * Location starts only after the permission callback accept runs setLocate, and the AMap listener
 * fills city, province and code for the label and for the picker's locate request. onViewClicked
 * routes every header tap to its destination screen.
 */
package com.fenrinex.university.pet;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemGoodPetBinding;
import com.fenrinex.university.databinding.ItemGoodShopBinding;
import com.fenrinex.university.databinding.ItemHotPetBinding;
import com.fenrinex.university.databinding.ItemTodayClassBinding;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.myself.AuthenticationActivity;
import com.fenrinex.university.myself.seller.ReleasedLiveActivity;
import com.fenrinex.university.pet.presenter.PetPresenter;
import com.fenrinex.university.web.ManagementActivity;
import com.fenrinex.university.web.WebStaticActivity;
import com.fenrinex.university.web.WebUrlActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.PetHomeBannerHolderView;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.PetMainDataTo;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.NetWorkUtil;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class PetFragment extends BaseFragment implements PermissionListener {
    Unbinder unbinder;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.grid_today_pet)
    GridLayout todayPetGrid;
    @BindView(R.id.grid_hot_pet)
    GridLayout hotPetGrid;
    @BindView(R.id.grid_good_pet)
    GridLayout goodPetGrid;
    @BindView(R.id.grid_good_shop)
    GridLayout goodShopGrid;
    @BindView(R.id.grid_new_pet)
    GridLayout newPetGrid;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Release button whose visibility the host toggles through resetPetView.
     */
    @BindView(R.id.pet_release)
    View petRelease;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * Runs asynchronously on each location result. Only a non-null fix with error code 0 is used:
     * it stores city, province and code, shows the city, and stops the client so later fixes stop
     * arriving. A failed fix changes nothing and the client keeps running. this.location is needed
     * because the lambda parameter shadows the TextView field.
     */
    AMapLocationListener mAMapLocationListener = location -> {
        //异步获取定位结果
        if (location != null && location.getErrorCode() == 0) {
            city = location.getCity();
            province = location.getProvince();
            code = location.getCityCode();
            this.location.setText(this.city);
            mLocationClient.stopLocation();
        }
    };
    /**
     * Filled only by a successful AMap fix, so all three stay null until then; onLocate in the
     * city picker reports failure while code is null.
     */
    private String city, province, code;
    /**
     * Backing list handed to the banner; it is cleared and refilled in place so the click handler
     * reads entries by position from the current data.
     */
    List<PetMainDataTo.AdvertisementListEntity> bannerListTo = new ArrayList<>();
    /**
     * Latest home payload, null until the first submitDataSuccess; every set*Layout method
     * dereferences it, and the click lambdas read it again at tap time using the captured index.
     */
    PetMainDataTo mode;
    List<MainCityTo> cityList = new ArrayList<>();
    /**
     * Null until loadDataSuccess runs, so a picker opened before then gets null hot cities.
     */
    private List<HotCity> hotCities;
    private PetPresenter presenter;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, then bound before initView, because initView uses refreshLayout
        // and the grids need bound fields.
        View view = View.inflate(appContext, R.layout.fragment_pet, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Asks for fine location with this fragment as the listener, so a grant reaches accept and
     * starts setLocate, while a refusal reaches the empty refuse. The presenter must exist before
     * the refresh listener or onResumeLoadData use it.
     */
    private void initView() {
        getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);
        presenter= new PetPresenter(this);
        // Both requests start at once. submitDataSuccess takes a PetMainDataTo and loadDataSuccess
        // a MainCityTo list, which are the two kinds of data requested here.
        presenter.getData();
        presenter.getCityList();
        // Pull-to-refresh repeats only the home-data request; the city list is fetched once per
        // view creation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.getData();
            }
        });
        // Only refresh is used; load-more stays off.
        refreshLayout.setEnableLoadMore(false);

    }

    /**
     * Rebuilds the promotion grid. Every cell shows the small special-price tag and a
     * struck-through line price. Cells with stock 0 get the small sold overlay, and other cells
     * have it hidden.
     */
    public void setTodayPetLayout() {
        // Clearing first keeps a refresh from appending a second copy of every cell.
        todayPetGrid.removeAllViews();
        for (int i = 0; i < mode.getPlatformPromotionPetList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_today_class, null);
            ItemTodayClassBinding binding = DataBindingUtil.bind(view);
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_small_tag));
            displayImagePet(binding.image, mode.getPlatformPromotionPetList().get(i).getThumbnail());
            binding.name.setText(mode.getPlatformPromotionPetList().get(i).getCommodityCategoryName());
            binding.address.setText(mode.getPlatformPromotionPetList().get(i).getCityName());
            binding.price.setText(mode.getPlatformPromotionPetList().get(i).getPrice());
            binding.originPrice.setText(mode.getPlatformPromotionPetList().get(i).getLinePrice());
            // Sets the paint flags to exactly strike-through plus anti-aliasing on this freshly
            // inflated cell.
            binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
            if (mode.getPlatformPromotionPetList().get(i).getStockCount()==0) {
                binding.bgState.setVisibility(View.VISIBLE);
                displayImage(binding.bgState,R.mipmap.bg_selled_small);
            }else {
                binding.bgState.setVisibility(View.GONE);
            }
            int finalI = i;
            // The id extra is put with whatever type getCommodityId returns; setGoodPetLayout and
            // setNewPetLayout append "" to send it as a String.
            binding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), PetDetailActivity.class);
                intent.putExtra("id", mode.getPlatformPromotionPetList().get(finalI).getCommodityId());
                startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Size scales with screen width. On a 1080-pixel-wide screen, the width is (int)(1080
            // × 0.3244…) = 350 and the height is (int)(1080 × 0.4666…) = 504.
            params.width = (int) (getScreenWidth() * 0.3244444444444445);
            params.height = (int) (getScreenWidth() * 0.4666666666666667);
            view.setLayoutParams(params);
            todayPetGrid.addView(view);
        }
    }
    /**
     * Rebuilds the shop grid. An empty or null logo falls back to the bundled shop_image, and a
     * tap opens the shop by its id sent as a String.
     */
    public void setGoodShopLayout() {
        goodShopGrid.removeAllViews();
        for (int i = 0; i < mode.getPlatformShopPetList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_good_shop, null);
            ItemGoodShopBinding binding = DataBindingUtil.bind(view);
            if (!TextUtils.isEmpty(mode.getPlatformShopPetList().get(i).getLogoImage())) {
                displayImage(binding.image, mode.getPlatformShopPetList().get(i).getLogoImage());
            }else {
                displayImage(binding.image, R.mipmap.shop_image);
            }
            binding.name.setText(mode.getPlatformShopPetList().get(i).getShopName());
            binding.address.setText(mode.getPlatformShopPetList().get(i).getCityName());
            // sellerType 1 picks the real-name label and 2 the merchant label. Any other value,
            // including 0, shows the platform label.
            binding.tag.setText(mode.getPlatformShopPetList().get(i).getSellerType()==1? "实名认证":mode.getPlatformShopPetList().get(i).getSellerType()==2?"商家认证":"平台认证");
            int finalI = i;
            binding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                intent.putExtra("shopId", mode.getPlatformShopPetList().get(finalI).getShopId() + "");
                startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // On a 1080-pixel-wide screen, the cell is (int)(1080 × 0.25) = 270 wide and
            // (int)(1080 × 0.344) = 371 high.
            params.width = (int) (getScreenWidth() * 0.25);
            params.height = (int) (getScreenWidth() * 0.344);
            view.setLayoutParams(params);
            goodShopGrid.addView(view);
        }
    }

    /**
     * Rebuilds the featured-pet grid with the large sold overlay for stock 0. The price-comparison
     * text view is reused to show a sales count.
     */
    public void setGoodPetLayout() {
        goodPetGrid.removeAllViews();
        for (int i = 0; i < mode.getPlatformPetList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_good_pet, null);
            ItemGoodPetBinding binding = DataBindingUtil.bind(view);
            displayImagePet(binding.image, mode.getPlatformPetList().get(i).getThumbnail());
            if (mode.getPlatformPetList().get(i).getStockCount()==0) {
                binding.bgState.setVisibility(View.VISIBLE);
                displayImage(binding.bgState,R.mipmap.bg_selled);
            }else {
                binding.bgState.setVisibility(View.GONE);
            }
            // Only an item that is new and not in a platform promotion ends up with a visible tag
            // (new_tag). Promotion items and all others leave the tag hidden.
            if (mode.getPlatformPetList().get(i).isJoinPlatformPromotion()) {
                binding.tag.setVisibility(View.GONE);
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_tag));
            }else if (mode.getPlatformPetList().get(i).isNewCommodity()){
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.new_tag));
            }else {
                binding.tag.setVisibility(View.GONE);
            }
            int finalI = i;
            binding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), PetDetailActivity.class);
                intent.putExtra("id", mode.getPlatformPetList().get(finalI).getCommodityId() + "");
                startActivity(intent);
                goToAnimation(1);
            });
            binding.name.setText(mode.getPlatformPetList().get(i).getCommodityCategoryName());
            binding.address.setText(mode.getPlatformPetList().get(i).getCityName());
            binding.price.setText(mode.getPlatformPetList().get(i).getPrice());
            // Prefixes the sales label to actualSales, e.g. a count of 12 shows as 销量12.
            binding.originPrice.setText("销量"+mode.getPlatformPetList().get(i).getActualSales());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // On a 1080-pixel-wide screen, the cell is (int)(1080 × 0.484) = 522 wide and
            // (int)(1080 × 0.608) = 656 high.
            params.width = (int) (getScreenWidth() * 0.484);
            params.height = (int) (getScreenWidth() * 0.608);
            view.setLayoutParams(params);
            goodPetGrid.addView(view);
        }
    }

    /**
     * Fills one grid with the dog categories first and then the cat categories, clearing it once
     * at the start so both loops append to the same grid.
     */
    public void setHotPetLayout() {
        hotPetGrid.removeAllViews();
        for (int i = 0; i < mode.getHotDogCategoryList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_hot_pet, null);
            ItemHotPetBinding binding = DataBindingUtil.bind(view);
            displayImage(binding.image, mode.getHotDogCategoryList().get(i).getImage());
            binding.name.setText(mode.getHotDogCategoryList().get(i).getCommodityCategoryName());
            int finalI = i;
            // Opens the category listing with the category's key and display name, the same extras
            // the fixed cat and dog shortcuts send.
            binding.parent.setOnClickListener(v -> {
                Intent intent=new Intent(appContext,NewestPetActivity.class);
                intent.putExtra("categoryKey",mode.getHotDogCategoryList().get(finalI).getCommodityCategoryKey());
                intent.putExtra("categoryName",mode.getHotDogCategoryList().get(finalI).getCommodityCategoryName());
                startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // On a 1080-pixel-wide screen, each category cell is (int)(1080 × 0.2473…) = 267 wide
            // and (int)(1080 × 0.3066…) = 331 high.
            params.width = (int) (getScreenWidth() * 0.24733333333333332);
            params.height = (int) (getScreenWidth() * 0.30666666666666664);
            view.setLayoutParams(params);
            hotPetGrid.addView(view);
        }
        // Same cell build as the dog loop above, so a change to one loop usually needs the same
        // change here.
        for (int i = 0; i < mode.getHotCatCategoryList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_hot_pet, null);
            ItemHotPetBinding binding = DataBindingUtil.bind(view);
            displayImage(binding.image, mode.getHotCatCategoryList().get(i).getImage());
            binding.name.setText(mode.getHotCatCategoryList().get(i).getCommodityCategoryName());
            int finalI = i;
            binding.parent.setOnClickListener(v -> {
                Intent intent=new Intent(appContext,NewestPetActivity.class);
                intent.putExtra("categoryKey",mode.getHotCatCategoryList().get(finalI).getCommodityCategoryKey());
                intent.putExtra("categoryName",mode.getHotCatCategoryList().get(finalI).getCommodityCategoryName());
                startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (int) (getScreenWidth() * 0.24733333333333332);
            params.height = (int) (getScreenWidth() * 0.30666666666666664);
            view.setLayoutParams(params);
            hotPetGrid.addView(view);
        }
    }

    /**
     * Rebuilds the latest-listing grid with the same cell layout as the promotion grid. Here the
     * second price line shows the listing time formatted by DateUtil rather than a line price.
     */
    public void setNewPetLayout() {
        newPetGrid.removeAllViews();
        for (int i = 0; i < mode.getLatestPetList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_today_class, null);
            ItemTodayClassBinding binding = DataBindingUtil.bind(view);
            displayImagePet(binding.image, mode.getLatestPetList().get(i).getThumbnail());
            // Tag priority is promotion first, then new, otherwise hidden. An item that is both
            // shows only the special-price tag.
            if (mode.getLatestPetList().get(i).isJoinPlatformPromotion()) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_small_tag));
            }else if (mode.getLatestPetList().get(i).isNewCommodity()){
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.new_small_tag));
            }else {
                binding.tag.setVisibility(View.GONE);
            }
            if (mode.getLatestPetList().get(i).getStockCount()==0) {
                binding.bgState.setVisibility(View.VISIBLE);
                displayImage(binding.bgState,R.mipmap.bg_selled_small);
            }else {
                binding.bgState.setVisibility(View.GONE);
            }
            int finalI = i;
            binding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), PetDetailActivity.class);
                intent.putExtra("id", mode.getLatestPetList().get(finalI).getCommodityId() + "");
                startActivity(intent);
                goToAnimation(1);
            });
            binding.name.setText(mode.getLatestPetList().get(i).getCommodityCategoryName());
            binding.address.setText(mode.getLatestPetList().get(i).getCityName());
            binding.price.setText(mode.getLatestPetList().get(i).getPrice());
            binding.originPrice.setText(DateUtil.getTimeFormatText(mode.getLatestPetList().get(i).getUpTime()));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Same sizing as the promotion grid: 350 × 504 on a 1080-pixel-wide screen.
            params.width = (int) (getScreenWidth() * 0.3244444444444445);
            params.height = (int) (getScreenWidth() * 0.4666666666666667);
            view.setLayoutParams(params);
            newPetGrid.addView(view);
        }
    }

    /**
     * Permission granted, so location can start. Each grant replaces any existing client in
     * setLocate.
     */
    @Override
    public void accept(String permission) {
        setLocate();
    }

    /**
     * Copies the advertisement list into bannerListTo and hands it to the banner with the holder
     * view and the unfocused/focused indicator images.
     */
    public void setBanner() {
        bannerListTo.clear();
        bannerListTo.addAll(mode.getAdvertisementList());
        if (bannerListTo == null) return;
        banner.setPages(PetHomeBannerHolderView::new, bannerListTo)
                .setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
        // A tap does nothing when the entry has no link. With a link it opens the web page only
        // while a network is connected, and otherwise shows a toast.
        banner.setOnItemClickListener(position -> {
            if (!TextUtils.isEmpty(bannerListTo.get(position).getLinkUrl())) {
                if (!TextUtils.isEmpty(bannerListTo.get(position).getLinkUrl())) {
                    if (NetWorkUtil.isNetConnected(getActivity())) {
                        Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                        intent.putExtra("Url", bannerListTo.get(position).getLinkUrl());
                        intent.putExtra("Title", "活动页");
                        startActivity(intent);
                        goToAnimation(1);
                    } else {
                        showMessage("请打开网络连接！");
                    }
                }
            }
        });

    }

    //定位方法
    private void setLocate() {

        // A new option object is built on every call, so no settings carry over from a previous
        // run.
        mLocationOption = new AMapLocationClientOption();
        // Destroys any earlier client before replacing it, so a repeated grant does not leave a
        // second client delivering results.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(200000);

        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * One handler serves all header shortcuts; each case opens its screen and plays the enter
     * animation.
     */
    @OnClick({R.id.address_location, R.id.nearby_layout, R.id.today_deal, R.id.newest_pet,R.id.buy_pet_strategy,R.id.cat_layout,R.id.dog_layout,R.id.good_pet,R.id.good_shop,R.id.pet_release,R.id.search_layout,R.id.transaction_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout://宠物搜索
                startActivity(new Intent(appContext,PetSearchActivity.class));
                goToAnimation(1);
                break;
            case R.id.address_location:
                // The cast requires the hosting activity to be MainActivity; any other host throws
                // ClassCastException when the location label is tapped.
                CityPicker.from((MainActivity) getActivity()) //activity或者fragment
                        .enableAnimation(true)    //启用动画效果，默认无
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)   //自定义动画
                        .setLocatedCity(null)  //APP自身已定位的城市，传null会自动定位（默认）
                        .setHotCities(hotCities)    //指定热门城市
                        .setOnPickListener(new OnPickListener() {//选择结果回调
                            @Override
                            public void onPick(int position, City data) {
                                // The picked name is only displayed. city, province and code keep
                                // their AMap values, so a later onLocate still reports the
                                // device's city.
                                String show;
                                show = String.format(data.getName());
                                PetFragment.this.location.setText(show);
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After a 1-second delay, reports whatever the AMap
                                        // listener has stored: success once a fix has set code,
                                        // failure while code is null, for example when permission
                                        // was refused.
                                        CityPicker.from(getActivity()).locateComplete(new LocatedCity(city, province, code),
                                                code == null ? LocateState.FAILURE : LocateState.SUCCESS);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.today_deal://今日特卖
                // TodayDealActivity takes its list kind from the type extra: "1" for today's deals
                // here, "2" newest, "3" featured pets, "4" nearby.
                Intent intent = new Intent(appContext, TodayDealActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.newest_pet://最新上架
                Intent intent2 = new Intent(appContext, TodayDealActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                goToAnimation(1);
                break;
            case R.id.good_pet://精彩好宠
                Intent intent3 = new Intent(appContext, TodayDealActivity.class);
                intent3.putExtra("type", "3");
                startActivity(intent3);
                goToAnimation(1);
                break;
            case R.id.nearby_layout://附近宠物
                Intent intent4 = new Intent(appContext, TodayDealActivity.class);
                intent4.putExtra("type", "4");
                startActivity(intent4);
                goToAnimation(1);
                break;
            case R.id.cat_layout://猫咪
                Intent intent6=new Intent(appContext,NewestPetActivity.class);
                // Fixed category keys for the cat and dog shortcuts, in the same extras the
                // hot-category cells send.
                intent6.putExtra("categoryKey","1001-1017-");
                intent6.putExtra("categoryName","猫猫");
                startActivity(intent6);
                goToAnimation(1);
                break;
            case R.id.dog_layout://狗狗
                Intent intent7=new Intent(appContext,NewestPetActivity.class);
                intent7.putExtra("categoryKey","1001-1016-");
                intent7.putExtra("categoryName","狗狗");
                startActivity(intent7);
                goToAnimation(1);
                break;
            case R.id.good_shop://优质店铺
                startActivity(new Intent(appContext, GoodShopListActivity.class));
                goToAnimation(1);
                break;
            case R.id.buy_pet_strategy://购宠指南
                // The guide opens only with a network connection; its page is given as the
                // relative path /pet.
                if (NetWorkUtil.isNetConnected(getActivity())) {
                    Intent intent5 = new Intent(appContext, ManagementActivity.class);
                    intent5.putExtra("url", "/pet");
                    startActivity(intent5);

                    goToAnimation(1);
                } else {
                    showMessage("请打开网络连接！");
                }
                break;
            case R.id.pet_release://发布宠物
                // No stored Token sends the user to login. With a Token, a non-empty hasShop value
                // opens the release screen, and otherwise the authentication screen.
                if(!TextUtils.isEmpty( SpUtil.getString("Token"))){
                    if(!TextUtils.isEmpty(SpUtil.getString("hasShop"))) {
                        Intent intent1 = new Intent(getActivity(), ReleasedLiveActivity.class);
                        startActivity(intent1);
                        goToAnimation(1);
                    }else{
                        Intent intent1=new Intent(getActivity(), AuthenticationActivity.class);
                        startActivity(intent1);
                        goToAnimation(1);
                    }
                }else{
                    Intent intent8=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent8);
                }
                goToAnimation(1);
                break;
            case R.id.transaction_layout:
                // Unlike the guide case, no message is shown when offline; the tap is simply
                // ignored.
                if (NetWorkUtil.isNetConnected(getActivity())) {
                    Intent intent1=new Intent(getActivity(), WebStaticActivity.class);
                    intent1.putExtra("Title","担保交易");
                    intent1.putExtra("Url","/"+"secured_transaction.html");
                    startActivity(intent1);
                    goToAnimation(1);
                }
                break;



        }
    }
    @Override
    public void submitDataSuccess(Object resultData) {
        // Stops the refresh spinner before rebuilding, so it also ends when the data came from a
        // pull-to-refresh.
        refreshLayout.finishRefresh();

      // mode must be assigned before the rebuild calls below, because every one of them reads it.
      mode= (PetMainDataTo) resultData;
        setTodayPetLayout();
        setNewPetLayout();
        setHotPetLayout();
        setGoodPetLayout();
        setGoodShopLayout();
        setBanner();
    }

    @Override
    public void loadDataSuccess(Object cityList) {
        super.loadDataSuccess(cityList);
        this.cityList = (List<MainCityTo>) cityList;
        hotCities= new ArrayList<>();
        HotCity  p = new HotCity("全国", "全国", "");
        hotCities.add(p);
        for (int i = 0; i < this.cityList.size(); i++) {

            HotCity city= new HotCity(this.cityList.get(i).getName(), this.cityList.get(i).getMergerName(), this.cityList.get(i).getCityCode());
            hotCities.add(city);

        }
    }

    @Override
    public void refuse(String msg) {

    }

    /**
     * Destroys and clears the location client before the views go away, so the listener stops
     * writing to a detached TextView and the next setLocate starts fresh.
     */
    @Override
    public void onDestroyView() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }
    /**
     * Reloads the home data; it needs presenter, which exists only after onCreateView has run.
     */
    public void onResumeLoadData(){
        presenter.getData();
    }
    /**
     * Shows or hides the release button; it needs the bound view, so call it only after
     * onCreateView.
     */
    public void resetPetView(boolean isVisible){
         petRelease.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
}
