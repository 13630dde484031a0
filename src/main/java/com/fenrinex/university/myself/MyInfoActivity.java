/*
 * Shows and edits the member's avatar, nickname and city through EditInfoPresenter. Member info is
 * loaded on every onResume and after each successful edit, and it arrives in submitDataSuccess,
 * which fills the three views; edit results arrive in loadDataSuccess. An avatar change runs as a
 * chain: storage permission, image picker, square crop, upload through modifyImage, and then
 * uploadImageSuccess sends the new image path as an info update.
 */
package com.fenrinex.university.myself;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soundcloud.android.crop.Crop;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.adapter.ChangeAddressPopWindow2;
import com.fenrinex.university.myself.presenter.EditInfoPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.domain.myself.ChangeMyInfoParam;
import com.welrara.applibrary.domain.myself.MemberInfo;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.FileUtil;

import java.io.File;

import org.json.JSONException;

/**
 * 我的账户：头像（相册、裁剪、上传）、昵称（ModifyNicknameActivity）、所在城市
 */
public class MyInfoActivity extends BaseActivity implements UploadImageListener, PermissionListener {

    @BindView(R.id.head_image)
    RoundedImageView headImage;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.city)
    TextView city;
    /**
     * Created in onCreate, before onResume can call it.
     */
    private EditInfoPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        setTitleName("我的账户");
        presenter = new EditInfoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从修改昵称页回来时重新加载
        presenter.getMemberInfo();
    }

    @OnClick({R.id.head_layout, R.id.nickname_layout, R.id.city_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout:
                // The picker is opened from accept, the PermissionListener callback passed here,
                // not directly from this click.
                getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
                break;
            case R.id.nickname_layout:
                Intent intent = new Intent(this, ModifyNicknameActivity.class);
                // The current nickname goes along as the "name" extra; the new one appears through
                // the reload in onResume.
                intent.putExtra("name", nickname.getText().toString());
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.city_layout:
                try {
                    // Building the popup can throw JSONException, which is printed and leaves the
                    // city unchanged.
                    ChangeAddressPopWindow2 window = new ChangeAddressPopWindow2(this, "", "", "");
                    window.showAtLocation(city, Gravity.BOTTOM, 0, 0);
                    // Only the city code and name are put into the update; the province and area
                    // values are ignored.
                    window.setAddresskListener((province, cityName, area, provinceCode, cityCode, areaCode) -> {
                        ChangeMyInfoParam param = new ChangeMyInfoParam();
                        param.setCityCode(cityCode);
                        param.setCityName(cityName);
                        presenter.upDateMyInfo(param);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void accept(String permission) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The same request code is checked in onActivityResult to start the crop.
        startActivityForResult(intent, 0x32b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop returns here without any change.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picked image is cropped only if FileUtil can turn its URI into a non-empty path.
        if (requestCode == 0x32b && !TextUtils.isEmpty(FileUtil.getPath(this, data.getData()))) {
            // The crop is square and is always written to head.jpg in the cache directory,
            // replacing any earlier crop.
            Crop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "head.jpg"))).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP) {
            // This activity is passed as the UploadImageListener, so a finished upload comes back
            // in uploadImageSuccess.
            presenter.modifyImage(FileUtil.getPath(this, Crop.getOutput(data)), this);
        }
    }

    @Override
    public void uploadImageSuccess(String imagePath) {
        ChangeMyInfoParam param = new ChangeMyInfoParam();
        // Only the head image is set, so the update sets no nickname or city fields.
        param.setHeadImage(imagePath);
        presenter.upDateMyInfo(param);
    }

    /**
     * 修改成功
     */
    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        showMessage("修改成功！");
        presenter.getMemberInfo();
    }

    /**
     * 会员信息
     */
    @Override
    protected void submitDataSuccess(Object object) {
        MemberInfo info = (MemberInfo) object;
        nickname.setText(info.getNickname());
        // An empty city name shows the "请选择" placeholder instead of a blank.
        city.setText(TextUtils.isEmpty(info.getCityName()) ? "请选择" : info.getCityName());
        if (TextUtils.isEmpty(info.getHeadImage())) {
            displayImage(headImage, R.mipmap.user_image);
        } else {
            displayImage(headImage, info.getHeadImage());
        }
    }
}
