/*
 * Shows the user's saved delivery addresses in a list, with a form for adding a new one. onCreate
 * creates the adapter and the presenter, and both the delete callback and list loading go through
 * the presenter. Picking a region in a popup fills the region text and three codes kept in fields.
 * Save validates the form, builds an AddressTo and hands it to the presenter. submitDataSuccess
 * empties the typed inputs once a save has gone through.
 */
package com.fenrinex.university.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.address.adapter.AddressAdapter;
import com.fenrinex.university.address.presenter.AddressPresenter;
import com.fenrinex.university.myself.adapter.ChangeAddressPopWindow2;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.AddressTo;

import org.json.JSONException;

/**
 * 收货地址：列表、删除、新增（省市区用 ChangeAddressPopWindow2 选择）；
 * 带 "click" 为 true 进来时点一条地址以结果码 10 交回 "AddressTo"
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.input_consignee)
    EditText consignee;
    @BindView(R.id.input_phone)
    EditText contactNumber;
    @BindView(R.id.select_area)
    TextView selectArea;
    @BindView(R.id.input_address)
    EditText address;
    private AddressPresenter presenter;
    /**
     * These are written only by the region picker's callback. mergerName also serves as the check
     * that a region was chosen before saving.
     */
    private String provinceCode, cityCode, areaCode, mergerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        setTitleName("收货地址");
        presenter = new AddressPresenter(this);
        AddressAdapter adapter = new AddressAdapter(this);
        // The id is turned into a String by concatenation with an empty string, because
        // deleteAddress takes a String.
        adapter.setDeleteListener(item -> presenter.deleteAddress(item.getExpressAddressId() + ""));
        setRecycleView(adapter, recyclerView, presenter);
        // Loads the first list right away; after each save or delete, the presenter reloads it.
        presenter.getAddressList();
    }

    @Override
    public void recycleItemClick(View view, int position, Object object) {
        // Unless the "click" extra is true, tapping a row does nothing. When it is true, the
        // tapped AddressTo goes back to the caller with result code 10 and the screen closes.
        if (getIntent().getBooleanExtra("click", false)) {
            Intent intent = new Intent();
            // The cast relies on the row object being an AddressTo, which is what the adapter's
            // items are.
            intent.putExtra("AddressTo", (AddressTo) object);
            setResult(10, intent);
            finish();
            goToAnimation(2);
        }
    }

    @OnClick({R.id.select_area, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_area:
                try {
                    // A new popup is created on each tap, started with empty initial values. Its
                    // constructor can throw JSONException; that is only logged, and the earlier
                    // region selection stays as it was.
                    ChangeAddressPopWindow2 menuWindow = new ChangeAddressPopWindow2(this, "", "", "");
                    menuWindow.showAtLocation(selectArea, Gravity.BOTTOM, 0, 0);
                    // The first three callback values are concatenated into the display text, and
                    // the last three are stored as codes. For example, the values "A", "B" and "C"
                    // give mergerName "ABC".
                    menuWindow.setAddresskListener((province, city, area, province1, city1, area1) -> {
                        mergerName = province + city + area;
                        selectArea.setText(mergerName);
                        provinceCode = province1;
                        cityCode = city1;
                        areaCode = area1;
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.save:
                // The required fields are checked before the phone, so an empty form reports the
                // missing address rather than a bad number.
                if (TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(address.getText()) || TextUtils.isEmpty(mergerName)) {
                    showMessage("请填写完整的收货地址");
                    return;
                }
                if (!checkPhone(contactNumber.getText().toString())) {
                    return;
                }
                // Reaching this point means mergerName is set, and the same callback that sets it
                // also sets all three codes.
                AddressTo to = new AddressTo();
                to.setConsignee(consignee.getText().toString());
                to.setContactNumber(contactNumber.getText().toString());
                to.setProvinceCode(provinceCode);
                to.setCityCode(cityCode);
                to.setAreaCode(areaCode);
                to.setMergerName(mergerName);
                to.setAddress(address.getText().toString());
                presenter.saveAddress(to);
                break;
            default:
                break;
        }
    }

    @Override
    protected void submitDataSuccess(Object object) {
        // The region text and codes are left in place, so another address in the same region needs
        // only the other fields filled in.
        consignee.setText("");
        contactNumber.setText("");
        address.setText("");
    }
}
