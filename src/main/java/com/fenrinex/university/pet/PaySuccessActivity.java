/*
 * Shows a pet purchase confirmation built from a PayInfo passed in the intent. onCreate sets the
 * layout, binds the views with ButterKnife, and only then calls initView, which reads the result
 * and fills each text, image and icon. The confirm button opens the pet order list.
 */
package com.fenrinex.university.pet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.transaction.PetOrderActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.DateUtil;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.pet_name)
    TextView petName;
    @BindView(R.id.pet_sex)
    RTextView petSex;
    @BindView(R.id.pet_level)
    TextView petLevel;
    @BindView(R.id.pet_insect_vaccine)
    TextView petInsectVaccine;
    @BindView(R.id.image)
    ImageView petImage;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.coupon_amount)
    TextView couponAmount;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.pet_price)
    TextView petPrice;
    @BindView(R.id.pet_birthday)
    TextView petBirthday;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.shop_express_text)
    TextView petExpress;

    /**
     * The PayInfo result read from the intent in initView. Every field shown on screen comes from
     * it.
     */
    PayInfo.ResultEntity mode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleNameNoBack("支付成功");
        // The intent must carry a PayInfo under the key "mode". If it does not, getResult is
        // called on null and setup fails.
        mode = ((PayInfo)getIntent().getSerializableExtra("mode")).getResult();
        // The stored birthday is multiplied by 1000 before formatting, and the long literal keeps
        // that product in long arithmetic. For example, 1600000000 × 1000 = 1600000000000, which
        // is past the int range.
        petBirthday.setText(DateUtil.longToString(mode.getPurchaseOrderItem().getBirthday() * 1000L, "yyyy-MM-dd"));
        Glide.with(this).load(mode.getPurchaseOrderItem().getThumbnail()).into(petImage);

        petName.setText(mode.getPurchaseOrderItem().getCommodityName());

        // Only gender 1 gets the first label, and any other value gets the second. The same test
        // picks the background colour two lines below.
        petSex.setText(mode.getPurchaseOrderItem().getGender() == 1 ? "公":"母");

        // Payment method 1 selects the first label, and every other value selects the second.
        payType.setText(mode.getCommodityPaymentMethod() == 1?"支付宝":"微信");
        petSex.setBackgroundColorNormal(Color.parseColor(mode.getPurchaseOrderItem().getGender() == 1 ?  "#4fd2fd":"#f493d8"));

        // Any grade other than 1 is shown as the second grade label.
        petLevel.setText(mode.getPurchaseOrderItem().getPetGrade()==1?"品级：宠物级":"品级：血统级");//1宠物级  2血统级

        petInsectVaccine.setText(mode.getPurchaseOrderItem().getParasiteNum() +"次驱虫  "+mode.getPurchaseOrderItem().getVaccineNum() +"针疫苗");

        freight.setText(mode.getFreight());//运费
        shopPrice.setText(mode.getCommodityAmount());

        // Long.valueOf throws on a non-numeric string, and the catch lets the rest of initView
        // run. If the price fails to parse, amount is skipped as well, since it comes later in the
        // same try block.
        try {
            petPrice.setText(AmountUtil.changeF2Y(Long.valueOf(mode.getPurchaseOrderItem().getPrice())));
            amount.setText(AmountUtil.changeF2Y(Long.valueOf(mode.getAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shipping type 1 and type 2 each have a label. Any other value gets the third label here
        // and the third icon below.
        petExpress.setText(mode.getShippingType() == 1 ?  "外地)" : (mode.getShippingType()== 2?"同城)":"自取)"));  // 1外地  2同城

        if(mode.getShippingType() == 1){
            Drawable drawable= getResources().getDrawable(R.mipmap.express_fast);
            // setCompoundDrawables draws the drawable at its current bounds, so the bounds are set
            // to its minimum size first. Without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        }else if(mode.getShippingType() == 2){
            Drawable drawable= getResources().getDrawable(R.mipmap.express_city);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        }else{
            Drawable drawable= getResources().getDrawable(R.mipmap.express_delivery);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.confirm:
                // Opens the order list on top of this screen. This activity is not finished.
                startActivity(new Intent(this, PetOrderActivity.class));
                break;
        }
    }

}
