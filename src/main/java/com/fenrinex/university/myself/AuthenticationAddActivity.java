/*
 * Presents a verification form for a person (type 1) or a merchant (type 2), taking both the mode
 * and a new-or-edit flag from the launching Intent. In edit mode the presenter loads saved
 * details, which come back through getAuthenticationInfoSuccess and fill the fields, codes and
 * image paths. Picking an image runs in a fixed chain: tapping a slot sets addType and opens a
 * dialog, granted permissions arrive in accept, the camera or album result goes to
 * onActivityResult, a square crop follows, and handleCrop uploads the cropped file. The upload
 * reply reaches uploadImageSuccess, which uses addType to choose the slot. Submitting validates
 * the fields, sends them through the presenter, and closes the screen in loadDataSuccess.
 */
package com.fenrinex.university.myself;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ruffian.library.RTextView;
import com.soundcloud.android.crop.Crop;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.adapter.ChangeAddressPopWindow2;
import com.fenrinex.university.myself.presenter.AuthenticationPresenter;
import com.fenrinex.university.web.WebStaticActivity;
import com.welrara.applibrary.MainApp;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.AuthenticationParam;
import com.welrara.applibrary.domain.myself.AuthenticationTo;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.CommonDialog;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.FileUtil;

import java.io.File;

import org.json.JSONException;

/**
 * @describe 实名认证界面
 */

public class AuthenticationAddActivity extends BaseActivity implements PermissionListener {

