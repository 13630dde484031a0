/*
 * Form screen for publishing a new live-pet listing, or editing an existing one when a pet id
 * arrives in the launching Intent. On creation it asks a ReleasedPresenter for the category tree,
 * listing limits, remaining quota and shipping prices. Callbacks such as submitDataSuccess,
 * loadDataSuccess, getAddData, getShipPrice and getPetData store the results in fields and fill
 * the form. Wheel dialogs, a date picker, a category popup and a picture-upload screen write the
 * user's choices into TextViews and fields. The confirm click reads them back, validates them,
 * converts prices to hundredths and sends one AddPetParam to addPet or editPet. Existing pet data
 * is requested only after the category list arrives, because rebuilding the category labels walks
 * that list.
 */
package com.fenrinex.university.myself.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.seller.presenter.ReleasedPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.AddDataTo;
import com.welrara.applibrary.domain.pet.AddPetParam;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.PetManageTo;
import com.welrara.applibrary.domain.pet.ReleasedLimitTo;
import com.welrara.applibrary.domain.pet.ShipTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.TimePickerDialog.TimePickerExpect;
import com.welrara.applibrary.util.TimePickerDialog.adapters.ArrayWheelAdapter;
import com.welrara.applibrary.util.TimePickerDialog.data.Type;
import com.welrara.applibrary.util.TimePickerDialog.listener.OnDateSetListenerNew;
import com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDateSetListenerNew so the date picker built in timeDialog reports the chosen date
 * back through onDateSet.
 */
public class ReleasedLiveActivity extends BaseActivity implements OnDateSetListenerNew {

