/*
 * Shows two pages of InterviewFragment, built with 1 and 2, under a two-label tab header with a
 * sliding underline. Both label taps and swipes move the pager. The page-change listener then
 * makes the underline follow the scroll and recolours the labels when a page is selected.
 */
package com.fenrinex.university.recruit.business;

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
import com.fenrinex.university.recruit.business.fragment.InterviewFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InterviewManageActivity extends BaseActivity {

    @BindView(R.id.un_finish)
    TextView unFinish;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index 0 is tied to the un_finish label and index 1 to finish, in both onPageSelected and
     * onViewClicked.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_manage);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleName("面试管理");
        initFragment();
    }

    private void initFragment() {
        fragmentList.add(new InterviewFragment(1));
        fragmentList.add(new InterviewFragment(2));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
                // Moves the underline at half the pager's scroll speed. If getScreenWidth()
                // returns 1080 and position 0 is scrolled 540 px, x = 0 + 270; at position 1 with
                // no offset, x = 540 + 0. positionOffsetPixels / 2 is integer division, so an
                // offset of 541 adds 270.
                moveLine.setX(getScreenWidth() / 2 * position + positionOffsetPixels / 2);
            }

            @Override
            public void onPageSelected(int position) {
                // Colours change only when a page is chosen, not during the scroll, so each label
                // flips once per selection.
                unFinish.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                finish.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.un_finish, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.un_finish:
                // The single-argument call may animate the move, in which case onPageScrolled runs
                // during it and the underline glides to the tapped label.
                viewPager.setCurrentItem(0);
                break;
            case R.id.finish:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