    /**
     * Chooses which slot the next upload fills: 1 is the ID card and anything else is the licence.
     * It is written when an image is tapped and read only when the upload reply arrives, so it
     * must stay unchanged between the two.
     */
    private int addType = 1;
    /**
     * Both hold the value handed back by the upload reply or by the loaded record, not a local
     * file. They are null before any image is set and "" after a delete, and submit rejects both
     * cases with TextUtils.isEmpty.
     */
    private String idCardPath, licensePath;
    @BindView(R.id.image_license)
    ImageView imageLicense;
    @BindView(R.id.ev_shop)
    EditText evShop;
    @BindView(R.id.select_agree)
    View selectAgree;
    @BindView(R.id.address_layout)
    RelativeLayout selectArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ev_name)
    EditText evName;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ev_phone)
    EditText evPhone;
    @BindView(R.id.ev_id_num)
    EditText evIdNum;
    @BindView(R.id.image_id_card)
    ImageView imageIdCard;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.ev_bank)
    EditText evBank;
    @BindView(R.id.ev_bank_card)
    EditText evBankCard;
    @BindView(R.id.ev_address_detail)
    EditText evAddressDetail;
    @BindView(R.id.license_layout)
    LinearLayout licenseLayout;
    @BindView(R.id.delete_image_id)
    View deleteImageId;
    @BindView(R.id.delete_image_license)
    View deleteImageLicense;

    /**
     * Read from the "type" extra, defaulting to 1; any value other than 1 gets the merchant title
     * and protocol text in initView.
     */
    private int type;
    private Boolean isEdit;
    /**
     * Absolute path the camera writes to; set in openCamera and read again when that camera
     * request returns.
     */
    private String photoPath;
    private AuthenticationPresenter presenter;
    /**
     * These codes are set by the region picker listener or by setView and go straight into the
     * submit parameters. Submit checks the address text, not the codes.
     */
    private String provinceSelectCode;// 要提交给后台的地区码
    private String citySelectCode;
    private String areaSelectCode;
    /**
     * Used only to preselect the region picker; only setView assigns them.
     */
    private String provinceName,cityName,areaName;
    private AuthenticationTo mode;
    /**
     * Starts true, so the confirm button is usable until the agreement toggle is tapped.
     */
    private boolean isAgree = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_authentication_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //type 1个人认证，2商家认证
        type = getIntent().getIntExtra("type", 1);
        Log.i("333", "initView:type "+type );
        //判断是新增还是编辑
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        String[] strs = {"实名认证", "商家认证"};
        setTitleName(type == 1 ? strs[0] : strs[1]);
        String[] protocol = {"《派多格个人发布协议》", "《派多格商家发布协议》"};
        tvAgree.setText(type == 1 ? protocol[0] : protocol[1]);
        // The licence row is hidden for personal verification, and submit only demands a licence
        // when type is 2.
        licenseLayout.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        presenter = new AuthenticationPresenter(this);
        //如果是编辑，要获取实名认证信息
        Log.i("222222222", "isEdit: "+isEdit);
        // In edit mode the fields stay empty until the presenter calls
        // getAuthenticationInfoSuccess. The placeholder images are loaded only for a new entry.
        if (isEdit) {
            presenter.getAuthenticationInfo();
        }
        if (!isEdit) {
            // 新建时显示默认图片
            Glide.with(appContext).load(R.drawable.post_image_default).into(imageIdCard);
            Glide.with(appContext).load(R.drawable.post_image_default).into(imageLicense);
        }
    }


    @OnClick({R.id.image_id_card, R.id.image_license, R.id.select_agree, R.id.confirm,R.id.address_layout,R.id.agree,
             R.id.delete_image_id, R.id.delete_image_license,R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_id_card://身份证照片
                addType = 1;
                uploadHeadImageDialog();
                break;
            case R.id.image_license://营业执照
                addType = 2;
                uploadHeadImageDialog();
                break;

            case R.id.select_agree:
            case R.id.agree:
                // The colour, clickability and icon are chosen from the old value of isAgree,
                // which is flipped last. For example, when isAgree is true the button turns gray
                // and unclickable, the unselected icon shows, and isAgree becomes false.
                confirm.setBackgroundColorNormal(getResources().getColor(isAgree?R.color.gray_d:R.color.app_color));
                confirm.setClickable(!isAgree);
                selectAgree.setBackground(getResources().getDrawable(isAgree?R.mipmap.sex_un_select:R.mipmap.sex_select));
                isAgree=!isAgree;
                break;
            case R.id.address_layout:
                try {
                    showPopWindow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.confirm://提交
                // Checks run in a fixed order and the first empty field shows its message and
                // stops. The shop name is required in both modes.
                if (TextUtils.isEmpty(evShop.getText().toString())) {
                    showMessage("请输入店铺名称！");
                    return;
                }
                if (TextUtils.isEmpty(evName.getText().toString())) {
                    showMessage("请输入店主姓名！");
                    return;
                }
                if (TextUtils.isEmpty(evIdNum.getText().toString())) {
                    showMessage("请输入身份证号！");
                    return;
                }
                if (TextUtils.isEmpty(evPhone.getText().toString())) {
                    showMessage("请输入手机号码！");
                    return;
                }
                //行政区域
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showMessage("请选择行政区域！");
                    return;
                }
                if (TextUtils.isEmpty(evAddressDetail.getText().toString())) {
                    showMessage("请输入详细地址！");
                    return;
                }
                if (TextUtils.isEmpty(idCardPath)) {
                    showMessage("请上传手持身份证照片");
                    return;
                }
                // Only merchants must supply a licence image; the ID card image is required in
                // both modes.
                if (type == 2 && TextUtils.isEmpty(licensePath)) {
                    showMessage("请上传营业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(evBank.getText().toString())) {
                    showMessage("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(evBankCard.getText().toString())) {
                    showMessage("请输入银行卡号");
                    return;
                }

                // The parameters are built only after every check above has passed. The region
                // comes from the stored codes, not from the displayed address text.
                AuthenticationParam param = new AuthenticationParam();
                param.setShopName(evShop.getText().toString());
                param.setContact(evName.getText().toString());
                param.setIdCardNumber(evIdNum.getText().toString());
                param.setContactNumber(evPhone.getText().toString());
                param.setProvinceCode(provinceSelectCode);
                param.setCityCode(citySelectCode);
                param.setAreaCode(areaSelectCode);
                param.setAddress(evAddressDetail.getText().toString());
                param.setOpeningBank(evBank.getText().toString());
                param.setBankNumber(evBankCard.getText().toString());
                // The licence image is attached only for merchants; certifyMethod carries the type
                // so the request says which kind of verification it is.
                if (type == 2)
                    param.setBusinessLicenseImage(licensePath);
                param.setIdCardImage(idCardPath);
                param.setBankNumber(evBankCard.getText().toString());
                param.setCertifyMethod(type);
                // On success the presenter answers through loadDataSuccess, which closes the
                // screen.
                presenter.addAuthentication(param);
                break;
            case R.id.delete_image_id:
                // Deleting puts the placeholder back, hides the delete mark and makes the image
                // tappable again. Clearing the path to "" makes submit demand a new upload.
                Glide.with(appContext).load(R.drawable.post_image_default).into(imageIdCard);
                deleteImageId.setVisibility(View.GONE);
                imageIdCard.setClickable(true);
                idCardPath="";
                break;
            case R.id.delete_image_license:
                Glide.with(appContext).load(R.drawable.post_image_default).into(imageLicense);
                imageLicense.setClickable(true);
                deleteImageLicense.setVisibility(View.GONE);
                licensePath="";
                break;
            case R.id.tv_agree:
                Intent intent=new Intent(this, WebStaticActivity.class);
                intent.putExtra("Title",type==1?"派多格个人发布协议":"派多格商家发布协议");
                intent.putExtra("Url",type==1?"/personal_public_agreement.html":"/seller_public_agreement.html");
                startActivity(intent);
                goToAnimation(1);
                break;
        }
    }

    //图片上传成功后回显
    public void uploadImageSuccess(String urlName, int status) {
        // The slot is taken from addType, not from the reply. Making the image unclickable means a
        // second pick needs a delete first.
        displayImage(addType == 1 ? imageIdCard : imageLicense, urlName);
        if (addType == 1) {   //身份证
            idCardPath = urlName;
            deleteImageId.setVisibility(View.VISIBLE);
            imageIdCard.setClickable(false);
        } else {
            licensePath = urlName;
            deleteImageLicense.setVisibility(View.VISIBLE);
            imageLicense.setClickable(false);
        }
    }


    private void uploadHeadImageDialog() {
        // The dialog is as wide as the screen and 0.4 of it tall, for example 1080 wide gives a
        // height of 432.
        final CommonDialog dialog = new CommonDialog(this, getScreenWidth(), (int) (getScreenWidth() * 0.4), R.layout.dialog_pic_type, R.style.DialogDown);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        final AuthenticationAddActivity nowActivity = this;
        dialog.findViewById(R.id.btn_camera).setOnClickListener(v -> {
            dialog.dismiss();
            // The camera route asks for camera permission first; accept then asks for write
            // storage before the camera opens.
            getPermission(Manifest.permission.CAMERA, nowActivity);
        });
        dialog.findViewById(R.id.btn_album).setOnClickListener(v -> {
            dialog.dismiss();
            // The album route needs only read permission, which leads straight to enterAlbum in
            // accept.
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, nowActivity);
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }


    private void showPopWindow() throws JSONException {
//        隐藏系统键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(AuthenticationAddActivity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // Null names are passed as "" so the picker gets no null preselection on a new entry.
        ChangeAddressPopWindow2 menuWindow = new ChangeAddressPopWindow2(this, TextUtils.isEmpty(provinceName)?"":provinceName, TextUtils.isEmpty(cityName)?"":cityName, TextUtils.isEmpty(areaName)?"":areaName);
        menuWindow.showAtLocation(selectArea, Gravity.BOTTOM, 0, 0);
        menuWindow.setAddresskListener(new ChangeAddressPopWindow2.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String area, String provinceCode, String cityCode, String areaCode) {
                // The shown text joins the three names with spaces, for example "P C A", which
                // makes it non-empty for the submit check.
                tvAddress.setText(province + " " + city + " " + area);
                provinceSelectCode = provinceCode;
                citySelectCode = cityCode;
                areaSelectCode = areaCode;
                Log.i("22222", "provinceSelectCode: "+provinceSelectCode+"citySelectCode"+citySelectCode+"areaSelectCode"+areaSelectCode);
            }
        });
    }

    @Override
    public void accept(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                openCamera();
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                enterAlbum();
                break;
            default:
                break;
        }
    }

    //启动相机拍照
    private void openCamera() {
        Uri cameraUri = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The file name comes from the current hour and minute, so photos taken in the
                // same minute share one name.
                File tempFile = new File(MainApp.getCacheImagePath(), DateUtil.getDateString("HH:mm") + ".png");
                this.photoPath = tempFile.getAbsolutePath();
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                contentValues.put(MediaStore.Images.Media.DATA, photoPath);
                cameraUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File tempFile = new File(MainApp.getCacheImagePath(), DateUtil.getDateString("HH:mm") + ".png");
            this.photoPath = tempFile.getAbsolutePath();
            cameraUri = Uri.fromFile(tempFile);
        }
        // If no Uri could be made, the user is told to use the album instead and the camera is not
        // started.
        if (cameraUri == null) {
            showMessage("无法创建照片文件，请从相册选择");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 10011 is the request code matched by the camera branch in onActivityResult.
        startActivityForResult(intent, 10011);
    }

    //启动相册
    private void enterAlbum() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return_data", true);
        // 0x32b is the request code matched by the album branch in onActivityResult.
        startActivityForResult(intent, 0x32b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is dropped, including a cancelled crop, so the slot keeps its previous
        // state.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x32b:// 相册
                Uri uri = data.getData();
                // The album image is cropped only when FileUtil can resolve the returned Uri to a
                // non-empty path.
                if (!TextUtils.isEmpty(FileUtil.getPath(this, uri))) {
                    beginCrop(uri);
                }
                break;
            case 10011:// 拍拍照
                if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI != null) {
                    if (this.photoPath != null) {
                        // The camera branch crops the file at photoPath instead of reading an
                        // Intent result, so it depends on openCamera having set that path.
                        beginCrop(Uri.fromFile(new File(this.photoPath)));
                    }
                }
                break;
            // The crop result started by beginCrop comes back under the branch labelled 6709.
            case 6709:// 裁剪
                handleCrop(data);
                break;
            default:
                break;
        }
    }

    private void beginCrop(Uri uri) {
        // Every crop writes to the same file in the app cache, so each new crop overwrites the
        // last one.
        Uri uri2 = Uri.fromFile(new File(this.getCacheDir(), "croppedd.jpg"));
        Crop.of(uri, uri2).asSquare().start(this);
    }

    private void handleCrop(Intent result) {
        Uri resultUri = Crop.getOutput(result);
        String path = FileUtil.getPath(appContext, resultUri);
        // The cropped file is uploaded along with the verification type, and the reply arrives at
        // uploadImageSuccess.
        presenter.uploadImage(path, type);// 图片地址path,认证类型type
    }

    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        // The message depends on type; the screen then closes with the exit animation.
        showMessage(type == 1 ? "您的实名认证已提交审核!" : "您的商家认证已提交审核!");
        finish();
        goToAnimation(2);
    }

    //这里设置回显
    public void getAuthenticationInfoSuccess(Object object) {
        // The object is cast to AuthenticationTo and kept in mode for setView. The image paths are
        // then copied so a resubmit passes the image checks without a new upload.
        mode = (AuthenticationTo) object;
        setView();
        idCardPath=mode.getResult().getIdCardImage();
        if (type==2) {
            // The licence path is taken only for merchants, matching the single licence check on
            // submit.
            licensePath=mode.getResult().getBusinessLicenseImage();
        }
    }

    private void setView() {
        evShop.setText(mode.getResult().getShopName());
        evName.setText(mode.getResult().getContact());
        evIdNum.setText(mode.getResult().getIdCardNumber());
        evPhone.setText(mode.getResult().getContactNumber());
        tvAddress.setText(mode.getResult().getMergerName());
        // These names are stored only to preselect the region picker. The codes are restored too,
        // so submitting without reopening the picker keeps the saved region.
        provinceName=mode.getResult().getProvinceName();
        cityName=mode.getResult().getCityName();
        areaName=mode.getResult().getAreaName();
        provinceSelectCode = mode.getResult().getProvinceCode();
        citySelectCode = mode.getResult().getCityCode();
        areaSelectCode = mode.getResult().getAreaCode();
        evAddressDetail.setText(mode.getResult().getAddress());
        evBank.setText(mode.getResult().getOpeningBank());
        evBankCard.setText(mode.getResult().getBankNumber());
        //图片回显
        displayImage(imageIdCard,mode.getResult().getIdCardImage());
        // A loaded ID image is treated like a fresh upload: the delete mark shows and tapping is
        // disabled until it is removed.
        deleteImageId.setVisibility(View.VISIBLE);
        imageIdCard.setClickable(false);
        // The licence image is restored only in merchant mode, since its row is hidden otherwise.
        if (type==2) {
            displayImage(imageLicense,mode.getResult().getBusinessLicenseImage());
            deleteImageLicense.setVisibility(View.VISIBLE);
            imageLicense.setClickable(false);
        }

    }

}
