/*
 * Shows interview notices as two pages in a ViewPager, with fragments built from 1 and 2 and two
 * tab labels above. Paging moves an underline in step with the swipe and recolours the labels, and
 * tapping a label switches page.
 */
package com.fenrinex.university.recruit.personal;

import android.graphics.Color;
import android.os.Bundle;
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
import com.fenrinex.university.recruit.personal.fragment.MyInterviewFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 面试通知：未完成（类型 1）和已完成（类型 2）两页，下划线随翻页移动
 */
public class MyInterviewActivity extends BaseActivity {

    @BindView(R.id.un_finish)
    TextView unFinish;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The adapter reads fragmentList on every call, so the pages added in onCreate before
     * setAdapter are the ones shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_manage);
        ButterKnife.bind(this);
        setTitleName("面试通知");
        // Order sets the page index: type 1 is page 0 under un_finish, and type 2 is page 1 under
        // finish.
        fragmentList.add(new MyInterviewFragment(1));
        fragmentList.add(new MyInterviewFragment(2));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab takes half the screen, so the line moves half the page offset. With a
                // screen width of 1080, position 0 and 540 pixels scrolled, x is 0 + 270 = 270;
                // page 1 at rest gives 540.
                moveLine.setX(getScreenWidth() / 2 * position + positionOffsetPixels / 2);
            }

            @Override
            public void onPageSelected(int position) {
                unFinish.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                finish.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));
            }
        });
    }

    @OnClick({R.id.un_finish, R.id.finish})
    public void onViewClicked(View view) {
        // Any clicked id other than un_finish selects page 1; only the two tab ids reach here.
        viewPager.setCurrentItem(view.getId() == R.id.un_finish ? 0 : 1);
    }
}
