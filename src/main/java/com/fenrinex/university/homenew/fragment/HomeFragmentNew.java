/*
 * Builds the home screen from one home-data response: a banner plus five grids for today's
 * discounted pets and courses, hot pet categories, quality shops and teachers. onCreateView
 * inflates the layout, binds the views with ButterKnife and, through initView, creates a
 * HomeNewPresenter and requests the data. Pull-to-refresh and onResumeLoadData repeat that
 * request. The presenter delivers the result to loadDataSuccess, which stores it in the model
 * field, rebuilds the banner and the five grids in a fixed order, then stops the refresh
 * animation. Tile clicks and the fixed entry buttons handled in onViewClicked open detail or list
 * screens, or switch the host's page.
 */
package com.fenrinex.university.homenew.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemGoodShopBinding;
import com.fenrinex.university.databinding.ItemHomeCourseBinding;
import com.fenrinex.university.databinding.ItemHotPetTextBinding;
import com.fenrinex.university.databinding.ItemTodayClassBinding;
import com.fenrinex.university.databinding.MasterItemBinding;
import com.fenrinex.university.home.CourseListActivity;
import com.fenrinex.university.home.MasterActivity;
import com.fenrinex.university.home.MasterDetailActivity;
import com.fenrinex.university.homenew.presenter.HomeNewPresenter;
import com.fenrinex.university.pet.GoodShopListActivity;
import com.fenrinex.university.pet.NewestPetActivity;
import com.fenrinex.university.pet.PetDetailActivity;
import com.fenrinex.university.pet.ShopDetailActivity;
import com.fenrinex.university.pet.TodayDealActivity;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.fenrinex.university.web.ManagementActivity;
import com.fenrinex.university.web.WebUrlActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.banner.PetHomeBannerHolderView;
import com.welrara.applibrary.domain.pet.HomeMainDataTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.GlideRoundTransform;
import com.welrara.applibrary.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新首页
 */
public class HomeFragmentNew extends BaseFragment {
    @BindView(R.id.banner)
    ConvenientBanner banner;//轮播图
    @BindView(R.id.grid_hot_pet)
    GridLayout gridHotPet;//热门宠物
    @BindView(R.id.grid_good_shop)
    GridLayout gridGoodShop;//优质店家
    @BindView(R.id.grid_master_pet)
    GridLayout gridMasterPet;//好师傅
    @BindView(R.id.grid_today_special)
    GridLayout gridTodaySpecial;//今日特价宠物
    @BindView(R.id.grid_pet_course)
    GridLayout gridPetCourse;//养宠攻略
    @BindView(R.id.grid_today_special_course)
    GridLayout gridTodaySpecialCourse;//今日特价课堂
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//刷新控件
    /**
     * 请求接口相关
     */
    private HomeNewPresenter presenter;
    /**
     * The latest home response, assigned only in loadDataSuccess. The section builders read it,
     * and the tile click listeners read it again when tapped, looking items up by position in
     * whatever lists it then holds.
     */
    HomeMainDataTo model;
    /**
     * Backing list handed to the banner. It is cleared and refilled in place on every load, so the
     * banner's click listener, which indexes this same list by page position, matches the pages
     * that were built from it.
     */
    List<HomeMainDataTo.AdvertisementListEntity> bannerListTo = new ArrayList<>();
    Unbinder unbinder;

