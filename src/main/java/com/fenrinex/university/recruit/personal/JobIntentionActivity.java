/*
 * Lets a job seeker view and edit a job intention: category, work nature, working state, salary
 * range and expected city. On create it asks for location permission, and the presenter loads the
 * category tree and the saved intention, which arrive through loadDataSuccess and
 * submitDataSuccess. Wheel dialogs, a two-level category dialog and a city picker write into
 * shared fields that hold both display text and numeric codes. Save compares those fields with the
 * loaded intention, validates them and sends an EditIntentionParam, after which the intention is
 * reloaded. Location fixes fill the city fields reported by the city picker's locate action.
 */
package com.fenrinex.university.recruit.personal;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.DialogCategoryRecruitBinding;
import com.fenrinex.university.recruit.personal.presenter.JobIntentionPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.recruit.EditIntentionParam;
import com.welrara.applibrary.domain.recruit.IntentionTo;
import com.welrara.applibrary.domain.recruit.JobCategoryList;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.TimePickerDialog.adapters.ArrayWheelAdapter;
import com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class JobIntentionActivity extends BaseActivity implements PermissionListener {
    @BindView(R.id.tv_category)
    TextView category;
    @BindView(R.id.highest_salary)
    TextView maxSalary;
    @BindView(R.id.minimum_salary)
    TextView minSalary;
    @BindView(R.id.tv_working_state)
    TextView workingState;
    @BindView(R.id.tv_work_nature)
    TextView workNature;
    @BindView(R.id.tv_expected_city)
    TextView location;

    /**
     * Salary bounds in thousands as picked on the wheel, with 0 meaning not chosen; they are
     * multiplied by 1000 when compared or sent, so 15 becomes 15000.
     */
    private int minSalaryK;
    private int maxSalaryK;
    /**
     * Display text of the chosen working state; save checks it for emptiness, while stateInt
     * carries the code that is sent.
     */
    private String state;
    /**
     * Display text of the chosen work nature; natureInt carries its code.
     */
    private String nature;
    private String categoryName;
    /**
     * Key of the chosen second-level category, sent as the career category and compared with the
     * loaded intention.
     */
    private String categoryKey;
    /**
     * Written by the location listener and read by the city picker's locate action.
     */
    private String city, province, code;
    /**
     * Code of the city picked in the city dialog or loaded from the saved intention; save sends
     * this field, not code.
     */
    private String cityCode;

    private int stateInt;
    private int natureInt;
    /**
     * Last loaded intention, used by save to detect an unchanged form; it stays null until the
     * first load succeeds.
     */
    private IntentionTo mode;
    private List<HotCity> hotCities;
    private JobIntentionPresenter presenter;

    /**
     * Runs on each location result and only writes the fields; the views are not touched here.
     */
    AMapLocationListener mAMapLocationListener = aMapLocation -> {
        if (null != aMapLocation) {
            // Error code 0 marks a successful fix; any other result leaves city, province and code
            // unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                city = aMapLocation.getCity();
                province = aMapLocation.getProvince();
                code = aMapLocation.getAdCode();
                // The last two digits of the area code are swapped for 00, so 123456 becomes
                // 123400.
                code = code.substring(0, code.length() - 2);
                code = code + "00";

                Log.i("2222222", ":dingwei code " + code);

                // Location stops after the first successful fix, so the fields are set once per
                // start.
                this.mLocationClient.stopLocation();//停止定位
            }
        }
    };


    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intention);
        ButterKnife.bind(this);
        // initView needs the views bound by ButterKnife just before it.
        initView();
    }

    @Override
    protected void onDestroy() {
        // The client exists only after permission was granted and setLocate ran, hence the null
        // check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        setTitleName("求职意向");
        setRightName("保存");
        // Granting the permission calls accept on this activity, which starts location.
        getPermission(Manifest.permission.ACCESS_FINE_LOCATION, this);

        presenter = new JobIntentionPresenter(this);
        // Both requests answer asynchronously through loadDataSuccess and submitDataSuccess.
        presenter.getCategoryData();
        presenter.getIntention();
        hotCities = new ArrayList<>();
        // The only hot city is a nationwide entry with an empty code.
        HotCity hotCity = new HotCity("全国", "全国", "");
        hotCities.add(hotCity);
    }

    @Override
    public void accept(String s) {
        // The string passed by PermissionListener is not used; granting only triggers location.
        setLocate();
    }

    private void setLocate() {
        // Builds the location client, attaches mAMapLocationListener and starts it, so results
        // arrive in that listener.
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //给定位客户端对象设置定位参数
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(200000);//定位间隔，单位是毫秒

        //启动定位
        mLocationClient.startLocation();
    }

    @OnClick({R.id.working_state, R.id.category, R.id.minimum_salary, R.id.highest_salary, R.id.work_nature, R.id.expected_city, R.id.right_name})
    public void onViewClicked(View view) {
        // One handler serves every tappable row and the save button, dispatched by view id.
        switch (view.getId()) {
            case R.id.category:
                categoryDialog();
                break;
            case R.id.working_state:
                stateDialog();
                break;
            case R.id.minimum_salary:
                salaryDialog(true);
                break;
            case R.id.highest_salary:
                salaryDialog(false);
                break;
            case R.id.work_nature:
                natureDialog();
                break;
            case R.id.expected_city:
                cityDialog();
                break;
            case R.id.right_name:
                // Save is refused only when an intention was loaded and every field equals it,
                // with salaries compared after scaling, such as 15 against 15000.
                if (mode != null
                        && TextUtils.equals(categoryKey, mode.getCareerCategory())
                        && TextUtils.equals(cityCode, mode.getExpectedCity())
                        && natureInt == mode.getWorkNature()
                        && stateInt == mode.getIntentionState()
                        && minSalaryK * 1000 == mode.getMinMonthlySalary()
                        && maxSalaryK * 1000 == mode.getMaxMonthlySalary()) {
                    showMessage("请修改后保存");
                } else {
                    // Checks run in this order and stop at the first missing value; a salary of 0
                    // counts as missing.
                    if (TextUtils.isEmpty(categoryKey)) {
                        showMessage("请选择职位类别！");
                        return;
                    }
                    if (TextUtils.isEmpty(nature)) {
                        showMessage("请选择工作性质！");
                        return;
                    }
                    if (minSalaryK == 0 || maxSalaryK == 0) {
                        showMessage("请选择期望月薪");
                        return;
                    }
                    if (TextUtils.isEmpty(state)) {
                        showMessage("请选择工作状态");
                        return;
                    }

                    if (TextUtils.isEmpty(cityCode)) {
                        showMessage("请选择期望城市");
                        return;
                    }
                    // Salaries go out in full units, so 8 becomes 8000; the codes come from the
                    // dialogs or the loaded intention.
                    EditIntentionParam param = new EditIntentionParam();
                    param.setCareerCategory(categoryKey);
                    param.setWorkNature(natureInt);
                    param.setMinMonthlySalary(minSalaryK * 1000);
                    param.setMaxMonthlySalary(maxSalaryK * 1000);
                    param.setIntentionState(stateInt);
                    param.setExpectedCity(cityCode);

                    presenter.editIntention(param);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void submitDataSuccess(Object data) {
        // Copies the saved intention into both the views and the fields save compares against, so
        // an untouched form counts as unchanged.
        mode = (IntentionTo) data;

        stateInt = mode.getIntentionState();
        //1-离职-随时到岗,2-在职-月内到岗,3-在职-考虑机会,4-在职-暂不考虑
        state = stateInt == 1 ? "离职-随时到岗" : stateInt == 2 ? "在职-月内到岗" : stateInt == 3 ? "在职-考虑机会" : "在职-暂不考虑";
        workingState.setText(state);
        //工作性质 1-全职，2-兼职，3-实习
        natureInt = mode.getWorkNature();
        // Any nature code other than 1 or 2 shows as the third option.
        nature = natureInt == 1 ? "全职" : natureInt == 2 ? "兼职" : "实习";
        workNature.setText(nature);
        category.setText(mode.getCareerCategoryName());
        categoryKey = mode.getCareerCategory();
        // Integer division drops the remainder, so 15500 shows as 15K and minSalaryK becomes 15.
        minSalary.setText(mode.getMinMonthlySalary() / 1000 + "K");
        minSalaryK = mode.getMinMonthlySalary() / 1000;
        maxSalaryK = mode.getMaxMonthlySalary() / 1000;
        maxSalary.setText(mode.getMaxMonthlySalary() / 1000 + "K");
        location.setText(mode.getExpectedCityName());
        cityCode = mode.getExpectedCity();
    }

    @Override
    public void loadDataSuccess(Object data) {
        // Keeps the category tree for categoryDialog before the base class handles the data.
        typeList = (List<JobCategoryList>) data;
        super.loadDataSuccess(data);
    }

    public void editIntentionSuccess() {
        // Reloading replaces mode with the saved values, so saving again without edits is refused.
        presenter.getIntention();
        showMessage("修改成功！");
    }


    private void cityDialog() {
        // Picking a city sets its name and cityCode; the locate action reports what the location
        // listener stored.
        CityPicker.from(this)
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        location.setText(String.format(data.getName()));
                        cityCode = data.getCode();
                        Log.i("2222222", ":cityCode code " + code);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        //开始定位
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(JobIntentionActivity.this)
                                        .locateComplete(new LocatedCity(city, province, code),
                                                code == null ? LocateState.FAILURE : LocateState.SUCCESS);
                            }
                        }, 1000);
                    }
                }).show();
    }

    /**
     * Array order matches the state codes 1 to 4 used by stateDialog and submitDataSuccess.
     */
    private String[] state_str = new String[]{"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};
    private String[] nature_str = new String[]{"全职", "兼职", "实习"};
    /**
     * 28 entries, 1K to 20K in steps of 1K, then 30K to 100K in steps of 10K; stringToInt reads
     * them back as thousands.
     */
    private String[] price_str = new String[]{"1K", "2K", "3K", "4K", "5K", "6K", "7K", "8K", "9K", "10K",
            "11K", "12K", "13K", "14K", "15K", "16K", "17K", "18K", "19K", "20K",
            "30K", "40K", "50K", "60K", "70K", "80K", "90K", "100K"};


    private void natureDialog() {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_wheel_select);
        // The same wheel layout serves the nature, state and salary dialogs; only the adapter
        // array differs.
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheel);
        ArrayWheelAdapter<String> population = new ArrayWheelAdapter<>(this, nature_str);
        wheel.setViewAdapter(population);
        dialog.show();

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The wheel index selects the text, which is then mapped to the code 1, 2 or 3 that
            // submitDataSuccess decodes.
            String str = nature_str[wheel.getCurrentItem()];
            workNature.setText(str);
            nature = str;
            if ("全职".equals(nature)) {
                natureInt = 1;
            } else if ("兼职".equals(nature)) {
                natureInt = 2;
            } else
                natureInt = 3;

            dialog.dismiss();
        });
    }

    private void stateDialog() {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_wheel_select);
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheel);
        ArrayWheelAdapter<String> population = new ArrayWheelAdapter<>(this, state_str);
        wheel.setViewAdapter(population);
        dialog.show();

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Text maps to codes 1 to 4 in array order, matching submitDataSuccess.
            String str = state_str[wheel.getCurrentItem()];
            workingState.setText(str);
            state = str;
            if ("离职-随时到岗".equals(state)) {
                stateInt = 1;
            } else if ("在职-月内到岗".equals(state)) {
                stateInt = 2;
            } else if ("在职-考虑机会".equals(state)) {
                stateInt = 3;
            } else {
                stateInt = 4;
            }
            dialog.dismiss();
        });
    }

    private void salaryDialog(boolean isMin) {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_wheel_select);
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheel);
        ArrayWheelAdapter<String> population = new ArrayWheelAdapter<>(this, price_str);
        wheel.setViewAdapter(population);
        dialog.show();

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String str = price_str[wheel.getCurrentItem()];
            if (isMin) {
                // A minimum must stay below a set maximum. With a maximum of 10, picking 12K
                // clears the minimum and leaves the dialog open, because return skips dismiss.
                if (stringToInt(str) >= maxSalaryK && maxSalaryK != 0) {
                    minSalaryK = 0;
                    minSalary.setText("");
                    showMessage("期望月薪最小值需小于最大值！");
                    return;
                } else {
                    minSalaryK = stringToInt(str);
                    minSalary.setText(str);
                }
            } else {
                // The maximum must exceed the minimum; with no minimum (0) every entry passes,
                // since all are at least 1.
                if (stringToInt(str) <= minSalaryK) {
                    maxSalaryK = 0;
                    maxSalary.setText("");
                    showMessage("期望月薪最大值需大于最小值！");
                    return;
                } else {
                    maxSalaryK = stringToInt(str);
                    maxSalary.setText(str);
                }
            }
            Log.i("22222", "stringToInt(sex): " + stringToInt(str));
            dialog.dismiss();
        });
    }

    private int stringToInt(String str) {
        // Drops the trailing K, so 15K gives 15.
        return Integer.parseInt(str.substring(0, str.length() - 1));
    }

    /**
     * Stays null until loadDataSuccess runs.
     */
    private List<JobCategoryList> typeList;

    private void categoryDialog() {
        // Without a tree it requests one and returns, so the user must tap again after the data
        // arrives.
        if (typeList == null) {
            presenter.getCategoryData();
            return;
        }
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The layout is bound through data binding so its two columns, typeOne and typeTow, can be
        // filled.
        View contentView = inflater.inflate(R.layout.dialog_category_recruit, null);
        DialogCategoryRecruitBinding binding = DataBindingUtil.bind(contentView);
        dialog.setContentView(contentView);
        binding.typeOne.removeAllViews();

        // TextViews of the first and second columns, kept so a click can reset all their colours.
        List<TextView> typeOne = new ArrayList<>();
        List<TextView> typeTwo = new ArrayList<>();


        dialog.show();
        JobIntentionActivity activity = this;

        // Each top-level category adds a row to the first column, and the first row is
        // highlighted.
        Observable.from(typeList).subscribe(bean -> {
            View view = View.inflate(activity.appContext, R.layout.type_category_recruit, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.click);
            name.setText(bean.getName());
            typeOne.add(name);
            binding.typeOne.addView(view);
            typeOne.get(0).setTextColor(Color.parseColor("#E88765"));
            // Clicking a top-level row clears every highlight, rebuilds the second column from
            // that category's children and highlights the clicked row.
            layout.setOnClickListener(view1 -> {
                Observable.from(typeOne).subscribe(textView -> {
                    textView.setBackgroundResource(R.drawable.transparent_bg);
                    textView.setTextColor(Color.parseColor("#494949"));
                });
                Observable.from(typeTwo).subscribe(textView -> {
                    textView.setBackgroundResource(R.drawable.transparent_bg);
                    textView.setTextColor(Color.parseColor("#494949"));
                });

                binding.typeTow.removeAllViews();
                typeTwo.clear();
                Observable.from(bean.getChildren()).subscribe(children -> {
                    View view2 = View.inflate(activity.appContext, R.layout.type_category_recruit, null);
                    TextView name2 = (TextView) view2.findViewById(R.id.name);
                    RelativeLayout layout2 = (RelativeLayout) view2.findViewById(R.id.click);
                    name2.setText(children.getName());
                    typeTwo.add(name2);
                    binding.typeTow.addView(view2);
                    // The tag carries the category key that is read back on click.
                    layout2.setTag(children.getCategoryKey());
                    layout2.setOnClickListener(view3 -> {
                        // Picking a child closes the dialog and stores its key and name as the
                        // chosen category.
                        dialog.dismiss();
                        activity.categoryKey = layout2.getTag() + "";
                        categoryName = name2.getText().toString();
                        category.setText(categoryName);
                        Observable.from(typeTwo).subscribe(textView -> {

                        });

                    });
                });
                name.setTextColor(Color.parseColor("#E88765"));
            });
            // Refills the second column with the first category's children, so the dialog opens
            // showing them. It runs for every top-level row but clears first, so only one set
            // remains.
            binding.typeTow.removeAllViews();
            typeTwo.clear();
            Observable.from(activity.typeList.get(0).getChildren()).subscribe(children -> {
                View view2 = View.inflate(activity.appContext, R.layout.type_category_recruit, null);
                TextView name2 = (TextView) view2.findViewById(R.id.name);
                RelativeLayout layout2 = (RelativeLayout) view2.findViewById(R.id.click);
                name2.setText(children.getName());
                layout2.setTag(children.getCategoryKey());
                typeTwo.add(name2);
                binding.typeTow.addView(view2);
                // Same child handling as above: close the dialog and take the key and name of the
                // tapped entry.
                layout2.setOnClickListener(view3 -> {
                    dialog.dismiss();
                    activity.categoryKey = layout2.getTag() + "";
                    categoryName = name2.getText().toString();
                    category.setText(categoryName);

                });
            });

        });
    }
}
