/*
 * Shows one shop's details. The shop id from the launching intent goes to ShopDetailPresenter, and
 * the result arrives in loadDataSuccess, which fills the header, the tag row, the coupon row and a
 * three-page ViewPager. Claiming a coupon and following or unfollowing go through the presenter,
 * and receivedCoupon and favoritePet then request the detail again, so the whole screen is rebuilt
 * from fresh data. The index field carries the current page across that reload. Actions that need
 * an account first check the stored Token and open LoginActivity when it is empty.
 */
package com.fenrinex.university.pet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemShopCouponBinding;
import com.fenrinex.university.databinding.ItemShopTagBinding;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.pet.fragment.EvaluateFragment;
import com.fenrinex.university.pet.fragment.IntroductionFragment;
import com.fenrinex.university.pet.fragment.ShopGoodsFragment;
import com.fenrinex.university.pet.presenter.ShopDetailPresenter;
import com.fenrinex.university.view.RatingBar;
import com.fenrinex.university.web.WebNewsDetailActivity;
import com.fenrinex.university.web.WebStaticActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.pet.ShopDetailTo;
import com.welrara.applibrary.util.AppBarUtil;
import com.welrara.applibrary.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.shop_tag)
    LinearLayout gridTag;
    @BindView(R.id.move_line)
    RelativeLayout moveLine;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.deals_number)
    TextView dealsNum;
    @BindView(R.id.favorite_num)
    TextView favoriteNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.follow_text)
    TextView followText;
    @BindView(R.id.follow_top_view)
    View followTopView;
    @BindView(R.id.favorite)
    View favorite;
    @BindView(R.id.follow_top_text)
    TextView followTopText;
    @BindView(R.id.follow_view)
    View followView;
    @BindView(R.id.rb)
    RatingBar rb;
    @BindView(R.id.coupon_layout)
    LinearLayout couponParent;
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    /**
     * Latest shop detail. It is null until the first load succeeds, which is why the follow and
     * chat click paths check it before use.
     */
    ShopDetailTo.ResultEntity mode;
    private String shopId;
    ShopDetailPresenter presenter;
    IntroductionFragment introductionFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Page to restore after a reload. It is saved from the pager before a coupon claim, a follow
     * toggle or a chat launch, and applied at the end of loadDataSuccess.
     */
    int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        initView();
        // Runs after ButterKnife.bind, because before binding appBar would still be null.
        AppBarUtil.initAppBar(appBar);
    }

    private void initView() {
        shopId = getIntent().getStringExtra("shopId");
        presenter = new ShopDetailPresenter(this);
        // First fetch. The views stay unfilled until loadDataSuccess runs.
        presenter.getShopDetail(shopId);
    }

    /**
     * Builds one inflated item per coupon in mode's list, or hides the whole coupon section when
     * the list is empty. Clearing couponLl first keeps each reload from stacking duplicate items.
     */
    private void setCouponLayout() {
        List<ShopDetailTo.ResultEntity.CouponListEntity> mList = mode.getCouponList();
        couponLl.removeAllViews();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // The click listener below needs a final copy of the loop index to pick this row's
                // coupon when it is clicked later.
                final int finalI = i;
                View view = View.inflate(appContext, R.layout.item_shop_coupon, null);
                ItemShopCouponBinding binding = DataBindingUtil.bind(view);
                binding.couponName.setText(mList.get(i).getCouponName());
                // The stored amount is divided by 100 before it is shown.
                binding.couponValue.setText("￥" + mList.get(i).getCouponAmount() / 100);
                // The cast to long applies before the multiplication by 1000 that turns seconds
                // into milliseconds. For example, 3,000,000 seconds gives 3,000,000,000 ms, which
                // is past the int maximum of 2,147,483,647.
                binding.couponTerm.setText("有效期：" + DateUtil.longToString((long) mList.get(i).getUseStartTime() * 1000, "yyyy.MM.dd") + "-"
                        + DateUtil.longToString((long) mList.get(i).getUseEndTime() * 1000, "yyyy.MM.dd"));
                // Only type 2 shows a minimum order amount, also divided by 100. Every other type
                // shows the no-threshold label.
                if (mList.get(i).getType() == 2) {
                    binding.couponLimit.setText("(满" + mList.get(i).getLimitOrderAmount() / 100 + "可用)");
                } else {
                    binding.couponLimit.setText("无使用门槛");
                }
                if (mList.get(i).getCommodityScope() == 2) {
                    binding.counponType.setText("商家券");
                } else {
                    binding.counponType.setVisibility(View.GONE);
                }
                // A claimed coupon shows white text on a transparent background. An unclaimed one
                // shows accent-colored text on white.
                if (mList.get(i).isHadReceived()) {
                    binding.state.setText("已领取");
                    binding.state.setTextColor(Color.parseColor("#ffffff"));
                    binding.state.setBackgroundColorNormal(Color.parseColor("#00000000"));
                } else {
                    binding.state.setText("点击领取");
                    binding.state.setTextColor(Color.parseColor("#E88765"));
                    binding.state.setBackgroundColorNormal(Color.parseColor("#ffffff"));
                }
                // On the user's own shop the claim button is hidden and the row ignores taps, so
                // coupons can only be claimed from other shops.
                binding.state.setVisibility(mode.isSelfShop() ? View.GONE : View.VISIBLE);
                if (mode.isSelfShop())
                    binding.parent.setClickable(false);
                else {
                    binding.parent.setClickable(true);
                    binding.parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no stored Token the tap opens login instead of claiming.
                            // Otherwise the coupon id is sent to the presenter as a string.
                            if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                                Intent intent = new Intent(ShopDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                                goToAnimation(1);
                            } else {
                                presenter.receiveCoupon(mList.get(finalI).getCouponId() + "");
                            }
                        }
                    });
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Sizes scale with screen width. On a 750px-wide screen the item is 534px wide and
                // 200px high.
                params.width = (int) (getScreenWidth() * 0.712);
                params.height = (int) (getScreenWidth() * 0.26666666666666666);
                view.setLayoutParams(params);
                couponLl.addView(view);
            }
        } else {
            couponParent.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the tag row from mode's tags, one inflated item each. An empty list simply leaves
     * the row empty.
     */
    public void setShopTagLayout() {
        List<ShopDetailTo.ResultEntity.TagsEntity> tags = mode.getTags();
        gridTag.removeAllViews();
        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                View view = View.inflate(appContext, R.layout.item_shop_tag, null);
                ItemShopTagBinding binding = DataBindingUtil.bind(view);
                binding.tagName.setText(tags.get(i).getTagText());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // On a 750px-wide screen each tag is 181px wide and 98px high.
                params.width = (int) (getScreenWidth() * 0.24133333333333334);
                params.height = (int) (getScreenWidth() * 0.13066666666666665);
                view.setLayoutParams(params);
                gridTag.addView(view);
            }
        }
    }

    /**
     * Pages are added in the order that the tab indices 0, 1 and 2 assume in onViewClicked and
     * onPageSelected. Setting the adapter again makes the pager read the rebuilt list.
     */
    private void initFragment() {
        // Rebuilt on every reload, so drop the pages of the previous load
        fragmentList.clear();
        introductionFragment = new IntroductionFragment(mode.getBriefIntro());
        fragmentList.add(new ShopGoodsFragment(mode.getSellerId() + ""));
        fragmentList.add(new EvaluateFragment(mode.getSellerId() + ""));
        fragmentList.add(introductionFragment);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, @Px int i1) {
                // Moves the indicator by a third of the page movement. On a 1080px screen, page 1
                // with a 540px offset gives 360 + 180 = 540.
                moveLine.setX(i * getScreenWidth() / 3 + i1 / 3);
            }

            @Override
            public void onPageSelected(int i) {
                // Only the tab label that matches the selected page gets the accent color. The
                // other two are set to grey.
                shop.setTextColor(Color.parseColor(i == 0 ? "#E88765" : "#494949"));
                evaluate.setTextColor(Color.parseColor(i == 1 ? "#E88765" : "#494949"));
                introduction.setTextColor(Color.parseColor(i == 2 ? "#E88765" : "#494949"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Reads fragmentList each time it is asked, so the list's contents decide the page count and
     * pages.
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

    /**
     * Tab labels switch pager pages. The other targets open the secured-transaction page, toggle
     * following, or open chat.
     */
    @OnClick({R.id.chat_layout, R.id.evaluate, R.id.favorite, R.id.introduction, R.id.deal_layout,
            R.id.follow_layout, R.id.shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop:
                viewPager.setCurrentItem(0);
                break;
            case R.id.evaluate:
                viewPager.setCurrentItem(1);
                break;
            case R.id.introduction:
                viewPager.setCurrentItem(2);
                break;
            case R.id.deal_layout:
                // Opens a static web page, passing the title and a relative page path as extras.
                Intent intent = new Intent(this, WebStaticActivity.class);
                intent.putExtra("Title", "担保交易");
                intent.putExtra("Url", "/secured_transaction.html");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.favorite:
            case R.id.follow_layout:
                // The favorite and follow_layout views share this path. Without a Token it goes to
                // login, and otherwise it unfollows or follows depending on mode's current
                // favorite flag.
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                } else if (mode != null) {
                    // Saves the page so the reload that follows the follow toggle returns the
                    // pager here.
                    index = viewPager.getCurrentItem();
                    if (mode.isFavorite()) {
                        presenter.deleteFavoriteShop(mode.getSellerId() + "");
                    } else {
                        presenter.favoriteShop(mode.getSellerId() + "");

                    }
                }
                break;
            case R.id.chat_layout:
                // Chat needs both a Token and loaded data. The shop id is passed to
                // WebNewsDetailActivity as a string.
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    Intent intent1 = new Intent(appContext, LoginActivity.class);
                    startActivity(intent1);
                    goToAnimation(1);
                } else if (mode != null) {
                    index = viewPager.getCurrentItem();
                    Intent intent2 = new Intent(this, WebNewsDetailActivity.class);
                    intent2.putExtra("shopId", mode.getShopId() + "");
                    startActivity(intent2);
                    goToAnimation(1);
                }
                break;
        }
    }

    @Override
    public void loadDataSuccess(Object obj) {
        // The presenter's result is expected to be a ShopDetailTo. Its result entity becomes the
        // new mode for every later view update.
        mode = ((ShopDetailTo) obj).getResult();
        // An empty logo URL falls back to the bundled shop image.
        if (!TextUtils.isEmpty(mode.getLogoImage())) {
            Glide.with(this).load(mode.getLogoImage()).into(image);
        } else {
            displayImage(image, R.mipmap.shop_image);
            Glide.with(this).load(R.mipmap.shop_image).into(image);
        }
        // Seller type 1 and 2 get their own labels. Any other value shows the platform label.
        tag.setText(mode.getSellerType() == 1 ? "实名认证" : mode.getSellerType() == 2 ? "商家认证" : "平台认证");
        followTopText.setText(mode.isFavorite() ? "已关注" : "关注");
        rb.setSelectedNumber(mode.getShopStar());
        rb.setCanTouch(false);
        shopName.setText(mode.getShopName());
        favoriteNum.setText("粉丝数" + mode.getFavoriteNum());
        address.setText(mode.getMergerName());
        // Both follow controls reflect the favorite flag: the top one is hidden once followed, and
        // the bottom one swaps its background and text.
        if (mode.isFavorite()) {
            followView.setBackground(getResources().getDrawable(R.mipmap.follow_ap));
            followText.setText("已关注");
        } else {
            followView.setBackground(getResources().getDrawable(R.mipmap.follow_gray));
            followText.setText("关注店铺");
        }
        dealsNum.setText(mode.getActualSales() + "");
        // For the user's own shop the follow button and bottom bar are hidden, and the title
        // changes.
        favorite.setVisibility(mode.isSelfShop() ? View.GONE : View.VISIBLE);
        if (mode.isSelfShop()) {
            setTitleName("我的店铺");
        } else {
            setTitleName("店铺详情");
        }
        followTopView.setVisibility(mode.isFavorite() ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(mode.isSelfShop() ? View.GONE : View.VISIBLE);
        // The tag and coupon rows and the pages are rebuilt before the saved page is restored,
        // because setCurrentItem needs the new adapter in place.
        setShopTagLayout();
        setCouponLayout();
        initFragment();
        viewPager.setCurrentItem(index);
    }

    /**
     * Called after a successful claim. It saves the page and reloads, so the claimed state shows
     * on the rebuilt coupon row.
     */
    public void receivedCoupon() {
        showMessage("领取成功！");
        index = viewPager.getCurrentItem();
        presenter.getShopDetail(shopId);
    }

    /**
     * The flag only picks the message. The follow state shown after the reload comes from fresh
     * data, and the page was saved when the click happened.
     */
    public void favoritePet(boolean favorite) {
        if (favorite) {
            showMessage("关注成功！");
        } else {
            showMessage("取消关注成功！");
        }
        presenter.getShopDetail(shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the pager to refresh its pages each time the activity comes back to the foreground.
        adapter.notifyDataSetChanged();
    }
}
