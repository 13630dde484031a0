/*
 * Backs the job-posting screen. onCreate inflates the layout, binds views with ButterKnife, then
 * creates a ReleaseJobPresenter on this activity and asks it for data. Tapping the address row
 * opens InvitationInterviewActivity. showPopWindow hides the keyboard and opens a bottom address
 * picker seeded with the stored names. Its callback writes the picked names into tvAddress and
 * keeps the three region codes in fields.
 */
package com.fenrinex.university.recruit.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.adapter.ChangeAddressPopWindow2;
import com.fenrinex.university.recruit.business.presenter.ReleaseJobPresenter;
import com.welrara.applibrary.base.BaseActivity;

import org.json.JSONException;

public class ReleaseJobActivity extends BaseActivity {

    @BindView(R.id.address)
    LinearLayout selectArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private ReleaseJobPresenter presenter;
    /**
     * These hold the region codes from the picker callback and stay null until the user picks an
     * address.
     */
    private String provinceSelectCode ,citySelectCode ,areaSelectCode;
    private String provinceName ,cityName ,areaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_job);
        // Binding must follow setContentView so the views exist. It fills selectArea and tvAddress
        // and wires onViewClicked to the address row.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("发布职位");
        // The presenter is built after binding, so it receives an activity whose bound views are
        // already set.
        presenter = new ReleaseJobPresenter(this);
        presenter.getData();
    }

    @OnClick(R.id.address)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.address:
                startActivity(new Intent(this,InvitationInterviewActivity.class));
                goToAnimation(1);
                break;
        }
    }

    private void showPopWindow() throws JSONException {

        // 隐藏软键盘
        InputMethodManager imm = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        // getSystemService can return null; in that case the keyboard is simply left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
        // Null or empty names become "", so the picker never receives null as its starting
        // province, city or area.
        ChangeAddressPopWindow2 addressPopWindow = new ChangeAddressPopWindow2(this,TextUtils.isEmpty(provinceName) ? "" :provinceName,TextUtils.isEmpty(cityName) ? "" : cityName,TextUtils.isEmpty(areaName) ? "" : areaName);
        //设置Popupwindow显示位置（从底部弹出）
        addressPopWindow.showAtLocation(selectArea, Gravity.BOTTOM,0,0);
        // The listener is attached after the picker is shown; it only fires once the user confirms
        // a choice.
        addressPopWindow.setAddresskListener(new ChangeAddressPopWindow2.OnAddressCListener() {
            @Override
            public void onClick(String province, String city,String area,String provinceCode,String cityCode,String areaCode) {
                // The three names are joined with single spaces, for example "P C A".
                tvAddress.setText(province+" "+city +" "+area);
                provinceSelectCode = provinceCode;
                citySelectCode = cityCode;
                areaSelectCode = areaCode;
                Log.i("22222", "provinceSelectCode: "+provinceSelectCode +"citySelectCode"+citySelectCode+"areaSelectCode"+areaSelectCode);
            }
        });
    }

}
