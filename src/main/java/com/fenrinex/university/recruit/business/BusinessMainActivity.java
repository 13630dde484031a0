/*
 * Hosts a bottom-tab screen with three fragments in a pager and a tab bar of icon-and-label pairs
 * whose colours follow the selected page. onCreate inflates the layout and binds views before it
 * builds the pages, because initFragment uses viewPager and the label views. A tap on a tab
 * container calls setCurrentItem, which triggers the page-change listener. That listener repaints
 * all three tabs, so the tab colour state is set only in onPageSelected.
 */
package com.fenrinex.university.recruit.business;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.recruit.business.fragment.HomeFragment;
import com.fenrinex.university.recruit.business.fragment.MyFragment;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.util.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

public class BusinessMainActivity extends BaseActivity {

    @BindView(R.id.home_icon)
    View homeIcon;
    @BindView(R.id.home_text)
    TextView homeText;
    @BindView(R.id.myself_icon)
    View myselfIcon;
    @BindView(R.id.myself_text)
    TextView myselfText;
    @BindView(R.id.news_icon)
    View newsIcon;
    @BindView(R.id.news_text)
    TextView newsText;
    @BindView(R.id.view_pager)
    NoSlideViewPager viewPager;
    /**
     * Reads fragmentList on every call, so pages added in initFragment are seen as long as they
     * are added before setAdapter.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };
    /**
     * Page order is the tab order: index 0 is home, 1 is news and 2 is myself. These match the
     * indices tested in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_business);
        ButterKnife.bind(this);
        initFragment();
    }

    private void initFragment() {
        MyFragment myFragment = new MyFragment();
        HomeFragment homeFgragment = new HomeFragment();
        fragmentList.add(homeFgragment);
        fragmentList.add(new MyFragment());
        fragmentList.add(myFragment);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never destroys
        // and recreates a fragment's view.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab is painted from its own index test, so exactly one label and icon get
                // the highlight colour and drawable. For example, position 1 highlights news and
                // greys out home and myself.
                homeText.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                homeIcon.setBackground(getResources().getDrawable(position == 0 ? R.mipmap.recruit_home : R.mipmap.recruit_home_gray));
                newsText.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));
                newsIcon.setBackground(getResources().getDrawable(position == 1 ? R.mipmap.recruit_news : R.mipmap.recruit_news_gray));
                myselfText.setTextColor(Color.parseColor(position == 2 ? "#E88765" : "#494949"));
                myselfIcon.setBackground(getResources().getDrawable(position == 2 ? R.mipmap.recruit_my : R.mipmap.recruit_my_gray));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.home_layout, R.id.myself_layout, R.id.news_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                // Passing false skips the smooth scroll, so the pager jumps straight to the page.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.myself_layout:
                // Switches only when the pager is not already on this page.
                if (viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(2, false);
                }
                break;
            case R.id.news_layout:
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
        }
    }
}
