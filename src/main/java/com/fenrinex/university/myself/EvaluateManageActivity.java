/*
 * Hosts two review-list pages in a ViewPager, with tappable headers and a moving indicator line
 * above them. The first page is EvaluateManageFragment(false) and the second is
 * EvaluateManageFragment(true). Tapping a header selects its page, scrolling slides the indicator,
 * and selecting a page recolors the headers: index 0 highlights the wait header and index 1 the
 * already header. Both fragments are reloaded each time the activity restarts.
 */
package com.fenrinex.university.myself;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.fenrinex.university.myself.fragment.EvaluateManageFragment;
import com.welrara.applibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManageActivity extends BaseActivity {

    @BindView(R.id.comment_wait_text)
    TextView waitComment;
    @BindView(R.id.comment_wait_num)
    TextView waitNum;
    @BindView(R.id.comment_already_text)
    TextView alreadyText;
    @BindView(R.id.comment_already_num)
    TextView alreadyNum;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Backs the adapter, where a page position is the list index: 0 is the wait page and 1 the
     * already page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private EvaluateManageFragment unFragment;
    private EvaluateManageFragment fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("评价管理");
        initFragment();
    }

    private void initFragment() {
        // The adapter reads fragmentList each time it is asked, so its count and pages follow
        // whatever the list holds.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        unFragment = new EvaluateManageFragment(false);
        fragment = new EvaluateManageFragment(true);
        // The fragments are added before setAdapter, so the pager finds two pages on its first
        // count; adding them later would also need a data-change notice.
        fragmentList.add(unFragment);
        fragmentList.add(fragment);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, @Px int i1) {
                // Each page is half a screen in indicator units, and the pixel offset is halved to
                // match: on a 1080 px screen, position 0 with a 540 px offset gives x = 270, and
                // position 1 with no offset gives 540.
                moveLine.setX((getScreenWidth()/2)*i+(i1/2));
            }

            @Override
            public void onPageSelected(int i) {
                // The orange highlight goes to the header pair of the selected page, and the other
                // pair turns gray.
                waitComment.setTextColor(Color.parseColor(i==0?"#E88765":"#494949"));
                waitNum.setTextColor(Color.parseColor(i==0?"#E88765":"#494949"));
                alreadyText.setTextColor(Color.parseColor(i==1?"#E88765":"#494949"));
                alreadyNum.setTextColor(Color.parseColor(i==1?"#E88765":"#494949"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @OnClick({R.id.comment_wait, R.id.comment_already})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_wait:
                viewPager.setCurrentItem(0);
                break;
            case R.id.comment_already:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both fragments are created in initFragment during onCreate, so they are set by the time
        // onRestart can run.
        unFragment.reLoad();
        fragment.reLoad();
    }
}
