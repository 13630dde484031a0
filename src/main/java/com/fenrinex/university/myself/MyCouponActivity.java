/*
 * Builds a three-page ViewPager with one CouponFragment per tab and keeps the tab row in step with
 * it. Tapping a tab selects its page, scrolling slides moveLine under the tabs, and selecting a
 * page recolours the tab texts.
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
import com.fenrinex.university.myself.fragment.CouponFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：按状态分页（1 未使用、2 已使用、3 已过期），每页一个 CouponFragment
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.unused)
    TextView unused;
    @BindView(R.id.used)
    TextView used;
    @BindView(R.id.expired)
    TextView expired;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        setTitleName("优惠券");
        // Order matters: tab i shows page i, and page i gets coupon status i + 1, so reordering
        // this array also changes which status each tab opens.
        final TextView[] tabs = {unused, used, expired};
        for (int i = 0; i < tabs.length; i++) {
            fragmentList.add(new CouponFragment(i + 1));
            final int index = i;
            // index is a final copy for each pass, so the lambda can capture it; i itself changes
            // and cannot be captured.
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
                // Each tab takes a third of the screen width. On a 1080-pixel screen, page 1
                // scrolled 540 pixels towards page 2 puts the line at 360 + 180 = 540. The 3 here
                // must match the number of tabs.
                moveLine.setX((getScreenWidth() / 3) * position + offsetPixels / 3);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setTextColor(Color.parseColor(i == position ? "#E88765" : "#494949"));
                }
            }
        });
        // The listener is added after the adapter, so nothing has selected page 0 yet, and the
        // first tab is coloured here by hand.
        unused.setTextColor(Color.parseColor("#E88765"));
    }
}
