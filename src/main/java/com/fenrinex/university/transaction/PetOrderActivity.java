/*
 * Hosts the order list as five swipeable pages, each a PetOrderFragment built with its page number
 * and the role from the intent. Tapping a header or swiping moves the ViewPager. The page change
 * listener slides the underline while scrolling and recolors the headers when a page is selected.
 * The intent's index chooses the first page shown.
 */
package com.fenrinex.university.transaction;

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

import com.fenrinex.university.R;
import com.fenrinex.university.transaction.fragment.PetOrderFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PetOrderActivity extends BaseActivity {
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.wait_pay)
    TextView waitPay;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled once in initFragment; the adapter reads its pages from this list, so the list must be
     * complete before setAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };
    private int index;
    private String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("我的订单");
        role = getIntent().getStringExtra("role");
        initFragment();//初始化数据
    }

    private void initFragment() {
        // Defaults to page 0 when the intent has no index; ViewPager clamps values outside 0 to 4
        // to the nearest page.
        index = getIntent().getIntExtra("index", 0);
        // Page numbers 0 to 4 follow the header order all, wait_pay, deliver, receive, evaluate,
        // and every fragment gets the same role.
        fragmentList.add(new PetOrderFragment(0, role));
        fragmentList.add(new PetOrderFragment(1, role));
        fragmentList.add(new PetOrderFragment(2, role));
        fragmentList.add(new PetOrderFragment(3, role));
        fragmentList.add(new PetOrderFragment(4, role));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, @Px int i1) {
                // The underline sits one fifth of the screen per page plus a fifth of the pixel
                // offset: at width 1080, page 1 and offset 540 it moves to 216 + 108 = 324.
                moveLine.setX(getScreenWidth() / 5 * i + i1 / 5);
            }

            @Override
            public void onPageSelected(int i) {
                // Only the selected page's header gets the accent color; the other four return to
                // the plain one.
                all.setTextColor(Color.parseColor(i == 0 ? "#E88765" : "#494949"));
                waitPay.setTextColor(Color.parseColor(i == 1 ? "#E88765" : "#494949"));
                deliver.setTextColor(Color.parseColor(i == 2 ? "#E88765" : "#494949"));
                receive.setTextColor(Color.parseColor(i == 3 ? "#E88765" : "#494949"));
                evaluate.setTextColor(Color.parseColor(i == 4 ? "#E88765" : "#494949"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(index);
        // A limit of 5 exceeds the four other pages any page can have, so all five fragments stay
        // created while switching.
        viewPager.setOffscreenPageLimit(5);
    }

    @OnClick({R.id.all, R.id.wait_pay, R.id.deliver, R.id.receive, R.id.evaluate})
    public void onViewClicked(View view) {
        // Each header jumps straight to its page, and the page change listener then moves the
        // underline and sets the colors.
        switch (view.getId()) {
            case R.id.all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.wait_pay:
                viewPager.setCurrentItem(1);
                break;
            case R.id.deliver:
                viewPager.setCurrentItem(2);
                break;
            case R.id.receive:
                viewPager.setCurrentItem(3);
                break;
            case R.id.evaluate:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