    //加载类容布局
    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, layout params declared on the XML root are not applied here. The
        // fragment's container supplies them when it attaches the view.
        View view = View.inflate(appContext, R.layout.fragment_home_new, null);
        // Binding must come before initView, because initView already uses refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // Starts the first data request; the grids stay empty until loadDataSuccess runs.
        initView();
        return view;
    }

    /**
     * 初始化视图数据
     */
    private void initView() {
        //将自身对象初始化到presenter (自身对象包含了接口回调方法)
        presenter = new HomeNewPresenter(HomeFragmentNew.this);
        //获取首页数据
        presenter.getHomeMainDataTo();
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down sends the same request as the first load. loadDataSuccess ends the
                // refresh animation with finishRefresh once the data arrives.
                presenter.getHomeMainDataTo();
            }
        });
        // Only pull-to-refresh is used; the home page has no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 接口数据请求成功的处理方法
     * @param model  返回的相应数据
     */
    @Override
    public void loadDataSuccess(Object model) {
        // Unbinding in onDestroyView sets the bound fields back to null. A response that arrives
        // after the view is gone is therefore dropped here instead of touching released views.
        if (refreshLayout == null) {
            return;
        }
        // The presenter must deliver a HomeMainDataTo; any other type makes this cast throw
        // ClassCastException.
        this.model = (HomeMainDataTo) model;
        //轮播图
        setBanner();
        //今日特价宠物
        setTodaySpecialPet();
        //今日特价课堂
        setTodaySpecialCourse();
        //热门宠物布局
        setHotPetLayout();
        //优质店家布局
        setGoodShopLayout();
        //好师傅布局
        setGridMasterPet();
        //结束刷新
        refreshLayout.finishRefresh();
    }

    /**
     * 好师傅布局设置
     */
    private void setGridMasterPet() {
        // Old tiles are removed first, so a reload replaces the teacher tiles rather than
        // appending duplicates.
        gridMasterPet.removeAllViews();
        for (int i = 0; i < model.getTeacherList().size(); i++) {
            View view = View.inflate(appContext, R.layout.master_item, null);
            MasterItemBinding binding = DataBindingUtil.bind(view);
            binding.name.setText(model.getTeacherList().get(i).getTeacherName());
            binding.des.setText(model.getTeacherList().get(i).getTeacherTitle());
            binding.content.setText(model.getTeacherList().get(i).getDescription());
            // Loads the teacher's head image through Glide with GlideRoundTransform applied, using
            // 3 as its argument.
            Glide.with(appContext).load(model.getTeacherList().get(i).getHeadUrl())
                    .transform(new GlideRoundTransform(appContext, 3)).into(binding.image);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // The loop index is copied into a final local so the click lambda can capture it.
            final int position = i;
            // The teacher id is read from model at click time, using the captured position.
            binding.parent.setOnClickListener(view1 -> {
                Intent intent = new Intent(appContext, MasterDetailActivity.class);
                intent.putExtra("id", model.getTeacherList().get(position).getTeacherId());
                HomeFragmentNew.this.startActivity(intent);
                goToAnimation(1);
            });
            // Each teacher tile is given the full screen width. No height is set, so
            // GridLayout.LayoutParams keeps its default wrap-content height.
            params.width = (int) (getScreenWidth() * 1);
            view.setLayoutParams(params);
            gridMasterPet.addView(view);
        }
    }

    /**
     * 优质店家布局
     */
    public void setGoodShopLayout() {
        // Clears earlier shop tiles so a refresh does not stack a second copy.
        gridGoodShop.removeAllViews();
        for (int i = 0; i < model.getPlatformShopList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_good_shop, null);
            ItemGoodShopBinding binding = DataBindingUtil.bind(view);
            // TextUtils.isEmpty is true for both null and "", so a shop with no logo URL falls
            // back to the bundled shop_image drawable.
            if (!TextUtils.isEmpty(model.getPlatformShopList().get(i).getLogoImage())) {
                displayImage(binding.image, model.getPlatformShopList().get(i).getLogoImage());
            } else {
                displayImage(binding.image, R.mipmap.shop_image);
            }
            binding.name.setText(model.getPlatformShopList().get(i).getShopName());
            binding.address.setText(model.getPlatformShopList().get(i).getCityName());
            // Maps the seller type to a badge text: 1 gives 实名认证, 2 gives 商家认证, and any other
            // value, including 0, gives 平台认证.
            binding.tag.setText(model.getPlatformShopList().get(i).getSellerType() == 1 ? "实名认证" : model.getPlatformShopList().get(i).getSellerType() == 2 ? "商家认证" : "平台认证");
            final int position = i;
            binding.parent.setOnClickListener(view1 -> {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                // Appending "" turns the shop id into a String, so ShopDetailActivity receives a
                // String extra under "shopId".
                intent.putExtra("shopId", model.getPlatformShopList().get(position).getShopId() + "");
                HomeFragmentNew.this.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Sizes come from screen width. On a 1080 px wide screen this is 1080 × 0.25 = 270 px
            // wide and (int)(1080 × 0.344) = 371 px tall.
            params.width = (int) (getScreenWidth() * 0.25);
            params.height = (int) (getScreenWidth() * 0.344);
            view.setLayoutParams(params);
            gridGoodShop.addView(view);
        }
    }

    /**
     * 热门宠物布局
     */
    public void setHotPetLayout() {
        // The grid is cleared once, then dog categories and then cat categories are appended into
        // the same grid, so all dog tiles come before the cat tiles.
        gridHotPet.removeAllViews();
        for (int i = 0; i < model.getHotDogCategoryList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_hot_pet_text, null);
            ItemHotPetTextBinding binding = DataBindingUtil.bind(view);
            binding.name.setText(model.getHotDogCategoryList().get(i).getCommodityCategoryName());
            final int position = i;
            binding.parent.setOnClickListener(view1 -> {
                Intent intent = new Intent(appContext, NewestPetActivity.class);
                // The category list is sent both its key and its display name, so the next screen
                // can query by key and show the name.
                intent.putExtra("categoryKey", model.getHotDogCategoryList().get(position).getCommodityCategoryKey());
                intent.putExtra("categoryName", model.getHotDogCategoryList().get(position).getCommodityCategoryName());
                HomeFragmentNew.this.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Tile size for both loops: on a 1080 px screen, (int)(1080 × 0.2433…) = 262 px wide
            // and (int)(1080 × 0.1066…) = 115 px tall.
            params.width = (int) (getScreenWidth() * 0.24333333333333335);
            params.height = (int) (getScreenWidth() * 0.10666666666666667);
            view.setLayoutParams(params);
            gridHotPet.addView(view);
        }
        // The cat loop mirrors the dog loop above but reads from getHotCatCategoryList, in both
        // the binding and the click listener.
        for (int i = 0; i < model.getHotCatCategoryList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_hot_pet_text, null);
            ItemHotPetTextBinding binding = DataBindingUtil.bind(view);
            binding.name.setText(model.getHotCatCategoryList().get(i).getCommodityCategoryName());
            final int position = i;
            binding.parent.setOnClickListener(view1 -> {
                Intent intent = new Intent(appContext, NewestPetActivity.class);
                intent.putExtra("categoryKey", model.getHotCatCategoryList().get(position).getCommodityCategoryKey());
                intent.putExtra("categoryName", model.getHotCatCategoryList().get(position).getCommodityCategoryName());
                HomeFragmentNew.this.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (int) (getScreenWidth() * 0.24333333333333335);
            params.height = (int) (getScreenWidth() * 0.10666666666666667);
            view.setLayoutParams(params);
            gridHotPet.addView(view);
        }
    }

    /**
     * 设置轮播图
     */
    public void setBanner() {
        // Clear-then-addAll keeps the same list instance the banner already holds.
        // ArrayList.addAll throws NullPointerException if the advertisement list is null.
        bannerListTo.clear();
        bannerListTo.addAll(model.getAdvertisementList());
        if (bannerListTo != null) {
            // Each page is rendered by a PetHomeBannerHolderView. The indicator uses two
            // drawables, the first for unselected pages and the second for the current page.
            banner.setPages(PetHomeBannerHolderView::new, bannerListTo).setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus});
            banner.setOnItemClickListener(position1 -> {
                // A banner with an empty or null link does nothing when tapped. A linked banner
                // opens in WebUrlActivity only when the network is up; otherwise a toast asks the
                // user to enable it.
                if (!TextUtils.isEmpty(bannerListTo.get(position1).getLinkUrl())) {
                    if (NetWorkUtil.isNetConnected(getActivity())) {
                        Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                        intent.putExtra("Url", bannerListTo.get(position1).getLinkUrl());
                        intent.putExtra("Title", "活动页");
                        HomeFragmentNew.this.startActivity(intent);
                        goToAnimation(1);
                    } else {
                        showMessage("请打开网络连接！");
                    }
                }
            });
        }
    }

    /**
     * 今日特价宠物
     */
    public void setTodaySpecialPet() {
        // Each call rebuilds the discounted-pet grid from scratch with freshly inflated
        // item_today_class views.
        gridTodaySpecial.removeAllViews();
        for (int i = 0; i < model.getPlatformPromotionPetList().size(); i++) {
            View view = View.inflate(appContext, R.layout.item_today_class, null);
            ItemTodayClassBinding binding = DataBindingUtil.bind(view);
            // Every pet here is on promotion, so the tag is always shown with the special-price
            // badge.
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_small_tag));
            displayImagePet(binding.image, model.getPlatformPromotionPetList().get(i).getThumbnail());
            binding.name.setText(model.getPlatformPromotionPetList().get(i).getCommodityCategoryName());
            binding.address.setText(model.getPlatformPromotionPetList().get(i).getCityName());
            binding.price.setText(model.getPlatformPromotionPetList().get(i).getPrice());
            binding.originPrice.setText(model.getPlatformPromotionPetList().get(i).getLinePrice());
            // setFlags replaces all the paint's flags, so anti-aliasing is set again together with
            // the strike-through on the original price.
            binding.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A stock count of exactly 0 covers the tile with the sold-out image; any other count
            // keeps the overlay hidden.
            if (model.getPlatformPromotionPetList().get(i).getStockCount() == 0) {
                binding.bgState.setVisibility(View.VISIBLE);
                displayImage(binding.bgState, R.mipmap.bg_selled_small);
            } else {
                binding.bgState.setVisibility(View.GONE);
            }
            final int position = i;
            binding.parent.setOnClickListener(view1 -> {
                Intent intent = new Intent(getActivity(), PetDetailActivity.class);
                // The pet's commodity id is read from model at click time and passed as "id" to
                // PetDetailActivity.
                intent.putExtra("id", model.getPlatformPromotionPetList().get(position).getCommodityId());
                HomeFragmentNew.this.startActivity(intent);
                goToAnimation(1);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // On a 1080 px screen a tile is (int)(1080 × 0.3244…) = 350 px wide and (int)(1080 ×
            // 0.4666…) = 504 px tall.
            params.width = (int) (getScreenWidth() * 0.3244444444444445);
            params.height = (int) (getScreenWidth() * 0.4666666666666667);
            view.setLayoutParams(params);
            gridTodaySpecial.addView(view);
        }
    }

    //暂时没用的养宠攻略
    private void setPetCourseLayout() {
        gridPetCourse.removeAllViews();
        final List<HomeMainDataTo.RecommendCourseListEntity> courseList = model.getRecommendCourseList();
        for (int i = 0; i < courseList.size(); i++) {
            View view = View.inflate(appContext, R.layout.item_home_course, null);
            ItemHomeCourseBinding binding = DataBindingUtil.bind(view);
            if (i == 0) {
                binding.divide.setVisibility(View.GONE);
            }
            binding.money.setText(courseList.get(i).getPrice() + "");
            binding.lookNum.setText(courseList.get(i).getPageViews() + "");
            binding.title.setText(courseList.get(i).getCourseName());
            binding.classLong.setText(DateUtil.generateTime(courseList.get(i).getVideoTimes()));
            binding.des.setText(courseList.get(i).getDescription());
            if (courseList.get(i).isJoinPlatformPromotion()) {
                binding.originalPrice.setText(courseList.get(i).getLinePrice());
                binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                binding.originalPrice.setVisibility(View.GONE);
            }
            Glide.with(appContext).load(courseList.get(i).getCoverImage()).transform(new GlideRoundTransform(appContext, 5)).into(binding.image);
            final int position = i;
            binding.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PolyvPlayerActivity.class);
                    intent.putExtra("courseId", courseList.get(position).getCourseId());
                    HomeFragmentNew.this.startActivity(intent);
                    goToAnimation(1);
                }
            });
            if (!courseList.get(i).isJoinPlatformPromotion()) {
                binding.originalPrice.setVisibility(View.GONE);
            } else {
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_small_tag));
                binding.originalPrice.setVisibility(View.VISIBLE);
                binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = (int) (getScreenWidth() * 1);
            params.height = (int) (getScreenWidth() * 0.26666666666666666);
            view.setLayoutParams(params);
            gridPetCourse.addView(view);
        }
    }

    /**
     * 今日特价课堂
     */
    private void setTodaySpecialCourse() {
        // Removes the previous course tiles so the list is rebuilt cleanly on each load.
        gridTodaySpecialCourse.removeAllViews();
        // The list is held in a final local so the click listeners can read it. They keep
        // referring to this response's list even if model is replaced later.
        final List<HomeMainDataTo.PlatformPromotionCourseListEntity> courseList = model.getPlatformPromotionCourseList();
        for (int i = 0; i < courseList.size(); i++) {
            View view = View.inflate(appContext, R.layout.item_home_course, null);
            ItemHomeCourseBinding binding = DataBindingUtil.bind(view);
            // Price and view count are numbers, so appending "" turns them into text; passing a
            // bare int to setText would be read as a string resource id.
            binding.money.setText(courseList.get(i).getPrice() + "");
            binding.lookNum.setText(courseList.get(i).getPageViews() + "");
            binding.title.setText(courseList.get(i).getCourseName());
            // The video duration is formatted for display by DateUtil.generateTime.
            binding.classLong.setText(DateUtil.generateTime(courseList.get(i).getVideoTimes()));
            binding.des.setText(courseList.get(i).getDescription());
            // The first row hides its divider, so the list does not begin with a separator line.
            if (i == 0) {
                binding.divide.setVisibility(View.GONE);
            }
            // The course_glide placeholder shows while the cover is loading.
            Glide.with(appContext).load(courseList.get(i).getCoverImage())
                    .transform(new GlideRoundTransform(appContext, 3))
                    .placeholder(R.mipmap.course_glide)
                    .into(binding.image);
            final int position = i;
            binding.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PolyvPlayerActivity.class);
                    intent.putExtra("courseId", courseList.get(position).getCourseId());
                    HomeFragmentNew.this.startActivity(intent);
                    goToAnimation(1);
                }
            });
            // A price of exactly 0 shows the free label in place of the price block. Both branches
            // set both views, so exactly one of the two is visible.
            if (courseList.get(i).getPrice() == 0) {
                binding.free.setVisibility(View.VISIBLE);
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.free.setVisibility(View.GONE);
            }
            // Only promoted courses show the struck-through original price and the special-price
            // badge. Otherwise the original price is hidden and the tag keeps its layout
            // background.
            if (!courseList.get(i).isJoinPlatformPromotion()) {
                binding.originalPrice.setVisibility(View.GONE);
            } else {
                binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_small_tag));
                binding.originalPrice.setVisibility(View.VISIBLE);
                binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding.originalPrice.setText(courseList.get(i).getLinePrice() + "");
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Each course row takes the full screen width and 0.2666… of it as height, for example
            // 288 px on a 1080 px wide screen.
            params.width = (int) (getScreenWidth() * 1);
            params.height = (int) (getScreenWidth() * 0.26666666666666666);
            view.setLayoutParams(params);
            gridTodaySpecialCourse.addView(view);
        }
    }

    /**进行页面跳转的控制
    */
    @OnClick({R.id.activity_layout, R.id.course_layout, R.id.good_pet_layout, R.id.master_pet_layout, R.id.buy_pet_layout, R.id
            .buy_pet_strategy, R.id.today_special, R.id.today_special_course})
    public void onViewClicked(View view) {
        // The cast runs on every click, so any of these clicks throws ClassCastException if the
        // fragment is hosted by another activity.
        MainActivity mainActivity = (MainActivity) getActivity();
        Intent intent;
        switch (view.getId()) {
            // The activity banner and the today-special header both open TodayDealActivity with
            // type "1".
            case R.id.activity_layout:
            case R.id.today_special:
                intent = new Intent(appContext, TodayDealActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.course_layout:
                // Switches the host MainActivity to page 2 instead of starting a new activity.
                mainActivity.toPage(2);
                break;
            case R.id.good_pet_layout:
                intent = new Intent(appContext, GoodShopListActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.master_pet_layout:
                intent = new Intent(appContext, MasterActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.buy_pet_layout:
                // Switches the host MainActivity to page 1.
                mainActivity.toPage(1);
                break;
            case R.id.buy_pet_strategy:
                // The strategy page is opened only when a network connection is present, with url
                // "/pet"; otherwise the user gets a toast.
                if (NetWorkUtil.isNetConnected(getActivity())) {
                    Intent intent1 = new Intent(appContext, ManagementActivity.class);
                    intent1.putExtra("url","/pet");
                    startActivity(intent1);
                    goToAnimation(1);
                } else {
                    showMessage("请打开网络连接！");
                }
                break;
            case R.id.today_special_course:
                intent = new Intent(appContext, CourseListActivity.class);
                // Opens the course list with isRecommend set to false.
                intent.putExtra("isRecommend", false);
                startActivity(intent);
                goToAnimation(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus reset make a repeated call skip unbinding, since a ButterKnife
        // Unbinder throws if it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Public hook that requests the home data again. presenter is created in initView, so this
     * must not be called before onCreateView has run.
     */
    public void onResumeLoadData() {
        // The data comes back through loadDataSuccess, which rebuilds every section.
        presenter.getHomeMainDataTo();
    }


}
