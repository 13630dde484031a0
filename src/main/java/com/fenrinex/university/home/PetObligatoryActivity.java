/*
 * Runs a four-tab screen under a banner. The banner shows cached ads filtered to position 6, and
 * tapping one with a link opens WebUrlActivity. Below it, a ViewPager holds four
 * PetObligatoryFragment instances, each built with a different code string. Clicking a tab text
 * moves the pager to that page. Paging slides the moveLine indicator and recolors the tab texts.
 * onCreate binds the views first, so setBanner and initFragment can use them.
 */
package com.fenrinex.university.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrinex.university.R;
import com.fenrinex.university.home.fragment.PetObligatoryFragment;
import com.fenrinex.university.web.WebUrlActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.BannerHolderView;
import com.welrara.applibrary.domain.login.BannerTo;

import java.util.ArrayList;
import java.util.List;

public class PetObligatoryActivity extends BaseActivity {
    @BindView(R.id.habit)
    TextView habit;
    @BindView(R.id.common_sense)
    TextView commonSense;
    @BindView(R.id.common_problem)
    TextView commonProblem;
    @BindView(R.id.common_prop)
    TextView commonProp;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    /**
     * Backs the pager adapter. Its order is the tab order 0–3 used by onViewClicked and
     * onPageSelected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    List<BannerTo> bannerList = new ArrayList<>();
    List<BannerTo> bannerListTo = new ArrayList<>();

    /**
     * Serves fragments straight from fragmentList, and its count follows the list size. The list
     * is therefore filled before setAdapter in initFragment.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_obligatory);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("养宠必修");
        setBanner();
        initFragment();
    }

    /**
     * Same filtering as the other screens, but it keeps position 6 and builds each holder with 0.
     * It also adds a click handler that the others lack.
     */
    public void setBanner() {
        this.bannerList = (List) new Gson().fromJson(SpUtil.getString("Banner"), new TypeToken<List<BannerTo>>() {
        }.getType());
        for (BannerTo bannerTo : this.bannerList) {
            if (bannerTo.getAdvertisementPosition() == 6) {
                this.bannerListTo.add(bannerTo);
            }
        }
        this.banner.setPages(() -> new BannerHolderView(0), this.bannerListTo).setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
        // position indexes bannerListTo, the same list that was given to setPages. Items with an
        // empty or null linkUrl do nothing when tapped. Others open the link with a fixed title.
        this.banner.setOnItemClickListener(position -> {
            if (!TextUtils.isEmpty(this.bannerListTo.get(position).getLinkUrl())) {
                Intent intent = new Intent(this, WebUrlActivity.class);
                intent.putExtra("Url", this.bannerListTo.get(position).getLinkUrl());
                intent.putExtra("Title", "活动页");
                startActivity(intent);
                goToAnimation(1);
            }
        });
    }

    /**
     * Four fragments are created in tab order, each with its own code string.
     */
    private void initFragment() {
        fragmentList.add(new PetObligatoryFragment("2000-2001-2005-"));
        fragmentList.add(new PetObligatoryFragment("2000-2001-2006-"));
        fragmentList.add(new PetObligatoryFragment("2000-2001-2007-"));
        fragmentList.add(new PetObligatoryFragment("2000-2001-2008-"));

        // Attached only after the list is filled, so the adapter reports four pages from the
        // start.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
                // The underline sits in a quarter-width slot and moves a quarter as far as the
                // swipe, using integer division. For example, width 1080, position 1 and 540 px of
                // offset give 270 * 1 + 135 = 405.
                moveLine.setX((getScreenWidth() / 4) * position + positionOffsetPixels / 4);
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab compares the selected position with its own index. Only the matching
                // tab gets the highlight color; the other three get the default.
                habit.setTextColor(Color.parseColor(position == 0 ? "#E88765" : "#494949"));
                commonSense.setTextColor(Color.parseColor(position == 1 ? "#E88765" : "#494949"));
                commonProblem.setTextColor(Color.parseColor(position == 2 ? "#E88765" : "#494949"));
                commonProp.setTextColor(Color.parseColor(position == 3 ? "#E88765" : "#494949"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Maps each tab id to its page index. The recoloring happens in onPageSelected, which
     * ViewPager fires when the current item changes. Clicking the tab that is already selected
     * therefore changes nothing.
     */
    @OnClick({R.id.habit, R.id.common_sense, R.id.common_problem, R.id.common_prop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.habit:
                viewPager.setCurrentItem(0);
                break;
            case R.id.common_sense:
                viewPager.setCurrentItem(1);
                break;
            case R.id.common_problem:
                viewPager.setCurrentItem(2);
                break;
            case R.id.common_prop:
                viewPager.setCurrentItem(3);
                break;
        }
    }
}
