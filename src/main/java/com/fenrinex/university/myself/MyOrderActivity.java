/*
 * Pairs three tabs with a three-page ViewPager of OrderFragment pages. A tab tap selects its page,
 * pager scrolling slides moveLine under the tabs, and a page change recolours the tab texts so
 * that only the current one is highlighted.
 */
package com.fenrinex.university.myself;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.fragment.OrderFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程：课程订单，三页（全部、待付款、已付款），每页一个 OrderFragment
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.wait_pay)
    TextView waitPay;
    @BindView(R.id.payment_made)
    TextView paymentMade;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        setTitleName("我的课程");
        // Tab order fixes both the page index and the value given to OrderFragment.
        final TextView[] tabs = {all, waitPay, paymentMade};
        for (int i = 0; i < tabs.length; i++) {
            // Unlike the coupon pages, each fragment gets the zero-based tab index directly: 0, 1
            // and 2.
            fragmentList.add(new OrderFragment(i));
            final int index = i;
            // index is a final copy for each pass, so each tab's lambda keeps its own position.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(index));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Screen width over 3 is one tab's width, and the line moves a third of the scroll
                // offset. At position 0 with 300 pixels scrolled on a 900-pixel screen, it sits at
                // 0 + 100 = 100. Changing the tab count means changing both 3s.
                moveLine.setX((getScreenWidth() / 3) * position + offsetPixels / 3);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    // Exactly one tab, the one at position, gets the selected colour; the others
                    // get the normal one.
                    tabs[i].setTextColor(Color.parseColor(i == position ? "#E88765" : "#494949"));
                }
            }
        });
        // Page 0 never passes through onPageSelected at start, since the listener is added after
        // the adapter.
        all.setTextColor(Color.parseColor("#E88765"));
    }
}
