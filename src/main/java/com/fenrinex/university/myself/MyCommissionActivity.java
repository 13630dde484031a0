/*
 * Commission screen. It loads the user's commission, shows the withdrawable amount, and hosts two
 * tabs, a list and a data page, in a ViewPager whose underline and title colours follow the
 * current page. The loaded CommissionTo is kept in mode and decides whether the cash-out and
 * exchange actions respond. Cash-out opens another screen with the amount. Exchange asks for
 * confirmation in a dialog and submits through the presenter, and submitDataSuccess then reloads
 * the commission.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.fragment.CommissionDataFragment;
import com.fenrinex.university.myself.fragment.CommissionListFragment;
import com.fenrinex.university.myself.presenter.CommissionPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.CommissionTo;
import com.welrara.applibrary.util.AmountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的佣金界面
 */
public class MyCommissionActivity extends BaseActivity {
    /**
     * Pages in tab order. The adapter reads this list, so it is filled before setAdapter is
     * called.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.cash_out)
    RelativeLayout cashOut;
    @BindView(R.id.exchange)
    RelativeLayout exchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commission);
        ButterKnife.bind(this);
        initView();
    }

    private CommissionPresenter presenter;
    /**
     * Null until the first load completes. Both actions check it before use, and the exchange
     * dialog reads it.
     */
    CommissionTo mode;

    private void initView() {
        setTitleName("我的佣金");
        initFragment();
        presenter = new CommissionPresenter(this);
        presenter.getCommission();
    }


    private void initFragment() {
        fragmentList.add(new CommissionListFragment());
        fragmentList.add(new CommissionDataFragment());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
                // The underline moves half as far as the page. On a 1080-pixel screen, halfway
                // from page 0 (offset 540) puts it at 270, and page 1 at rest puts it at 540.
                moveLine.setX(positionOffsetPixels / 2 + (getScreenWidth() / 2 * position));
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the selected page's title and resets the other one.
                String color = position == 0 ? "#E88765" : "#111111";
                one.setTextColor(Color.parseColor(color));

                color = position == 1 ? "#E88765" : "#111111";
                two.setTextColor(Color.parseColor(color));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            // Serves fragmentList, so the pager shows exactly the two pages added in initFragment.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };

    @OnClick({R.id.one, R.id.two, R.id.cash_out, R.id.exchange_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.cash_out:
                // Integer threshold: an amount of 10 or more opens cash-out. Below that, or before
                // the first load, the tap does nothing.
                if (mode != null && mode.getWithdrawAmount() / 10 >= 1) {
                    Intent intent = new Intent(this, CashOutActivity.class);
                    intent.putExtra("amount", mode.getWithdrawAmount());
                    startActivity(intent);
                    goToAnimation(1);
                }
                break;
            case R.id.exchange_layout:
                // Exchange needs 100 or more, the same threshold loadDataSuccess uses to colour
                // the buttons.
                if (mode != null && mode.getWithdrawAmount() / 100 >= 1) {
                    exChangeDialog();
                }
                break;
        }
    }

    private String count;//兑换的金额

    private void exChangeDialog() {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_call_phone);
        dialogBuilder.show();
        TextView title = (TextView) dialogBuilder.findViewById(R.id.content);
        // Drops the last two digits of the amount, so 12345 becomes "123" and 100 becomes "1". The
        // 100 minimum checked in onViewClicked guarantees at least three digits.
        count = (mode.getWithdrawAmount() + "").substring(0, (mode.getWithdrawAmount() + "").length() - 2);
        title.setText("是否兑换" + count + "宠币?");
        ((TextView) dialogBuilder.findViewById(R.id.confirm)).setText("确定");
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            // count is read when confirm is tapped, after this method has set it, and is sent as a
            // whole number.
            presenter.exchange(Integer.parseInt(count));
            dialogBuilder.dismiss();
        });
    }

    @Override
    public void loadDataSuccess(Object object) {
        super.loadDataSuccess(object);
        CommissionTo mode = (CommissionTo) object;
        this.mode = mode;
        try {
            // Any exception from the conversion or formatting is only logged, and the old text
            // stays.
            amount.setText("￥" + AmountUtil.changeF2Y(Long.valueOf(mode.getWithdrawAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the button colours change here; the click thresholds are checked in onViewClicked.
        if (mode.getWithdrawAmount()/100>=1){
            cashOut.setBackground(getResources().getDrawable(R.color.app_color));
            exchange.setBackground(getResources().getDrawable(R.color.app_color));
        }else {
            cashOut.setBackground(getResources().getDrawable(R.color.gray_un_click));
            exchange.setBackground(getResources().getDrawable(R.color.gray_un_click));
        }
    }

    @Override
    protected void submitDataSuccess(Object object) {
        // Reloading refreshes mode and the displayed amount after the exchange.
        showMessage("兑换成功");
        presenter.getCommission();
    }
}
