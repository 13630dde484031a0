/*
 * Teacher detail screen with three tabs over a ViewPager. onCreate reads the teacher id from the
 * "id" extra and asks MasterDetailPresenter for the teacher's data. When loadDataSuccess receives
 * it, the three fragments are created in tab order and the pager adapter and page listener are
 * installed. Tab taps move the pager and page changes recolour the tab labels, so both directions
 * depend on the same index order 0, 1, 2.
 */
package com.fenrinex.university.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.home.fragment.MasterClassFragment;
import com.fenrinex.university.home.fragment.RelateClassFragment;
import com.fenrinex.university.home.fragment.TeacherDesFragment;
import com.fenrinex.university.home.presenter.MasterDetailPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.MasterDetailTo;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师详情："id" 为讲师 id；三页：讲师介绍、系列课程、相关课程
 */
public class MasterDetailActivity extends BaseActivity {
    @BindView(R.id.teacher_des)
    TextView teacherDes;
    @BindView(R.id.master_class)
    TextView masterClass;
    @BindView(R.id.relate_class)
    TextView relateClass;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Index in this list equals pager position and tab index; the adapter reads it directly.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept so the course fragments built later in loadDataSuccess get the same id sent to the
     * presenter.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_detail);
        ButterKnife.bind(this);
        setTitleName("讲师详情");
        id = getIntent().getStringExtra("id");
        new MasterDetailPresenter(this).getMasterData(id);
    }

    @Override
    public void loadDataSuccess(Object object) {
        // Only the first fragment uses the loaded detail; the other two get the raw id.
        fragmentList.add(new TeacherDesFragment((MasterDetailTo) object));
        fragmentList.add(new MasterClassFragment(id));
        fragmentList.add(new RelateClassFragment(id));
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
            public void onPageSelected(int position) {
                // The selected tab gets #E88765 and the others #494949; for example selecting
                // position 1 colours only masterClass with #E88765.
                teacherDes.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                masterClass.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));
                relateClass.setTextColor(Color.parseColor(position == 2 ? "#E88765" : "#494949"));
            }
        });
    }

    @OnClick({R.id.teacher_des, R.id.master_class, R.id.relate_class})
    public void onViewClicked(View view) {
        // Before loadDataSuccess has set the adapter, setCurrentItem has no effect, so taps do
        // nothing until the data arrives.
        switch (view.getId()) {
            case R.id.teacher_des:
                viewPager.setCurrentItem(0);
                break;
            case R.id.master_class:
                viewPager.setCurrentItem(1);
                break;
            case R.id.relate_class:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
