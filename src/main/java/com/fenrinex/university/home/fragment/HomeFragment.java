/*
 * Builds the home screen, which holds a banner, a recommended-course list, a grid of
 * popular-demand courses and a grid of at most four teachers. initView starts three presenter
 * requests. The presenter's results come back through loadDataSuccess for the popular-demand grid
 * and through setRecycleMaster for the teacher grid. The adapter and setRecycleView handle the
 * recommended list, and clicks on it arrive in recycleItemClick. Pull-to-refresh and
 * onResumeLoadData reload the recommended courses and the teachers, while the change button pages
 * through popular demand using startHot. Tile, banner and shortcut clicks open the matching
 * activity and then call goToAnimation(1).
 */
package com.fenrinex.university.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemPopularDemandBinding;
import com.fenrinex.university.databinding.MasterItemBinding;
import com.fenrinex.university.home.BeautifulActivity;
import com.fenrinex.university.home.BehaviorActivity;
import com.fenrinex.university.home.CourseListActivity;
import com.fenrinex.university.home.CourseListCommonActivity;
import com.fenrinex.university.home.HealthyActivity;
import com.fenrinex.university.home.MasterActivity;
import com.fenrinex.university.home.MasterDetailActivity;
import com.fenrinex.university.home.PetMasterActivity;
import com.fenrinex.university.home.PetObligatoryActivity;
import com.fenrinex.university.home.PetWorkCourseActivity;
import com.fenrinex.university.home.SearchActivity;
import com.fenrinex.university.home.adapter.MainHomeClassAdapter;
import com.fenrinex.university.home.presenter.HomeFragmentPresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.fenrinex.university.web.WebUrlActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.BannerHolderView;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.domain.main.CourseTo;
import com.welrara.applibrary.domain.main.MasterTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.GlideRoundTransform;
import com.welrara.applibrary.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * The layout id says recycler_view, but the view is a GridLayout filled by hand in
     * loadDataSuccess.
     */
    @BindView(R.id.recycler_view)
    GridLayout gridLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_course)
    LRecyclerView recyclerCourse;
    @BindView(R.id.grid_master_pet)
    GridLayout recyclerMaster;
    /**
     * Set in onCreateView. It must be unbound only once, because the binding throws if it is
     * unbound twice.
     */
    Unbinder unbinder;
    private HomeFragmentPresenter presenter;
    //用于显示课程列表
    private MainHomeClassAdapter adapter;
    /**
     * Offset for the recommended-course request. In this class it is only ever assigned 0.
     */
    private int start;
    /**
     * bannerList holds every banner parsed from saved preferences, and bannerListTo holds only
     * those kept for this page. The click handler indexes into bannerListTo.
     */
    List<BannerTo> bannerList = new ArrayList<>();
    List<BannerTo> bannerListTo = new ArrayList<>();
    /**
     * Page of the popular-demand grid (four courses a page). Each change tap moves to the next
     * page; after a short page loadDataSuccess sets it to -1 so the next tap wraps to 0.
     */
    private int startHot = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so the fragment's container does not supply layout
        // params at this point.
        View view=View.inflate(appContext,R.layout.fragment_home,null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * mList is the popular-demand page currently shown, and mMasterToList holds the teachers
     * currently shown. The click listeners read these fields when a tap happens, not when the view
     * is built.
     */
    List<CourseTo> mList = new ArrayList<>();
    List<MasterTo> mMasterToList = new ArrayList<>();

    /**
     * Handles the popular-demand result. The cast assumes the presenter delivers a List of
     * CourseTo. Each call rebuilds the grid from scratch with one tile per course and then updates
     * startHot for the next change tap.
     */
    @Override
    public void loadDataSuccess(Object data) {
        // Clears the old list in place before the field is pointed at the new data.
        mList.clear();
        mList = (List<CourseTo>) data;
        // Removing the old tiles first keeps the grid from growing on every page change.
        gridLayout.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View view = View.inflate(appContext, R.layout.item_popular_demand, null);
            ItemPopularDemandBinding binding = DataBindingUtil.bind(view);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            Glide.with(appContext).load(mList.get(i).getCoverImage())
                    .transform(new GlideRoundTransform(appContext, 6)).into(binding.image);
            binding.courseTime.setText(DateUtil.generateTime(mList.get(i).getVideoTimes()));
            binding.title.setText(mList.get(i).getCourseName());
            binding.content.setText(mList.get(i).getDescription());
            // The listener captures the index, not the course, and looks it up in mList when
            // tapped.
            final int finalI = i;
            binding.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseTo courseTo = mList.get(finalI);
                    Intent intent = new Intent(getActivity(), PolyvPlayerActivity.class);
                    intent.putExtra("courseId", courseTo.getCourseId() + "");
                    startActivity(intent);
                    goToAnimation(1);
                }
            });
            // Each tile is a fixed fraction of the screen width. For example, on a 1080 px screen,
            // 1080 × 0.4866666666666667 = 525.6, which truncates to 525 px.
            layoutParams.width = (int) (getScreenWidth() * 0.4866666666666667);
            view.setLayoutParams(layoutParams);
            gridLayout.addView(view);
        }
        // A short page past page 0 stores -1 in startHot, so the next change tap wraps to page 0.
        // An empty page 0 is not requested again.
        if (mList.size() < 4 && mList != null && startHot != 0)
            startHot = -1;
        else if (mList.size() == 0 && mList != null && startHot != 0) {
            startHot = 0;
            presenter.getPopularDemand(startHot);
        }
    }

    /**
     * Rebuilds the teacher grid from the presenter's list. An empty list leaves the grid empty.
     */
    public void setRecycleMaster(List<MasterTo> list) {
        recyclerMaster.removeAllViews();
        // Keeps at most four teachers. subList returns a view backed by the given list, not a
        // copy.
        if (list.size() > 4) {
            mMasterToList = list.subList(0, 4);
        } else {
            mMasterToList = list;
        }
        for (int i = 0; i < mMasterToList.size(); i++) {
            View view = View.inflate(appContext, R.layout.master_item, null);
            MasterItemBinding binding = DataBindingUtil.bind(view);
            binding.name.setText(mMasterToList.get(i).getTeacherName());
            binding.des.setText(mMasterToList.get(i).getTeacherTitle());
            binding.content.setText(mMasterToList.get(i).getDescription());
            Glide.with(appContext).load(mMasterToList.get(i).getHeadUrl())
                    .transform(new GlideRoundTransform(appContext, 3)).into(binding.image);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            final int index = i;
            // The teacher id for the detail screen is read from mMasterToList at the moment of the
            // tap.
            binding.parent.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, MasterDetailActivity.class);
                intent.putExtra("id", mMasterToList.get(index).getTeacherId());
                startActivity(intent);
                goToAnimation(1);
            });
            // Each teacher row spans the full screen width.
            layoutParams.width = (int) (getScreenWidth() * 1);
            view.setLayoutParams(layoutParams);
            recyclerMaster.addView(view);
        }
    }

    /**
     * The banner is built from saved data first. The presenter must exist before the three
     * requests, and popular demand starts at page startHot = 0.
     */
    private void initView() {
        setBanner();
        presenter = new HomeFragmentPresenter(this);
        adapter = new MainHomeClassAdapter(getActivity());
        // Turns off nested scrolling so the course list scrolls along with the outer layout
        // instead of on its own.
        recyclerCourse.setNestedScrollingEnabled(false);
        presenter.getRecommendCourse(start);
        presenter.getPopularDemand(startHot);
        presenter.getMasterData();
        setRecycleView(adapter, recyclerCourse, presenter, false, false);
        // A refresh resets start and reloads the recommended courses and the teachers. The
        // popular-demand page and the banner are left as they are.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 0;
                presenter.getRecommendCourse(start);
                presenter.getMasterData();
            }
        });
        // Load-more is switched off, so only pull-to-refresh triggers reloads here.
        refreshLayout.setEnableLoadMore(false);
    }

    //没有更多数据
    public void setNoMore() {
        // Marks load-more as finished with no further data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void setRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    /**
     * Called for taps on the recommended-course list. The data must be a CourseTo, and its id is
     * passed to the player as a string.
     */
    @Override
    public void recycleItemClick(View view, int position, Object data) {
        super.recycleItemClick(view, position, data);
        CourseTo courseTo = (CourseTo) data;
        Intent intent = new Intent(getActivity(), PolyvPlayerActivity.class);
        intent.putExtra("courseId", courseTo.getCourseId() + "");
        startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Parses the banner list saved under the key Banner and keeps only entries whose advertisement
     * position is 7. If nothing is saved and parsing yields null, neither pages nor a click
     * listener are set.
     */
    public void setBanner() {
        bannerList = new Gson().fromJson(SpUtil.getString("Banner"), new TypeToken<List<BannerTo>>() {
        }.getType());
        bannerListTo.clear();
        if (bannerList != null) {
            for (int i = 0; i < bannerList.size(); i++) {
                //只保留广告位置为7的广告
                if (bannerList.get(i).getAdvertisementPosition() == 7)
                    bannerListTo.add(bannerList.get(i));
            }
            // The indicator array gives the unfocused image first and the focused image second.
            banner.setPages(() -> new BannerHolderView(0), bannerListTo).
                    setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
            //设置点击事件
            banner.setOnItemClickListener(position -> {
                // A banner with an empty link does nothing when tapped. With a link but no
                // network, a message is shown instead of the web page.
                if (!TextUtils.isEmpty(bannerListTo.get(position).getLinkUrl())) {
                    if (NetWorkUtil.isNetConnected(getActivity())) {
                        Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                        // WebUrlActivity receives the link as Url and a fixed page title as Title.
                        intent.putExtra("Url", bannerListTo.get(position).getLinkUrl());
                        intent.putExtra("Title", "活动页");
                        startActivity(intent);
                        goToAnimation(1);
                    } else {
                        showMessage("请打开网络连接！");
                    }
                }
            });
        }
    }

    /**
     * Unbinding here releases the view fields and click listeners that bind set up in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every id listed here is routed to this method. Ids that have no case in the switch do
     * nothing when tapped.
     */
    @OnClick({R.id.recommend_course, R.id.pet_necessary, R.id.pet_worker,
            R.id.beautiful, R.id.keeping_pet, R.id.pet_owners,
            R.id.healthy, R.id.behavior, R.id.change, R.id.training_school,
            R.id.nutrition_school, R.id.medical_school, R.id.beauty_school,
            R.id.pet_big_shot, R.id.search_layout, R.id.manager_school})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // When the last page was short, startHot is -1, so this increment requests page 0. For
            // example, after page 2 returns three items, the next tap asks for page 0.
            case R.id.change:
                // Moves to the next page of four popular-demand items.
                startHot++;
                presenter.getPopularDemand(startHot);
                break;
            case R.id.pet_necessary://养宠须知
                startActivity(new Intent(appContext, PetObligatoryActivity.class));
                goToAnimation(1);
                break;
            case R.id.recommend_course://推荐课程
                intent = new Intent(appContext, CourseListActivity.class);
                intent.putExtra("isRecommend", true);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.pet_owners://宠主
                startActivity(new Intent(appContext, PetMasterActivity.class));
                goToAnimation(1);
                break;
            case R.id.pet_worker://宠工
                startActivity(new Intent(appContext, PetWorkCourseActivity.class));
                goToAnimation(1);
                break;
            case R.id.beautiful://美容
                startActivity(new Intent(appContext, BeautifulActivity.class));
                goToAnimation(1);
                break;
            case R.id.keeping_pet://养宠
                startActivity(new Intent(appContext, MasterActivity.class));
                goToAnimation(1);
                break;
            case R.id.healthy://保健
                startActivity(new Intent(appContext, HealthyActivity.class));
                goToAnimation(1);
                break;
            case R.id.behavior://行为
                startActivity(new Intent(appContext, BehaviorActivity.class));
                goToAnimation(1);
                break;
            case R.id.training_school://训犬学堂
                // All five school shortcuts open the same activity and differ only in the title
                // extra.
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "训犬学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.nutrition_school://营养学堂
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "营养学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.medical_school://医疗学堂
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "医疗学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.beauty_school://美容学堂
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "美容学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.manager_school://店长学堂
                intent = new Intent(appContext, CourseListCommonActivity.class);
                intent.putExtra("title", "店长学堂");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.search_layout:
                startActivity(new Intent(appContext,SearchActivity.class));
                goToAnimation(1);
                break;
        }
    }

    /**
     * Reloads the recommended courses with the current start and the teacher grid. The banner and
     * popular demand are not reloaded.
     */
    public void onResumeLoadData() {
        presenter.getRecommendCourse(start);
        presenter.getMasterData();
    }
}
