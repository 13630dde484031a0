/*
 * Runs a course-list screen. A banner shows cached ads filtered to position 5, and an
 * LRecyclerView below it is paged through PetWorkCoursePresenter. setRecycleView connects the
 * adapter, the list and the presenter. Pull-to-refresh returns to page 0 and load-more advances
 * the page. setNoMore and setRefreshComplete are public hooks that end those two refresh states.
 * Tapping a row opens PolyvPlayerActivity, and six buttons open MasterActivity or
 * CourseListCommonActivity.
 */
package com.fenrinex.university.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrinex.university.R;
import com.fenrinex.university.home.adapter.MasterClassAdapter;
import com.fenrinex.university.home.presenter.PetWorkCoursePresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.BannerHolderView;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.ArrayList;
import java.util.List;

public class PetWorkCourseActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    LRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    List<BannerTo> bannerList = new ArrayList<>();
    List<BannerTo> bannerListTo = new ArrayList<>();
    private PetWorkCoursePresenter presenter;
    private MasterClassAdapter adapter;
    /**
     * Page index for getData. It defaults to 0, so the first request in initView asks for page 0.
     */
    private int start;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_work_course);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Keeps only cached banners whose advertisementPosition is 5 and builds each holder with 4. No
     * click handler is attached here.
     */
    public void setBanner() {
        this.bannerList = (List) new Gson().fromJson(SpUtil.getString("Banner"), new TypeToken<List<BannerTo>>() {
        }.getType());
        for (BannerTo bannerTo : this.bannerList) {
            if (bannerTo.getAdvertisementPosition() == 5) {
                this.bannerListTo.add(bannerTo);
            }
        }
        this.banner.setPages(() -> new BannerHolderView(4), this.bannerListTo).setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
    }

    /**
     * The adapter and presenter are created before setRecycleView connects them, and the first
     * getData comes after that. The refresh listeners are attached last.
     */
    private void initView() {
        setTitleName("宠职学堂");
        setBanner();
        adapter = new MasterClassAdapter(this);
        presenter = new PetWorkCoursePresenter(this);
        recycler.setNestedScrollingEnabled(false);
        setRecycleView(adapter, recycler, presenter);
        presenter.getData(start);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 0. For example, after pages 0–3 have loaded,
                // start goes from 3 back to 0.
                start = 0;
                presenter.getData(start);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more requests the next page, so pages 0 and 1 already loaded lead to
                // page 2.
                start++;
                presenter.getData(start);
                // Load-more is marked finished as soon as the request is sent; the presenter marks
                // no more data when the server has none left.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * object is cast to CourseTo, so the adapter must pass the course shown at position. The id is
     * sent as a String under "courseId", the same key the other course screen uses.
     */
    @Override
    public void recycleItemClick(View view, int position, Object object) {
        CourseTo to = (CourseTo) object;
        Intent intent = new Intent(this, PolyvPlayerActivity.class);
        intent.putExtra("courseId", "" + to.getCourseId());
        startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Puts the layout into its no-more-data state, which stops further load-more triggers.
     */
    public void setNoMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Ends the pull-to-refresh spinner.
     */
    public void setRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    /**
     * to_master opens MasterActivity. The five school buttons all open CourseListCommonActivity
     * and differ only in the "title" extra. Each Intent is built from appContext, but the activity
     * itself starts it.
     */
    @OnClick({R.id.to_master, R.id.training_school, R.id.nutrition_school, R.id.manager_school, R.id.medical_school, R.id.beauty_school})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.to_master:
                intent = new Intent(appContext, MasterActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.training_school:
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "训犬学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.nutrition_school:
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "营养学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.manager_school:
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "店长学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.medical_school:
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "医疗学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.beauty_school:
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "美容学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
        }
    }
}
