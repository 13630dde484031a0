/*
 * Runs a course screen with two parts: a banner of cached ads filtered to position 4, and a grid
 * of popular courses fetched one page at a time through PopulaDemandPresenter. initView creates
 * the presenter, requests page startHot and then builds the banner. loadDataSuccess receives a
 * course list, rebuilds the grid from it and may reset startHot. The change button advances
 * startHot and requests the next page, and tapping a grid cell opens PolyvPlayerActivity with that
 * course's id.
 */
package com.fenrinex.university.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPopularDemandBinding;
import com.fenrinex.university.home.presenter.PopulaDemandPresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.BannerHolderView;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.List;

public class PetMasterActivity extends BaseActivity {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.recycler_view)
    GridLayout gridLayout;

    private PopulaDemandPresenter presenter;
    List<BannerTo> bannerList = new ArrayList<>();
    List<BannerTo> bannerListTo = new ArrayList<>();
    /**
     * Page index passed to getPopularDemand. It starts at 0 and each change click adds one.
     * loadDataSuccess sets it to -1 after a short page, so the following increment lands on 0.
     */
    private int startHot = 0;//最热课程
    /**
     * The page currently on screen. loadDataSuccess replaces it rather than merging into it, and
     * the cell click listeners read from it by index when they fire.
     */
    List<CourseTo> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_master);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void loadDataSuccess(Object object) {//最热加载
        // The old list object is emptied before the field is pointed at the received list, which
        // is cast unchecked to CourseTo elements.
        mList.clear();
        mList = (List<CourseTo>)object;
        // Removes the previous page's cells so the grid holds only this page's courses.
        gridLayout.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View view = View.inflate(appContext, R.layout.item_popular_demand, null);
            ItemPopularDemandBinding binding = DataBindingUtil.bind(view);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            displayImage(6, binding.image, mList.get(i).getCoverImage());
            binding.title.setText(mList.get(i).getCourseName());
            binding.content.setText(mList.get(i).getDescription());
            // Effectively-final copy of i for the lambda. The lambda reads mList when the click
            // happens, so it uses whatever list the field holds at that moment.
            int index = i;
            binding.parent.setOnClickListener(v -> {
                CourseTo to = mList.get(index);
                Intent intent = new Intent(this, PolyvPlayerActivity.class);
                intent.putExtra("courseId", "" + to.getCourseId());
                startActivity(intent);
                goToAnimation(1);
            });
            // Both sizes scale with screen width and are truncated to int. For example, a width of
            // 1080 gives (int)498.24 = 498 for the width and (int)443.52 = 443 for the height.
            params.width = (int)((double)getScreenWidth() * 0.4613333333333333D);
            params.height = (int)((double)getScreenWidth() * 0.4106666666666667D);
            view.setLayoutParams(params);
            gridLayout.addView(view);
        }
        // A page with fewer than 4 courses after the first ends the cycle, and the next change
        // click wraps back to page 0. An empty page 0 is not requested again.
        if (mList != null && mList.size() < 4 && startHot != 0) {
            startHot = -1;
        } else if (mList != null && mList.size() == 0 && startHot != 0) {
            startHot = 0;
            presenter.getPopularDemand(startHot);
        }
    }

    /**
     * presenter must be assigned here before any change click, because onViewClicked calls it
     * without a null check.
     */
    private void initView() {
        setTitleName("宠主学堂");
        presenter = new PopulaDemandPresenter(this);//最热课程
        presenter.getPopularDemand(startHot);
        setBanner();
    }

    /**
     * Parses the JSON string stored under "Banner" into BannerTo objects and keeps only those
     * whose advertisementPosition is 4. bannerListTo is appended to without being cleared first.
     * Within this class it is filled once, from initView.
     */
    public void setBanner() {
        this.bannerList = (List) new Gson().fromJson(SpUtil.getString("Banner"), new TypeToken<List<BannerTo>>() {
        }.getType());
        for (BannerTo bannerTo : this.bannerList) {
            if (bannerTo.getAdvertisementPosition() == 4) {
                this.bannerListTo.add(bannerTo);
            }
        }
        // The same bannerListTo list backs the pages, each shown by a BannerHolderView built with
        // 4. The two drawables are the unfocused and focused indicator dots.
        this.banner.setPages(() -> new BannerHolderView(4), this.bannerListTo).setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
    }

    /**
     * The three category buttons each open their own activity with transition 1. The change button
     * only issues a request; the grid changes when loadDataSuccess handles the reply.
     */
    @OnClick({R.id.behavior, R.id.healthy, R.id.beautiful, R.id.change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.behavior://行为矫正
                startActivity(new Intent(this, BehaviorActivity.class));
                goToAnimation(1);
                break;
            case R.id.healthy://健康课堂
                startActivity(new Intent(this, HealthyActivity.class));
                goToAnimation(1);
                break;
            case R.id.beautiful://美容护理
                startActivity(new Intent(this, BeautifulActivity.class));
                goToAnimation(1);
                break;
            case R.id.change://换一换
                // After a short page has set startHot to -1, this increment gives 0, so page 0 is
                // requested again.
                startHot++;
                presenter.getPopularDemand(startHot);
                break;
        }
    }
}