    @BindView(R.id.add_data)
    TextView addData;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_vaccine)
    TextView tvVaccine;
    @BindView(R.id.tv_parasite)
    TextView tvParasite;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.lian_price)
    LinearLayout lianPrice;
    @BindView(R.id.et_lian_price)
    EditText etLianPrice;
    @BindView(R.id.pet_image)
    ImageView petImage;
    @BindView(R.id.tv_freight_out)
    EditText freightOut;
    @BindView(R.id.tv_freight_city)
    EditText freightCity;
    @BindView(R.id.tv_freight_self)
    EditText freightSelf;
    @BindView(R.id.iv_discount)
    View ivDiscount;
    /**
     * Created in initView; every server request and submit goes through it.
     */
    private ReleasedPresenter presenter;
    /**
     * Stays null until getAddData runs, and the discount toggle does nothing while it is null.
     */
    private AddDataTo addDataTo;
    /**
     * Category tree set by submitDataSuccess; both getParentCategory and the category popup read
     * it.
     */
    private List<PetCategoryList> typeList;
    /**
     * Key of the chosen leaf category, sent on submit; getParentCategory finds the upper levels by
     * matching key prefixes against it.
     */
    private String categoryKey;
    /**
     * Display names of the three category levels, shown together in tvCategory and handed to the
     * popup so it opens on the current choice.
     */
    private String categoryFirst;
    private String categorySecond;
    private String categoryThrid;
    /**
     * Birthday in seconds since the epoch; 0 means no date chosen yet, and timeDialog then opens
     * on today.
     */
    private long birthDay;
    /**
     * Null or empty means a new listing; otherwise the screen edits this pet and submits through
     * editPet.
     */
    private String petId;
    /**
     * Storage id of an uploaded video, filled by the upload screen or by existing pet data; a
     * video is attached on submit only when this is non-empty.
     */
    private String vid="";
    /**
     * Image URLs joined with ';', e.g. "a;b"; submit is refused while it is empty.
     */
    private String imagePath = "";
    /**
     * The same URLs as a list, handed to the upload screen so it can show the current pictures.
     */
    private List<String> photo = new ArrayList<>();
    /**
     * Whether the listing joins the platform promotion; it shows or hides the market-price row and
     * makes that price required.
     */
    private boolean isDiscount;
    /**
     * Per-seller-type limits shown in the transaction reminder dialog; it can still be null when
     * that dialog opens.
     */
    List<ReleasedLimitTo> infoList;

    /**
     * Wheel choices; the array order is the wheel index, and the confirm handler and getPetData
     * map the same texts to and from numbers.
     */
    public String[] sex_str = {"公", "母"};
    public String[] grade_str = {"宠物级", "血统级"};
    public String[] vaccine_str = {"未打", "1针", "2针", "3针"};
    public String[] parasite_str = {"未驱虫", "1次", "2次", "3次"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_released_live);
        // Views must be bound before initView and the presenter callbacks write to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Read before the presenter calls, because submitDataSuccess checks it to decide whether
        // to load existing pet data.
        petId = getIntent().getStringExtra("petId");
        presenter = new ReleasedPresenter(this);
        presenter.getCategoryData();
        presenter.getData();
        presenter.getAddData();
        presenter.getShipPrice();
        if (!TextUtils.isEmpty(petId)) {
            setTitleName("编辑活体");
        } else {
            setTitleName("发布活体");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the upload launch below, and result code 2 is what the upload
        // screen returns on success.
        if (requestCode == 1 && resultCode == 2) {
            vid = data.getStringExtra("vid");
            imagePath = data.getStringExtra("imagePath");
            // The returned ';'-joined string replaces the whole photo list, and the first picture
            // becomes the preview.
            String[] split = imagePath.split(";");
            photo.clear();
            for (int i = 0; i < split.length; i++) {
                photo.add(split[i]);
            }
            Glide.with(this).load(split[0]).into(petImage);
        }
    }

    /**
     * One handler for all clickable rows; each case opens a picker or dialog, or submits the form.
     */
    @OnClick({R.id.to_upload, R.id.category, R.id.birthday, R.id.sex, R.id.grade, R.id.vaccine, R.id.parasite, R.id.confirm, R.id.transaction_reminder, R.id.select_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category:
                showPopWindow();
                break;
            case R.id.confirm:
                // Checks run in form order and return on the first failure, so the user sees one
                // message at a time.
                if (TextUtils.isEmpty(categoryKey)) {
                    showMessage("请选择品种！");
                    return;
                }
                // The label text is checked rather than birthDay, which is safe because both are
                // set together in onDateSet and getPetData.
                if (TextUtils.isEmpty(tvBirthday.getText())) {
                    showMessage("请选择生日！");
                    return;
                }
                if (TextUtils.isEmpty(tvSex.getText())) {
                    showMessage("请选择性别！");
                    return;
                }
                if (TextUtils.isEmpty(tvGrade.getText())) {
                    showMessage("请选择品级！");
                    return;
                }
                if (TextUtils.isEmpty(tvVaccine.getText())) {
                    showMessage("请选择疫苗针数！");
                    return;
                }
                if (TextUtils.isEmpty(tvParasite.getText())) {
                    showMessage("请选择驱虫次数！");
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText())) {
                    showMessage("请输入一口价！");
                    return;
                }
                // A market price is needed only with the promotion on, and it must be strictly
                // greater: price 100 with market price 100 is rejected, while 99 is accepted.
                if (isDiscount) {
                    if (TextUtils.isEmpty(etLianPrice.getText())) {
                        showMessage("请输入市场价！");
                        return;
                    }
                    if (Integer.parseInt(etPrice.getText().toString()) >= Integer.parseInt(etLianPrice.getText().toString())) {
                        showMessage("一口价需要小于市场价！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(freightOut.getText())) {
                    showMessage("请输入外地配送价格！");
                    return;
                }
                if (TextUtils.isEmpty(freightCity.getText())) {
                    showMessage("请输入同城配送价格！");
                    return;
                }
                if (TextUtils.isEmpty(freightSelf.getText())) {
                    showMessage("请输入客户自提价格！");
                    return;
                }
                if (TextUtils.isEmpty(imagePath)) {
                    showMessage("请上传宠物图片！");
                    return;
                }
                // Each field is converted from its label text into the numeric codes the request
                // expects.
                AddPetParam param = new AddPetParam();
                param.setCommodityCategoryKey(categoryKey);
                param.setBirthday(birthDay);
                // The first sex_str or grade_str entry maps to 1 and any other text maps to 2.
                param.setGender("公".equals(tvSex.getText().toString()) ? 1 : 2);
                param.setPetGrade("宠物级".equals(tvGrade.getText().toString()) ? 1 : 2);
                // The vaccine label maps to its dose count; the first option, or any unmatched
                // text, becomes 0.
                if ("1针".equals(tvVaccine.getText().toString())) {
                    param.setVaccineNum(1);
                } else if ("2针".equals(tvVaccine.getText().toString())) {
                    param.setVaccineNum(2);
                } else if ("3针".equals(tvVaccine.getText().toString())) {
                    param.setVaccineNum(3);
                } else {
                    param.setVaccineNum(0);
                }
                // Same mapping for the parasite label: 1 to 3 by text, otherwise 0.
                if ("1次".equals(tvParasite.getText().toString())) {
                    param.setParasiteNum(1);
                } else if ("2次".equals(tvParasite.getText().toString())) {
                    param.setParasiteNum(2);
                } else if ("3次".equals(tvParasite.getText().toString())) {
                    param.setParasiteNum(3);
                } else {
                    param.setParasiteNum(0);
                }
                // Prices are typed as whole units and sent in hundredths, e.g. 350 becomes 35000;
                // getPetData divides by 100 to show them again.
                param.setPrice(Integer.parseInt(etPrice.getText().toString()) * 100);
                if (isDiscount) {
                    // The line price is set only with the promotion on; otherwise it stays unset
                    // on the request.
                    param.setLinePrice(Integer.parseInt(etLianPrice.getText().toString()) * 100);
                }
                param.setJoinPlatformPromotion(isDiscount);
                // The three freight fields use the same ×100 conversion as the price.
                param.setOutCityFreight(Integer.parseInt(freightOut.getText().toString()) * 100);
                param.setInCityFreight(Integer.parseInt(freightCity.getText().toString()) * 100);
                param.setSelfTakeFreight(Integer.parseInt(freightSelf.getText().toString()) * 100);
                param.setAttachmentString(imagePath);

                // The video is attached only when a storage id exists, so a listing without a
                // video sends no video object.
                if (!TextUtils.isEmpty(vid)) {
                    AddPetParam.VideoVid videoVid = new AddPetParam.VideoVid();
                    videoVid.setFileStorageId(vid);
                    param.setVideo(videoVid);
                }

                // No pet id means a new listing; otherwise the same form data updates the existing
                // pet.
                if (TextUtils.isEmpty(petId)) {
                    presenter.addPet(param);
                } else {
                    presenter.editPet(petId, param);
                }

                break;
            case R.id.birthday:
                timeDialog();
                break;
            case R.id.sex:
                sexDialog();
                break;
            case R.id.grade:
                gradeDialog();
                break;
            case R.id.vaccine:
                vaccineDialog();
                break;
            case R.id.parasite:
                parasiteDialog();
                break;
            case R.id.to_upload:
                // Current pictures and video id go along so the upload screen can start from them;
                // request code 1 is checked in onActivityResult.
                Intent intent = new Intent(this, UploadPicturesActivity.class);
                intent.putStringArrayListExtra("image", (ArrayList<String>) photo);
                intent.putExtra("vid", vid);
                startActivityForResult(intent, 1);
                goToAnimation(1);
                break;
            case R.id.transaction_reminder:
                dialogShow();
                break;
            case R.id.select_discount:
                // Clicks are ignored until getAddData has delivered the remaining promotion quota.
                if (addDataTo == null) {
                    break;
                }
                // With no promotion slots left, the toggle does not change in either direction.
                if (addDataTo.getRemainMallPromotionNum() == 0) {
                    showMessage("特惠商品数量已上限！");
                } else {
                    // The icon is picked from the value before the flip, so turning the promotion
                    // off shows the closed icon, and the next line then inverts the flag.
                    ivDiscount.setBackground(getResources().getDrawable(isDiscount ? R.mipmap.discount_close : R.mipmap.discount_open));
                    isDiscount = !isDiscount;
                    lianPrice.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
                }
                break;

        }
    }

    /**
     * Shows the pending-review message, closes the form and plays exit animation 2.
     */
    public void addSuccess() {
        showMessage("上传宠物成功，等待审核！");
        finish();
        goToAnimation(2);
    }

    /**
     * Keeps the quota for the discount toggle and shows how many more listings can be published.
     */
    public void getAddData(AddDataTo addDataTo) {
        this.addDataTo = addDataTo;
        addData.setText("你还可以发布" + addDataTo.getRemainNum() + "条商品信息");
    }

    /**
     * Fills the form from an existing pet; it runs only after the category tree has loaded, which
     * getParentCategory at the end needs.
     */
    public void getPetData(PetManageTo data) {
        // Builds the list and a joined string with a trailing ';', e.g. URLs a and b give "a;b;",
        // which the next step trims to "a;b".
        for (int i = 0; i < data.getAttachments().size(); i++) {
            photo.add(data.getAttachments().get(i).getFileUrl());
            imagePath = imagePath + data.getAttachments().get(i).getFileUrl() + ";";
        }
        imagePath = imagePath.substring(0, imagePath.length() - 1);
        if (data.getVideo() != null) {
            vid = data.getVideo().getFileStorageId();
        }
        // The server birthday is in seconds, so it is multiplied by 1000 for formatting but stored
        // unchanged in birthDay.
        tvBirthday.setText(DateUtil.longToString(data.getBirthday() * 1000l, "yyyy年MM月dd日"));
        Glide.with(this).load(data.getAttachments().get(0).getFileUrl()).into(petImage);
        birthDay = data.getBirthday();
        tvSex.setText(data.getGender() == 1 ? "公" : "母");
        tvGrade.setText(data.getPetGrade() == 1 ? "宠物级" : "血统级");
        // Numbers map back to the wheel texts; any vaccine count above 2 is shown as the last
        // option.
        if (data.getVaccineNum() == 0) {
            tvVaccine.setText("未打");
        } else if (data.getVaccineNum() == 1) {
            tvVaccine.setText("1针");
        } else if (data.getVaccineNum() == 2) {
            tvVaccine.setText("2针");
        } else {
            tvVaccine.setText("3针");
        }
        if (data.getParasiteNum() == 0) {
            tvParasite.setText("未驱虫");
        } else if (data.getParasiteNum() == 1) {
            tvParasite.setText("1次");
        } else if (data.getParasiteNum() == 2) {
            tvParasite.setText("2次");
        } else {
            tvParasite.setText("3次");
        }
        // The flag is set directly here, so the icon uses the new value, unlike the click handler,
        // which picks it before flipping.
        isDiscount = data.isJoinPlatformPromotion();
        ivDiscount.setBackground(getResources().getDrawable(isDiscount ? R.mipmap.discount_open : R.mipmap.discount_close));
        lianPrice.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
        // Integer division drops the hundredths, e.g. 35050 shows as "350".
        etPrice.setText(data.getPrice() / 100 + "");
        if (isDiscount) {
            etLianPrice.setText(data.getLinePrice() / 100 + "");
        }
        // Only the leaf key and leaf name come from the pet; the two upper names are found by
        // getParentCategory.
        categoryKey = data.getCommodityCategoryKey();
        categoryThrid = data.getCommodityCategoryName();
        getParentCategory();
    }

    /**
     * Record types 1, 2 and 3 fill the out-of-town, same-city and self-pickup fields, shown in
     * whole units; with null records the fields stay as they are, and for a repeated type the last
     * record wins.
     */
    public void getShipPrice(ShipTo shipTo) {
        if (shipTo.getRecords() != null) {
            for (int i = 0; i < shipTo.getRecords().size(); i++) {
                if (shipTo.getRecords().get(i).getType() == 1) {
                    freightOut.setText(shipTo.getRecords().get(i).getFreight() / 100 + "");
                }
                if (shipTo.getRecords().get(i).getType() == 2) {
                    freightCity.setText(shipTo.getRecords().get(i).getFreight() / 100 + "");
                }
                if (shipTo.getRecords().get(i).getType() == 3) {
                    freightSelf.setText(shipTo.getRecords().get(i).getFreight() / 100 + "");
                }
            }
        }
    }

    /**
     * Wheel dialog for parasite treatments; it opens on the index matching the current label, and
     * any non-empty text that matches none of the first three lands on index 3.
     */
    private void parasiteDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_wheel_select);
        final WheelView cycWheelView = (WheelView) dialogBuilder.findViewById(R.id.wheel);
        cycWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, parasite_str));
        if (!TextUtils.isEmpty(tvParasite.getText().toString())) {
            cycWheelView.setCurrentItem("未驱虫".equals(tvParasite.getText().toString()) ? 0 : "1次".equals(tvParasite.getText().toString()) ? 1 : "2次".equals(tvParasite.getText().toString()) ? 2 : 3);
        }
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        // Confirm copies the selected array entry into the label, which the submit handler later
        // converts to a number.
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            String currentData = parasite_str[cycWheelView.getCurrentItem()];
            tvParasite.setText(currentData);
            dialogBuilder.dismiss();
        });
    }

    /**
     * A category counts as an ancestor when its key is a prefix of categoryKey. For example, with
     * top key "01", child key "0102" and leaf key "010203", both levels match. When several match,
     * the later one in the list overwrites the earlier.
     */
    private void getParentCategory() {
        for (int i = 0; i < typeList.size(); i++) {
            if (categoryKey.startsWith(typeList.get(i).getCommodityCategoryKey())) {
                categoryFirst = typeList.get(i).getName();
            }
            for (int j = 0; j < typeList.get(i).getChildren().size(); j++) {
                if (categoryKey.startsWith(typeList.get(i).getChildren().get(j).getCommodityCategoryKey())) {
                    categorySecond = typeList.get(i).getChildren().get(j).getName();
                }
            }
        }
        tvCategory.setText(categoryFirst + " " + categorySecond + " " + categoryThrid);
    }

    private void showPopWindow() {
        // The keyboard is hidden first so it does not cover the popup shown at the bottom of the
        // window.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        AddressPopWindow w = new AddressPopWindow(ReleasedLiveActivity.this, typeList, categoryFirst, categorySecond, categoryThrid);
        w.showAtLocation(tvCategory, Gravity.BOTTOM, 0, 0);
        w.setAddresskListener(new AddressPopWindow.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String county, String provinceCode, String cityCode,String categoryKey) {
                tvCategory.setText(province + " " + city + " " + county);
                categoryFirst = province;
                categorySecond = city;
                categoryThrid = county;
                // Qualified with the outer instance because the callback parameter of the same
                // name shadows the field.
                ReleasedLiveActivity.this.categoryKey = categoryKey;
                Log.i("555555", "categoryKey: " + ReleasedLiveActivity.this.categoryKey);
            }
        });
    }

    /**
     * Receives the category tree; only after it is stored does an edit request the pet data, so
     * getParentCategory never sees a missing list.
     */
    @Override
    public void submitDataSuccess(Object object) {
        this.typeList = (List<PetCategoryList>) object;
        if (!TextUtils.isEmpty(petId)) {
            presenter.getPetData(petId);
        }
    }

    /**
     * Same wheel pattern as parasiteDialog, over vaccine_str.
     */
    private void vaccineDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_wheel_select);
        final WheelView cycWheelView = (WheelView) dialogBuilder.findViewById(R.id.wheel);
        cycWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, vaccine_str));
        if (!TextUtils.isEmpty(tvVaccine.getText().toString())) {
            cycWheelView.setCurrentItem("未打".equals(tvVaccine.getText().toString()) ? 0 : "1针".equals(tvVaccine.getText().toString()) ? 1 : "2针".equals(tvVaccine.getText().toString()) ? 2 : 3);
        }
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            String currentData = vaccine_str[cycWheelView.getCurrentItem()];
            tvVaccine.setText(currentData);
            dialogBuilder.dismiss();
        });
    }

    /**
     * Two-option wheel; the first option preselects index 0 and any other non-empty text
     * preselects 1.
     */
    private void sexDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_wheel_select);
        final WheelView cycWheelView = (WheelView) dialogBuilder.findViewById(R.id.wheel);
        cycWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, sex_str));
        if (!TextUtils.isEmpty(tvSex.getText().toString())) {
            cycWheelView.setCurrentItem("公".equals(tvSex.getText().toString()) ? 0 : 1);
        }
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            String currentData = sex_str[cycWheelView.getCurrentItem()];
            tvSex.setText(currentData);
            dialogBuilder.dismiss();
        });
    }

    /**
     * Same two-option pattern, over grade_str.
     */
    private void gradeDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_wheel_select);
        final WheelView cycWheelView = (WheelView) dialogBuilder.findViewById(R.id.wheel);
        cycWheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, grade_str));
        if (!TextUtils.isEmpty(tvGrade.getText().toString())) {
            cycWheelView.setCurrentItem("宠物级".equals(tvGrade.getText().toString()) ? 0 : 1);
        }
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            String currentData = grade_str[cycWheelView.getCurrentItem()];
            tvGrade.setText(currentData);
            dialogBuilder.dismiss();
        });
    }

    /**
     * Date-only picker that cannot go past the current moment; it opens on the saved birthday
     * converted from seconds to milliseconds, or on today when none is set.
     */
    private void timeDialog() {
        TimePickerExpect dialogAll = new TimePickerExpect.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setThemeColor(Color.parseColor("#E88765"))
                .setWheelItemTextSelectorColor(Color.parseColor("#E88765"))
                .setDayText("日")
                .setWheelItemTextSize(14)
                .setCyclic(false)
                .setMinMillseconds(-1916413952)
                .setCurrentMillseconds(birthDay == 0 ? System.currentTimeMillis() : birthDay * 1000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .buildNew();
        dialogAll.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * The picker gives milliseconds; only whole seconds are kept, e.g. 1500000000123 becomes
     * 1500000000.
     */
    @Override
    public void onDateSet(TimePickerExpect timePickerView, long millseconds) {
        tvBirthday.setText(DateUtil.longToString(millseconds, "yyyy年MM月dd日"));
        birthDay = millseconds / 1000L;
    }

    /**
     * Stores the limits list for dialogShow; the object is cast unchecked to the list type.
     */
    @Override
    public void loadDataSuccess(Object object) {
        infoList = (List<ReleasedLimitTo>) object;
    }

    /**
     * Fills an 18-cell table with three columns for seller types 1 to 3 and six rows. The rows are
     * free up count, free refresh count, total up count, promotion count, up amount and refresh
     * amount, with amounts divided by 100. Row r and type t land in text_(3r+t), e.g. the up
     * amount (r=4) for type 2 goes to text_14.
     */
    private void dialogShow() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_released_info);

        TextView tv1 = (TextView) dialogBuilder.findViewById(R.id.text_1);
        TextView tv2 = (TextView) dialogBuilder.findViewById(R.id.text_2);
        TextView tv3 = (TextView) dialogBuilder.findViewById(R.id.text_3);
        TextView tv4 = (TextView) dialogBuilder.findViewById(R.id.text_4);
        TextView tv5 = (TextView) dialogBuilder.findViewById(R.id.text_5);
        TextView tv6 = (TextView) dialogBuilder.findViewById(R.id.text_6);
        TextView tv7 = (TextView) dialogBuilder.findViewById(R.id.text_7);
        TextView tv8 = (TextView) dialogBuilder.findViewById(R.id.text_8);
        TextView tv9 = (TextView) dialogBuilder.findViewById(R.id.text_9);
        TextView tv10 = (TextView) dialogBuilder.findViewById(R.id.text_10);
        TextView tv11 = (TextView) dialogBuilder.findViewById(R.id.text_11);
        TextView tv12 = (TextView) dialogBuilder.findViewById(R.id.text_12);
        TextView tv13 = (TextView) dialogBuilder.findViewById(R.id.text_13);
        TextView tv14 = (TextView) dialogBuilder.findViewById(R.id.text_14);
        TextView tv15 = (TextView) dialogBuilder.findViewById(R.id.text_15);
        TextView tv16 = (TextView) dialogBuilder.findViewById(R.id.text_16);
        TextView tv17 = (TextView) dialogBuilder.findViewById(R.id.text_17);
        TextView tv18 = (TextView) dialogBuilder.findViewById(R.id.text_18);
        // When infoList is null the loop body never runs and the table keeps its layout defaults.
        for (int i = 0; infoList != null && i < infoList.size(); i++) {
            if(infoList.get(i).getSellerType()==1){
                tv1.setText(infoList.get(i).getFreeUpCount()+"");
                tv4.setText(infoList.get(i).getFreeRefreshCount()+"");
                tv7.setText(infoList.get(i).getTotalUpNum()+"");
                tv10.setText(infoList.get(i).getTotalMallPromotionNum()+"");
                tv13.setText((infoList.get(i).getUpAmount()/100)+"");
                tv16.setText((infoList.get(i).getRefreshAmount()/100)+"");
            }
            if(infoList.get(i).getSellerType()==2){
                tv2.setText(infoList.get(i).getFreeUpCount()+"");
                tv5.setText(infoList.get(i).getFreeRefreshCount()+"");
                tv8.setText(infoList.get(i).getTotalUpNum()+"");
                tv11.setText(infoList.get(i).getTotalMallPromotionNum()+"");
                tv14.setText((infoList.get(i).getUpAmount()/100)+"");
                tv17.setText((infoList.get(i).getRefreshAmount()/100)+"");
            }
            if(infoList.get(i).getSellerType()==3){
                tv3.setText(infoList.get(i).getFreeUpCount()+"");
                tv6.setText(infoList.get(i).getFreeRefreshCount()+"");
                tv9.setText(infoList.get(i).getTotalUpNum()+"");
                tv12.setText(infoList.get(i).getTotalMallPromotionNum()+"");
                tv15.setText((infoList.get(i).getUpAmount()/100)+"");
                tv18.setText((infoList.get(i).getRefreshAmount()/100)+"");
            }
        }
        dialogBuilder.show();
        // A tap anywhere on the dialog's root view closes it.
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
    }

}
