/*
 * An Android screen that shows a paged list of pets for sale and refilters it by city, category,
 * price, vaccine count, seller type and search text. The current value of each filter is kept in a
 * field, and every change sends all of them together to NewestPetPresenter.getShopListData, so a
 * query never drops filters set earlier. Category, price and vaccine are picked in full-screen
 * popups built in code. After location permission is accepted, an AMap location fix fills in the
 * "located city" that the city picker shows. Data from the presenter arrives through the base
 * class callbacks loadDataSuccess (the category tree) and submitDataSuccess (the hot-city list).
 */
package com.fenrinex.university.pet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.fenrinex.university.databinding.DialogSelectPriceScreenBinding;
import com.fenrinex.university.databinding.DialogSelectTypeScreenBinding;
import com.fenrinex.university.pet.adapter.NewestPetAdapter;
import com.fenrinex.university.pet.presenter.NewestPetPresenter;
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

/**
 * The activity is also the PermissionListener for the location request, so accept() is the point
 * where location tracking starts.
 */
public class NewestPetActivity extends BaseActivity implements PermissionListener {


    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.area_text)
    TextView location;
    @BindView(R.id.general_shop)
    TextView generalShop;
    @BindView(R.id.personal_shop)
    TextView personalShop;
    @BindView(R.id.good_shop)
    TextView goodShop;
    @BindView(R.id.move_line_one)
    RelativeLayout lineOne;
    @BindView(R.id.move_line_two)
    RelativeLayout lineTwo;
    @BindView(R.id.move_line_three)
    RelativeLayout lineThree;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vaccine)
    TextView tvVaccine;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.under_line)
    View underLine;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.iv_category)
    View ivCategory;
    @BindView(R.id.iv_vaccine)
    View ivVaccine;
    @BindView(R.id.iv_price)
    View ivPrice;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Built in submitDataSuccess. It stays null until that callback runs, and it is handed to the
     * city picker as is.
     */
    private List<HotCity> hotCities;

    /**
     * Option labels for the price and vaccine popups. The text of the tapped label itself becomes
     * the filter value sent to the presenter, so editing a label changes the query.
     */
    private List<String> priceList = new ArrayList<>();
    private List<String> vaccineList = new ArrayList<>();

    /**
     * Both are created only in setLocate, so they stay null if the permission callback never
     * fires. onDestroy checks the client for that reason.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * city, province and code come from the device location fix and only feed the picker's
     * located-city entry. cityCode is set only by a pick in the city picker and is the value
     * actually sent with queries.
     */
    private String city;
    private String search = "";
    private String province;
    private String code;
    private String cityCode;
    private String categoryKey;
    private String categoryName;
    private String vaccine;
    private String price;
    private int sellerType = 3;//商家类型  1 个人，2 普通商家，3 优质商家

    /**
     * Lets the locate poll below hand the fix to the picker once. It is cleared after the first
     * success and set again only in onCreate.
     */
    private boolean flag = true;
    private Handler mHandler = new Handler();
    /**
     * Polls once a second until the location listener has stored a city, then reports it to the
     * open city picker as a successful locate.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (flag) {
                if (!TextUtils.isEmpty(city)) {
                    CityPicker.from(NewestPetActivity.this).locateComplete(new LocatedCity(city, province, code), LocateState.SUCCESS);
                    flag = false;
                }
                // This reposts even in the run that clears flag. The next run finds flag false,
                // posts nothing, and the loop ends.
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Holds the raw list cast in submitDataSuccess; hotCities is derived from it.
     */
    List<MainCityTo> cityList = new ArrayList<>();

    NewestPetPresenter presenter;


    /**
     * ButterKnife.bind must run before initView, because initView reads and styles the bound
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newest_pet);
        ButterKnife.bind(this);

        initView();
        // The field already starts as true, so this only matters if the same instance reaches
        // onCreate again.
        flag = true;
    }

    private void initView() {

        // The presenter has to exist before the permission request and the data calls below, since
        // both the callbacks and the list adapter use it.
        presenter = new NewestPetPresenter(this);

        getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);

        // A category passed in by the launching screen becomes the starting category filter and is
        // shown highlighted in the header, as if it had been confirmed in the picker.
        categoryName = getIntent().getStringExtra("categoryName");
        categoryKey = getIntent().getStringExtra("categoryKey");
        if (!TextUtils.isEmpty(categoryKey)) {
            tvCategory.setText(categoryName);
            tvCategory.setTextColor(Color.parseColor("#E88765"));

        }

        presenter.getData();
        presenter.getCityList();
        // Initial query. cityCode, price and vaccine are still null here and sellerType is 3,
        // which matches the good_shop tab.
        presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
        setTitleName("最新上架");
        // The list adapter and the presenter are wired to the recycler view through the base
        // class. Item taps come back through recycleItemClick.
        setRecycleView(new NewestPetAdapter(this), recyclerView, presenter, false, true, 2);


        // The first entry of each list is the "no limit" choice. The popups check for that exact
        // text to restore the default header label.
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

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every keystroke starts a full query with the whole current text. Typing three
            // characters sends three requests, each with all the other filters unchanged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = etSearch.getText().toString();
                presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Builds a three-level category picker. Tapping a first-level item fills the second level from
     * that item's children, and tapping a second-level item fills the third level the same way.
     * Each tap styles the chosen item white on the selected background and resets the lower
     * levels. The list only refreshes on confirm. Level containers come from the popup's data
     * binding, and the three TextView lists track which views to restyle.
     */
    public void showType(List<PetCategoryList> list) {
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dialog_select_type_screen, null);

        DialogSelectTypeScreenBinding binding = DataBindingUtil.bind(customView);
        // Snapshot of the category in effect when the popup opens, captured by the backdrop
        // listener further down.
        String confirmedKey = categoryKey;
        String confirmedName = categoryName;
        binding.typeOne.removeAllViews();

        // Each list holds only the name views of one level. They must be final or effectively
        // final because the nested click lambdas read them.
        final List<TextView> typeOneViews = new ArrayList<>();
        final List<TextView> typeTwoViews = new ArrayList<>();
        final List<TextView> typeThreeViews = new ArrayList<>();

        typeOneViews.clear();
        PopupWindow mPopupWindow;
        Observable.from(list)
                .subscribe(data -> {
                    View dataView = View.inflate(appContext, R.layout.select_type_item, null);
                    final TextView name = (TextView) dataView.findViewById(R.id.name);
                    RelativeLayout click = (RelativeLayout) dataView.findViewById(R.id.click);
                    name.setText(data.getName());

                    // The category key rides on the clickable row as its tag. It is read back with
                    // + "" so a null key turns into the text "null" rather than a null reference.
                    click.setTag(data.getCommodityCategoryKey());
                    typeOneViews.add(name);
                    binding.typeOne.addView(dataView);
                    click.setOnClickListener(view1 -> {

                        // The key and name change as soon as an item is tapped, at every level.
                        // The header text and the list query change only on confirm. Closing
                        // through the backdrop restores the category that was in effect when the
                        // picker opened.
                        categoryKey = click.getTag() + "";
                        categoryName = name.getText().toString();

                        // A first-level tap empties the third-level container and rebuilds the
                        // second level. Any old third-level choice disappears from view until a
                        // second-level item is tapped again.
                        binding.typeThree.removeAllViews();
                        Observable.from(typeOneViews).subscribe(textView -> {
                            textView.setBackgroundResource(R.drawable.transparent_bg);
                            textView.setTextColor(Color.parseColor("#494949"));

                        });
                        Observable.from(typeTwoViews).subscribe(textView -> {
                            textView.setBackgroundResource(R.drawable.transparent_bg);
                            textView.setTextColor(Color.parseColor("#494949"));
                        });
                        Observable.from(typeThreeViews).subscribe(textView -> {
                            textView.setBackgroundResource(R.drawable.transparent_bg);
                            textView.setTextColor(Color.parseColor("#494949"));
                        });
                        name.setBackgroundResource(R.drawable.select_type_item_bg);
                        name.setTextColor(Color.parseColor("#ffffff"));

                        // The second-level container and its tracking list are cleared together,
                        // so restyling later only touches views that are on screen.
                        binding.typeTow.removeAllViews();
                        typeTwoViews.clear();
                        Observable.from(data.getChildren())
                                .subscribe(data2 -> {
                                    View dataView2 = View.inflate(appContext, R.layout.select_type_item, null);
                                    final TextView name2 = (TextView) dataView2.findViewById(R.id.name);
                                    RelativeLayout click2 = (RelativeLayout) dataView2.findViewById(R.id.click);
                                    name2.setText(data2.getName());
                                    typeTwoViews.add(name2);
                                    binding.typeTow.addView(dataView2);
                                    click2.setTag(data2.getCommodityCategoryKey());
                                    // A second-level tap resets only its own level and the third
                                    // level. The first-level highlight stays as it is.
                                    click2.setOnClickListener(view2 -> {


                                        categoryKey = click2.getTag() + "";
                                        categoryName = name2.getText().toString();

                                        Observable.from(typeTwoViews).subscribe(textView -> {
                                            textView.setBackgroundResource(R.drawable.transparent_bg);
                                            textView.setTextColor(Color.parseColor("#494949"));
                                        });

                                        Observable.from(typeThreeViews).subscribe(textView -> {
                                            textView.setBackgroundResource(R.drawable.transparent_bg);
                                            textView.setTextColor(Color.parseColor("#494949"));
                                        });
                                        name2.setBackgroundResource(R.drawable.select_type_item_bg);
                                        name2.setTextColor(Color.parseColor("#ffffff"));

                                        // The third level is rebuilt from the tapped item's
                                        // children. A leaf with no children leaves it empty.
                                        binding.typeThree.removeAllViews();
                                        typeThreeViews.clear();
                                        Observable.from(data2.getChildren())
                                                .subscribe(data3 -> {
                                                    View dataView3 =
                                                            View.inflate(appContext,
                                                                    R.layout.select_type_item, null);
                                                    final TextView name3 =
                                                            (TextView) dataView3.findViewById(R.id.name);
                                                    RelativeLayout click3 = (RelativeLayout) dataView3.findViewById(R.id.click);
                                                    name3.setText(data3.getName());
                                                    typeThreeViews.add(name3);
                                                    binding.typeThree.addView(dataView3);
                                                    click3.setTag(data3.getCommodityCategoryKey());
                                                    // A third-level tap only changes highlighting and
                                                    // the pending key and name. Nothing else is rebuilt.
                                                    click3.setOnClickListener(view3 -> {

                                                        Observable.from(typeThreeViews).subscribe(textView -> {
                                                            textView.setBackgroundResource(R.drawable.transparent_bg);
                                                            textView.setTextColor(Color.parseColor("#494949"));
                                                        });
                                                        name3.setBackgroundResource(R.drawable.select_type_item_bg);
                                                        name3.setTextColor(Color.parseColor("#ffffff"));


                                                        categoryKey = click3.getTag() + "";
                                                        categoryName = name3.getText().toString();

                                                    });
                                                });
                                    });
                                });

                    });

                });
        // The popup fills the screen. Its background drawable and outside-touch setting let taps
        // outside it dismiss it.
        customView.setFocusable(true);
        customView.setFocusableInTouchMode(true);

        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // The y offset is getScreenWidth() * 0 / 750, which is zero for any width.
        mPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0, getScreenWidth() * 0 / 750);

        // The backdrop view is the popup layout's root. A tap there also resets the category arrow
        // icon, because opening the picker switched it to the red arrow.
        binding.parent.setOnClickListener(view -> {
            categoryKey = confirmedKey;
            categoryName = confirmedName;
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            mPopupWindow.dismiss();
        });
        // Confirm is the only path that shows the chosen name in the header and queries with the
        // new key.
        binding.confirm.setOnClickListener(view -> {
            tvCategory.setText(categoryName);
            tvCategory.setTextColor(Color.parseColor("#E88765"));
            ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
            presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
            mPopupWindow.dismiss();
        });
        // Reset clears the key to an empty string, which then goes into the query, and restores
        // the default header label and grey color.
        binding.reset.setOnClickListener(view -> {
                    tvCategory.setText("品种");
                    categoryKey = "";
                    presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                    tvCategory.setTextColor(Color.parseColor("#494949"));
                    ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
                    mPopupWindow.dismiss();
                }
        );

    }


    /**
     * Only a fix with error code 0 is used. Other results are ignored and location keeps running.
     */
    AMapLocationListener mAMapLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                city = aMapLocation.getCity();
                province = aMapLocation.getProvince();
                code = aMapLocation.getAdCode();
                // The adcode's last two digits are replaced with "00". For example, "110105"
                // becomes "110100" after dropping "05". This needs an adcode of at least two
                // characters.
                code = code.substring(0, code.length() - 2);
                code = code + "00";
                // Location stops after the first good fix, so the first result is the only one
                // kept.
                mLocationClient.stopLocation();
            }
        }
    };

    /**
     * The clicked object must be a PetListTo. Its commodity id is passed to the detail screen
     * under the "id" extra.
     */
    @Override
    public void recycleItemClick(View view, int position, Object object) {
        PetListTo to = (PetListTo) object;

        Intent petDetail = new Intent(this, PetDetailActivity.class);
        petDetail.putExtra("id", to.getCommodityId());
        startActivity(petDetail);
        goToAnimation(1);
    }


    /**
     * Each button has one case. The three seller tabs share one pattern: switch the type, query,
     * move the underline, recolor the labels.
     */
    @OnClick({R.id.area, R.id.back, R.id.category, R.id.personal_shop, R.id.good_shop, R.id.general_shop, R.id.vaccine, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.area:
                // The located city is passed only if a fix already arrived. Otherwise onLocate
                // starts the poll, which later pushes the fix into the picker.
                CityPicker.from(NewestPetActivity.this)
                        .enableAnimation(true)
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        .setLocatedCity(city == null ? null : new LocatedCity(city, province, code))
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // String.format with the name as the format string returns it
                                // unchanged unless it contains % sequences.
                                location.setText(String.format(data.getName()));
                                location.setTextColor(Color.parseColor("#E88765"));

                                // Picking a city replaces the query's cityCode. For the leading
                                // hot-city entry, that is the empty code set in submitDataSuccess.
                                cityCode = data.getCode();

                                presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);


                            }

                            @Override
                            public void onLocate() {
                                // Once a city is stored it was already passed in through
                                // setLocatedCity, so the poll is only needed while it is still
                                // empty.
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
            // finish() comes before the exit animation call so the transition applies to this
            // activity closing.
            case R.id.back:
                finish();
                goToAnimation(2);
                break;
            case R.id.category:
                // Before the category tree has arrived the list is empty and the tap does nothing.
                // After that, the children of the first top-level entry form the picker's first
                // level.
                if (typeList.size() > 0) {
                    ivCategory.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                    showType(typeList.get(0).getChildren());
                }
                break;
            // Each tab queries only when the type actually changes, so tapping the active tab
            // sends no request. Personal maps to type 1 and shows lineThree.
            case R.id.personal_shop:
                if (sellerType != 1) {
                    sellerType = 1;
                    presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                    lineThree.setVisibility(View.VISIBLE);
                    lineOne.setVisibility(View.INVISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                    goodShop.setTextColor(Color.parseColor("#494949"));
                    generalShop.setTextColor(Color.parseColor("#494949"));
                    personalShop.setTextColor(Color.parseColor("#E88765"));

                }
                break;
            case R.id.good_shop:
                // Good shop maps to type 3 and shows lineOne. It is also the default at start.
                if (sellerType != 3) {
                    sellerType = 3;
                    presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                    lineOne.setVisibility(View.VISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                    lineThree.setVisibility(View.INVISIBLE);
                    goodShop.setTextColor(Color.parseColor("#E88765"));
                    generalShop.setTextColor(Color.parseColor("#494949"));
                    personalShop.setTextColor(Color.parseColor("#494949"));
                }
                break;
            case R.id.general_shop:
                if (sellerType != 2) {
                    sellerType = 2;
                    presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                    lineTwo.setVisibility(View.VISIBLE);
                    lineOne.setVisibility(View.INVISIBLE);
                    lineThree.setVisibility(View.INVISIBLE);
                    goodShop.setTextColor(Color.parseColor("#494949"));
                    generalShop.setTextColor(Color.parseColor("#E88765"));
                    personalShop.setTextColor(Color.parseColor("#494949"));
                }
                break;
            // The arrow turns red while the popup is open and goes back to grey only when an
            // option is chosen. The backdrop dismissal leaves it red.
            case R.id.vaccine:
                ivVaccine.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));
                showVaccine();
                break;
            case R.id.price:
                ivPrice.setBackground(getResources().getDrawable(R.mipmap.arrow_on_red));

                showPrice();
                break;
        }
    }

    /**
     * The data is cast to a list of MainCityTo. The hot-city list starts with a fixed nationwide
     * entry with an empty code, followed by one entry per returned city in order, each using its
     * name, merger name and city code.
     */
    @Override
    protected void submitDataSuccess(Object data) {
        cityList = (List<MainCityTo>) data;
        hotCities = new ArrayList<>();
        HotCity hotCity = new HotCity("全国", "全国", "");
        hotCities.add(hotCity);
        for (int i = 0; i < cityList.size(); i++) {
            HotCity hotCity2 = new HotCity(cityList.get(i).getName(), cityList.get(i).getMergerName(), cityList.get(i).getCityCode());
            hotCities.add(hotCity2);

        }

    }

    /**
     * Shows the vaccine options as a full-screen popup. Choosing one stores its label as the
     * vaccine filter, updates the header and requeries. Tapping the backdrop closes it with no
     * change.
     */
    private void showVaccine() {
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dialog_select_price_screen, null);

        DialogSelectPriceScreenBinding binding = DataBindingUtil.bind(customView);
        PopupWindow mPopupWindow;
        customView.setFocusable(true);
        customView.setFocusableInTouchMode(true);

        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        Observable.from(vaccineList)
                .subscribe(data -> {
                    View dataView = View.inflate(appContext, R.layout.select_price_item, null);
                    final TextView name = (TextView) dataView.findViewById(R.id.name);
                    name.setText(data);
                    binding.typeOne.addView(dataView);
                    // The label read back from the view is exactly the list entry, so vaccine
                    // becomes values such as "1针" or the "no limit" text. That text, not an index,
                    // is what getShopListData receives.
                    name.setOnClickListener(view -> {
                        vaccine = name.getText().toString();
                        ivVaccine.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
                        // The "no limit" choice restores the default label and grey color, but it
                        // is still stored and sent as the filter value.
                        if (("不限").equals(vaccine)) {
                            tvVaccine.setTextColor(Color.parseColor("#494949"));
                            tvVaccine.setText("疫苗");

                        } else {
                            tvVaccine.setText(vaccine);
                            tvVaccine.setTextColor(Color.parseColor("#E88765"));
                        }
                        presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                        mPopupWindow.dismiss();
                    });
                });

        // Unlike the option taps, this close keeps the current vaccine value and does not query.
        binding.parent.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0, getScreenWidth() * 0 / 750);

    }

    /**
     * Works like showVaccine but over priceList, storing the chosen label in price. The inflated
     * layout and item layout are the same as for vaccine.
     */
    private void showPrice() {
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dialog_select_price_screen, null);

        DialogSelectPriceScreenBinding binding = DataBindingUtil.bind(customView);
        PopupWindow mPopupWindow;
        customView.setFocusable(true);
        customView.setFocusableInTouchMode(true);

        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        Observable.from(priceList)
                .subscribe(data -> {
                    View dataView = View.inflate(appContext, R.layout.select_price_item, null);
                    final TextView name = (TextView) dataView.findViewById(R.id.name);
                    name.setText(data);
                    binding.typeOne.addView(dataView);
                    name.setOnClickListener(view -> {
                        // The price filter is the range label text itself. For example, tapping
                        // "2001-3000" sends that string, with no numeric bounds parsed here.
                        price = name.getText().toString();
                        ivPrice.setBackground(getResources().getDrawable(R.mipmap.arrow_up_gray));
                        if (("不限").equals(price)) {
                            tvPrice.setText("价格");
                            tvPrice.setTextColor(Color.parseColor("#494949"));
                        } else {
                            tvPrice.setText(price);
                            tvPrice.setTextColor(Color.parseColor("#E88765"));
                        }
                        presenter.getShopListData(cityCode, categoryKey, price, vaccine, true, sellerType + "", search);
                        mPopupWindow.dismiss();
                    });

                });

        // Closing through the backdrop leaves price untouched and sends no query.
        binding.parent.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0, getScreenWidth() * 0 / 750);
    }

    /**
     * Starts empty rather than null so the category button's size check is safe before data
     * arrives.
     */
    private List<PetCategoryList> typeList = new ArrayList<>();


    /**
     * Replaces the category tree with the cast list. The next tap on the category button uses it.
     */
    @Override
    public void loadDataSuccess(Object data) {
        typeList = (List<PetCategoryList>) data;

    }

    /**
     * Starting location here means tracking begins only after this callback, never directly from
     * onCreate.
     */
    @Override
    public void accept(String permission) {
        setLocate();
    }

    /**
     * Builds a high-accuracy client bound to mAMapLocationListener and starts it. The listener
     * stops the client after the first good fix.
     */
    private void setLocate() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mLocationOption = new AMapLocationClientOption();
        // The client is created fresh on each call, so a second accept() would replace the
        // reference to the earlier client.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mAMapLocationListener);
        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(200000);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Removes the pending poll and destroys the location client before the base class teardown, so
     * neither calls back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnable);
        // The client is null when permission was never accepted, so destroying it is skipped then.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
