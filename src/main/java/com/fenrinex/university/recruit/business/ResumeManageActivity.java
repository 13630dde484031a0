/*
 * Manages résumés in three tabs backed by a ViewPager of three ResumeFragment pages. Tapping the
 * received, see or collection label selects page 0, 1 or 2. Page events recolor the labels and
 * slide moveLine under the current tab. The adapter reads fragmentList, so the list is filled
 * before the adapter is attached.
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
import com.fenrinex.university.recruit.business.fragment.ResumeFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ResumeManageActivity extends BaseActivity {
    @BindView(R.id.received)
    TextView received;
    @BindView(R.id.see)
    TextView see;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * These are the pages in tab order, read by the adapter's getItem and getCount.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This adapter is built when the activity object is constructed, before onCreate runs.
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
        setContentView(R.layout.activity_resume_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("简历管理");
        initFragment();
    }

    private void initFragment() {
        // The three pages are separate instances of the same fragment; their order matches tab
        // indexes 0, 1 and 2.
        fragmentList.add(new ResumeFragment());
        fragmentList.add(new ResumeFragment());
        fragmentList.add(new ResumeFragment());
        // The adapter must be set after the list is filled, because getCount is read when it is
        // attached.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px final int positionOffsetPixels) {
                // Each tab is one third of getScreenWidth() wide. With a width of 1080, position 1
                // and a 540-pixel offset, x = 360*1 + 540/3 = 540. Integer division drops any
                // remainders.
                moveLine.setX((getScreenWidth() / 3) * position + (positionOffsetPixels / 3));
            }

            @Override
            public void onPageSelected(int position) {
                // Only the label whose index equals the selected position gets "#E88765"; the
                // other two get "#494949".
                received.setTextColor(Color.parseColor( position == 0 ? "#E88765":"#494949"));
                see.setTextColor(Color.parseColor( position == 1 ? "#E88765":"#494949"));
                collection.setTextColor(Color.parseColor( position == 2 ? "#E88765":"#494949"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.received, R.id.see, R.id.collection})
    public void onViewClicked(View view) {
        // Each label id maps to its page index; setCurrentItem then triggers onPageSelected, which
        // updates the colors.
        switch (view.getId()) {
            case R.id.received:
                viewPager.setCurrentItem(0);
                break;
            case R.id.see:
                viewPager.setCurrentItem(1);
                break;
            case R.id.collection:
                viewPager.setCurrentItem(2);
                break;
        }
    }

}
