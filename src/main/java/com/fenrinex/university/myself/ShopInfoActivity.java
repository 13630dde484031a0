/*
 * Shows and edits the seller's shop; each onResume and each successful update reload the shop data
 * through ShopInfoPresenter, and submitDataSuccess draws it. A new logo passes through storage
 * permission, an image picker, a square crop into the cache directory, then presenter.modifyImage,
 * whose uploadImageSuccess result is sent as a ChangeShopParam. The name is edited in a dialog and
 * sent the same way, and the introduction on ChangeIntroductionActivity.
 */
package com.fenrinex.university.myself;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soundcloud.android.crop.Crop;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.ShopInfoPresenter;
import com.fenrinex.university.myself.seller.ChangeIntroductionActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.domain.myself.ChangeShopParam;
import com.welrara.applibrary.domain.myself.MemberSellerTo;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.FileUtil;

import java.io.File;

/**
 * 店铺信息：店铺 logo（相册、裁剪、上传）、店铺名称、店铺简介（ChangeIntroductionActivity）
 */
public class ShopInfoActivity extends BaseActivity implements UploadImageListener, PermissionListener {

    @BindView(R.id.shop_logo)
    RoundedImageView shopLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.introduction)
    TextView introduction;
    private ShopInfoPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        setTitleName("店铺信息");
        // Created here because onResume, which always follows onCreate, uses it at once.
        presenter = new ShopInfoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从修改简介页回来时重新加载
        presenter.getMemberSellerData();
    }

    @OnClick({R.id.logo_layout, R.id.shop_name_layout, R.id.introduction_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo_layout:
                // The picker is opened from accept, this class's PermissionListener callback, not
                // here.
                getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
                break;
            case R.id.shop_name_layout:
                // The dialog edits a fresh EditText filled with the current name; the shown name
                // changes only after the update succeeds and the data reloads.
                final EditText editText = new EditText(this);
                editText.setText(shopName.getText());
                new AlertDialog.Builder(this).setTitle("店铺名称").setView(editText)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // An empty name only shows a message; the dialog has already closed by
                            // then, so the user reopens it to try again.
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                showMessage("请输入店铺名称");
                                return;
                            }
                            ChangeShopParam param = new ChangeShopParam();
                            param.setShopName(editText.getText().toString());
                            presenter.upDateShopInfo(param);
                        }).show();
                break;
            case R.id.introduction_layout:
                Intent intent = new Intent(this, ChangeIntroductionActivity.class);
                intent.putExtra("introduction", introduction.getText().toString());
                startActivity(intent);
                goToAnimation(1);
                break;
        }
    }

    @Override
    public void accept(String permission) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // 0x32b is the request code that onActivityResult checks to tell a picked image from a
        // crop result.
        startActivityForResult(intent, 0x32b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop returns here before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picked image is used only when FileUtil.getPath resolves it to a path; it is then
        // cropped square into logo.jpg in the cache directory, overwriting any earlier crop, and
        // the result comes back with Crop.REQUEST_CROP.
        if (requestCode == 0x32b && !TextUtils.isEmpty(FileUtil.getPath(this, data.getData()))) {
            Crop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "logo.jpg"))).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP) {
            // The cropped file's path goes to modifyImage with this activity as listener, so a
            // finished upload returns through uploadImageSuccess.
            presenter.modifyImage(FileUtil.getPath(this, Crop.getOutput(data)), this);
        }
    }

    @Override
    public void uploadImageSuccess(String imagePath) {
        ChangeShopParam param = new ChangeShopParam();
        param.setLogoImage(imagePath);
        presenter.upDateShopInfo(param);
    }

    /**
     * 修改成功
     */
    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        showMessage("修改成功！");
        // Reloads after every successful update so the screen shows the stored name, introduction
        // and logo.
        presenter.getMemberSellerData();
    }

    /**
     * 店铺数据
     */
    @Override
    protected void submitDataSuccess(Object object) {
        MemberSellerTo shop = (MemberSellerTo) object;
        shopName.setText(shop.getShopName());
        introduction.setText(shop.getBriefIntro());
        // With no logo set, a bundled placeholder image is shown instead of loading the logo
        // value.
        if (TextUtils.isEmpty(shop.getLogoImage())) {
            displayImage(shopLogo, R.mipmap.shop_image);
        } else {
            displayImage(shopLogo, shop.getLogoImage());
        }
    }
}
