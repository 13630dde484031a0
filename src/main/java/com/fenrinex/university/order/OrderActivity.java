/*
 * Runs the checkout screen for one course, read from the "mode" extra. The presenter fetches the
 * pet-coin balance and this course's coupons, and both results come back through loadDataSuccess,
 * which tells them apart by whether the object is a List. The balance sets toExchange, which
 * decides whether the confirm button opens recharging or the payment dialog. A coupon picked in
 * SelectCouponActivity returns through onActivityResult and is sent with the buy request, and
 * submitDataSuccess then opens OrderResultActivity with the same course.
 */
package com.fenrinex.university.order;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.ExchangeActivity;
import com.fenrinex.university.order.presenter.OrderCouponPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.domain.myself.BuyCourseParam;
import com.welrara.applibrary.domain.myself.OrderCouponTo;
import com.welrara.applibrary.domain.myself.PetCoinsTo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.GlideRoundTransform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pet_coins)
    TextView petCoins;
    @BindView(R.id.select_type)
    View selectType;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Course being bought; onCreate dereferences it at once, so the "mode" extra must be present.
     */
    private CourseToDetailTo mode;
    OrderCouponPresenter presenter;
    /**
     * Coupons for this course; starts as an empty ArrayList so the coupon screen can open before
     * the list result arrives, then is replaced by that result.
     */
    List<OrderCouponTo> mMode = new ArrayList<>();
    /**
     * Set from each balance result; stays false until the first one, so a confirm tap before then
     * opens the payment dialog.
     */
    private boolean toExchange;
    /**
     * Received-coupon id from SelectCouponActivity; null until a result is accepted, and sent into
     * BuyCourseParam as is.
     */
    private String couponReceived;
    private boolean isHaveCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        setTitleName("结算");
        mode = (CourseToDetailTo) getIntent().getSerializableExtra("mode");
        presenter = new OrderCouponPresenter(this);
        presenter.getMyPetCoins();
        presenter.getOrderCounpon(mode.getCourseId() + "");
        initData();
    }

    private void initData() {
        Glide.with(this)
                .load(mode.getCoverImage())
                .transform(new GlideRoundTransform(this, 3))
                .placeholder(R.mipmap.course_glide)
                .into(image);
        name.setText(mode.getCourseName());
        money.setText(mode.getPrice());
        // setFlags replaces every paint flag, so the second call sets strike-through and
        // anti-aliasing together; the first call alone would leave the text without anti-aliasing.
        if (!mode.isJoinPlatformPromotion()) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPrice.setText(mode.getLinePrice());
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        counts.setText(mode.getPageViews() + "");
    }

    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        // The course's coupons arrive here too, as a list.
        if (object instanceof List) {
            mMode = (List<OrderCouponTo>) object;
            isHaveCoupon = !mMode.isEmpty();
            return;
        }
        PetCoinsTo petCoinsTo = (PetCoinsTo) object;
        // getAmount is in hundredths and integer division drops the rest: 1999 becomes 19, and
        // against price "20" that gives 19 < 20, so toExchange is true. A price that is not a
        // whole number makes parseInt throw here.
        toExchange = petCoinsTo.getAmount() / 100 < Integer.parseInt(mode.getPrice());
        // Any exception while formatting the balance is only printed; the button update below
        // still runs.
        try {
            petCoins.setText("使用宠币支付（余额" + AmountUtil.changeF2Y(petCoinsTo.getAmount()) + "宠币）");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (toExchange) {
            confirm.setText("宠币不足，去充值");
            selectType.setVisibility(View.GONE);
        } else {
            selectType.setVisibility(View.VISIBLE);
            confirm.setText("支付" + mode.getPrice() + "宠币，开启学习之旅");
        }

    }

    @OnClick({R.id.confirm, R.id.coupon_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                if (toExchange) { //宠币不足时
                    startActivity(new Intent(this, ExchangeActivity.class));
                    goToAnimation(1);
                } else {
                    dialogShow();
                }
                break;
            case R.id.coupon_layout:
                // Both branches open SelectCouponActivity with request code 100 and the current
                // list; without coupons a transition also runs and a notice is shown.
                if (isHaveCoupon) {
                    Intent intent = new Intent(this, SelectCouponActivity.class);
                    intent.putExtra("mode", (Serializable) mMode);
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(this, SelectCouponActivity.class);
                    intent.putExtra("mode", (Serializable) mMode);
                    startActivityForResult(intent, 100);
                    goToAnimation(1);
                    showMessage("暂无可用的优惠券");
                }
                break;
            default:
                break;
        }
    }

    private void dialogShow() {
        final NiftyDialogBuilder materialDesignAnimatorDialog = NiftyDialogBuilder.getInstance(this);
        materialDesignAnimatorDialog
                .setContentView(R.layout.dialog_pay_order);

        TextView pay = materialDesignAnimatorDialog.findViewById(R.id.pay);
        pay.setText("请确认是否支付" + mode.getPrice() + "宠币学习本课程？");
        materialDesignAnimatorDialog.show();

        materialDesignAnimatorDialog.findViewById(R.id.cancel).setOnClickListener(v -> materialDesignAnimatorDialog.dismiss());

        // Sends the course id and the chosen coupon id, which is null when none was accepted, then
        // closes the dialog.
        materialDesignAnimatorDialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            BuyCourseParam params = new BuyCourseParam();
            params.setCourseId(mode.getCourseId());
            params.setCouponReceivedId(couponReceived);
            presenter.buyCourse(params);
            materialDesignAnimatorDialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with result 101, the pair SelectCouponActivity returns from its confirm
        // button, is taken; backing out gives another result code and keeps the earlier coupon.
        // Confirming with no row tapped returns null, which replaces any earlier id.
        if (requestCode == 100 && resultCode == 101) {
            couponReceived = data.getStringExtra("couponIds");
            Log.i("2222222", "onActivityResult: " + data.getStringExtra("couponIds"));
        }
    }

    @Override
    protected void submitDataSuccess(Object object) {
        Intent intent = new Intent(this, OrderResultActivity.class);
        intent.putExtra("mode", mode);
        startActivity(intent);
        goToAnimation(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMyPetCoins();
    }
}
