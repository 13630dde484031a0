/*
 * Shows one pet listing: its banner photos, price, freight, vaccination and deworming counts, sex,
 * grade, dates, the selling shop, coupons, shop reviews and similar pets, plus buttons to
 * favorite, chat, report or buy. onCreate binds the views, reads the pet id from the intent and
 * asks PetDetailPresenter to load it; the PetDetailTo that reaches loadDataSuccess is kept in mode
 * and setView redraws the whole screen from it. Favoriting, claiming a coupon and returning to the
 * screen in onRestart all reload the same id, so every section builder clears its container before
 * adding rows. Actions that need an account check the stored "Token" first and open LoginActivity
 * when it is empty.
 */
package com.fenrinex.university.pet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.RTextView;
import com.squareup.picasso.Picasso;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemGoodPetBinding;
import com.fenrinex.university.databinding.ItemShopCouponBinding;
import com.fenrinex.university.databinding.ItemShopEvaluateBinding;
import com.fenrinex.university.databinding.ItemShopTagBinding;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.pet.presenter.PetDetailPresenter;
import com.fenrinex.university.view.RatingBar;
import com.fenrinex.university.web.WebNewsDetailActivity;
import com.fenrinex.university.web.WebStaticActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.PostImageDetailActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.banner.PetVideoBannerHolderView;
import com.welrara.applibrary.domain.pet.BannerVideo;
import com.welrara.applibrary.domain.pet.PetDetailTo;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.StatueBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetDetailActivity extends BaseActivity {


    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.rb)
    RatingBar rb;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shop_tag)
    LinearLayout gridTag;
    @BindView(R.id.pet_vaccine)
    TextView petVaccine;
    @BindView(R.id.grid_evaluate)
    GridLayout gridEvaluate;
    /**
     * Outer coupon section, hidden as a whole when the pet has no coupons; couponLl below is the
     * inner container that receives one row per coupon.
     */
    @BindView(R.id.coupon_layout)
    LinearLayout couponLL;
    @BindView(R.id.like_layout)
    LinearLayout likeLayout;
    /**
     * Container that setCouponLayout empties and refills on every load, while couponLL is the
     * section around it.
     */
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    /**
     * Created in initView before the first load; every reload, favorite toggle and coupon claim
     * goes through this one instance.
     */
    PetDetailPresenter presenter;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.pet_name)
    TextView petName;
    @BindView(R.id.pet_price)
    TextView petPrice;
    @BindView(R.id.tv_collector)
    TextView tvCollector;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_collector)
    View ivCollector;
    @BindView(R.id.iv_chat)
    View ivChat;
    @BindView(R.id.collector)
    RelativeLayout collector;
    @BindView(R.id.chat)
    RelativeLayout chat;
    @BindView(R.id.buy_pet)
    TextView buyPet;
    @BindView(R.id.grid_like)
    GridLayout gridLike;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.image)
    RoundedImageView shopImage;
    @BindView(R.id.pet_level)
    TextView petLevel;
    @BindView(R.id.pet_birthday)
    TextView petBirthday;
    @BindView(R.id.pet_add_time)
    TextView petAddTime;
    @BindView(R.id.play)
    View play;
    @BindView(R.id.page_views)
    TextView pageViews;
    @BindView(R.id.pet_insect)
    TextView petInsect;
    @BindView(R.id.express_delivery_price)
    TextView expressDeliveryPrice;
    @BindView(R.id.express_city_price)
    TextView expressCityPrice;
    @BindView(R.id.express_fast_price)
    TextView expressFastPrice;
    @BindView(R.id.pet_sex)
    RTextView petSex;
    @BindView(R.id.pet_line_price)
    TextView petLinePrice;

    /**
     * Reused across loads; setBanner clears it first, so a reload replaces the pages instead of
     * appending a second copy of them.
     */
    private List<BannerVideo> bannerListTo = new ArrayList<>();
    /**
     * Null until the first load arrives, which is why the click handlers that read it check for
     * null before using it.
     */
    private PetDetailTo mode;
    /**
     * Taken from the "id" intent extra and reused for every reload, favorite call, chat and
     * purchase, so the screen always stays on the pet it was opened with.
     */
    private String petId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        presenter = new PetDetailPresenter(this);
        // The id is read before getData is called, so the first request already carries it.
        petId = getIntent().getStringExtra("id");
        presenter.getData(petId);
        StatueBarUtil.setStatueBarTransparent(getWindow());
        StatueBarUtil.setStatueBarTextBlack(getWindow());

    }

    @Override
    public void loadDataSuccess(Object data) {
        // The cast expects the presenter to deliver a PetDetailTo; setView then reads only this
        // object.
        mode = (PetDetailTo) data;
        setView();
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        // The play button is shown only when the listing has a video, which also keeps the play
        // handler from being reached without one.
        if (mode.getVideo() != null) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }
        petName.setText(mode.getCommodityCategoryName());
        petVaccine.setText(mode.getVaccineNum() + "针");
        petPrice.setText(mode.getPrice());
        expressDeliveryPrice.setText("￥" + mode.getSelfTakeFreight());
        expressCityPrice.setText("￥" + mode.getInCityFreight());
        expressFastPrice.setText("￥" + mode.getOutCityFreight());
        // A pet that belongs to the current user is greyed out: the favorite, chat and buy
        // controls lose their click handling, and setCouponLayout hides the claim buttons for the
        // same case. Otherwise the favorite label and icon follow isCommodityFavorite, so a reload
        // after toggling flips them.
        if (mode.isSelfCommodity()) {
            tvCollector.setTextColor(Color.parseColor("#eeeeee"));
            tvChat.setTextColor(Color.parseColor("#eeeeee"));
            buyPet.setBackgroundColor(Color.parseColor("#dcdcdc"));
            ivCollector.setBackground(getResources().getDrawable(R.mipmap.pet_collector_gray));
            ivChat.setBackground(getResources().getDrawable(R.mipmap.pet_chat_gray));
            collector.setClickable(false);
            buyPet.setClickable(false);
            chat.setClickable(false);
        } else {
            tvCollector.setText(mode.isCommodityFavorite() ? "已收藏" : "收藏");
            ivCollector.setBackground(getResources().getDrawable(mode.isCommodityFavorite() ? R.mipmap.pet_collector_already : R.mipmap.pet_collector));
        }
        // Runs after the owner check, so a sold-out pet shows the sold text and grey button
        // whichever branch was taken above.
        if (mode.getStockCount() == 0) {
            buyPet.setText("已售出");
            buyPet.setBackgroundColor(Color.parseColor("#dcdcdc"));
            buyPet.setClickable(false);
        }
        // The line price is shown only for pets in a platform promotion; adding
        // STRIKE_THRU_TEXT_FLAG draws a line through it so it reads as the old price beside the
        // current one.
        if (mode.isJoinPlatformPromotion()) {
            petLinePrice.setVisibility(View.VISIBLE);
            petLinePrice.setText("" + mode.getLinePrice());
            petLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            petLinePrice.setVisibility(View.GONE);
        }
        petInsect.setText(mode.getParasiteNum() + "次");
        pageViews.setText("浏览：" + mode.getPageViews());
        // A gender of 1 gives the male label and blue background; any other value gives the female
        // label and pink, so an unknown gender shows as female.
        petSex.setText(mode.getGender() == 1 ? "公" : "母");
        petSex.setBackgroundColorNormal(Color.parseColor(mode.getGender() == 1 ? "#4fd2fd" : "#f493d8"));
        // A grade of 1 gives the pet-grade label and any other value the pedigree label.
        petLevel.setText(mode.getPetGrade() == 1 ? "宠物级" : "血统级");
        // The stored value is multiplied by 1000L, so the product is computed as a long and a
        // large int value cannot overflow before it is formatted as a date.
        petBirthday.setText(DateUtil.longToString(mode.getBirthday() * 1000L, "yyyy-MM-dd"));
        petAddTime.setText(DateUtil.longToString(mode.getAddTime() * 1000L, "yyyy-MM-dd"));
        // Falls back to the bundled shop image when the logo string is null or empty.
        if (!TextUtils.isEmpty(mode.getShop().getLogoImage()))
            displayImage(shopImage, mode.getShop().getLogoImage());
        else
            displayImage(shopImage, R.mipmap.shop_image);
        // A seller type of 1 gives real-name verification and 2 merchant verification; every other
        // value shows platform verification.
        tag.setText(mode.getShop().getSellerType() == 1 ? "实名认证" : (mode.getShop().getSellerType() == 2) ? "商家认证" : "平台认证");
        shopName.setText(mode.getShop().getShopName());
        address.setText(mode.getShop().getAddress());
        rb.setSelectedNumber(mode.getShop().getShopStar());
        // The shop rating is for display only, so touch input on the bar is turned off.
        rb.setCanTouch(false);
        setShopTagLayout();
        setCouponLayout();
        setEvaluateLayout();
        setLikePet();
        setBanner();
    }

    /**
     * Builds one banner page per attachment, putting only its file URL into a fresh BannerVideo,
     * then hands the list to the banner together with the unfocused and focused indicator images.
     */
    public void setBanner() {
        bannerListTo.clear();
        for (int i = 0; i < mode.getAttachments().size(); i++) {
            BannerVideo bannerVideo = new BannerVideo();
            bannerVideo.setImageUrl(mode.getAttachments().get(i).getFileUrl());
            bannerListTo.add(bannerVideo);
        }
        banner.setPages(PetVideoBannerHolderView::new, bannerListTo).setPageIndicator(new int[]{R.mipmap.page_indicate_un_focus, R.mipmap.page_indicate_focus
        });
    }


    /**
     * Adds one inflated review row per shop review to gridEvaluate, or shows the no-data label
     * when the list is empty. The grid is cleared only when there are rows to add.
     */
    private void setEvaluateLayout() {
        List<PetDetailTo.ShopEntity.EvaluationListEntity> list = mode.getShop().getEvaluationList();
        if (list.size() > 0) {
            gridEvaluate.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(appContext, R.layout.item_shop_evaluate, null);
                ItemShopEvaluateBinding binding = DataBindingUtil.bind(view);
                // Anonymous reviews always show the default avatar and the anonymous name; others
                // load the buyer's head image with the default avatar as a placeholder while it
                // loads.
                if (list.get(i).isAnonymous()) {
                    Glide.with(appContext)
                            .load(R.mipmap.user_image)
                            .into(binding.image);
                } else {
                    Glide.with(appContext)
                            .load(list.get(i).getHeadImage())
                            .placeholder(R.mipmap.user_image)
                            .into(binding.image);
                }
                binding.name.setText(list.get(i).isAnonymous() ? "匿名" : list.get(i).getBuyerName());
                binding.time.setText(DateUtil.longToString(list.get(i).getCommentTime() * 1000L, "yyyy-MM-dd"));
                binding.content.setText(list.get(i).getCommentContent());
                binding.rbBuyer.setSelectedNumber(list.get(i).getScore());
                binding.rbBuyer.setCanTouch(false);
                // The last review hides its divider, so no line is drawn below the final row.
                if (i == list.size() - 1) {
                    binding.divide.setVisibility(View.GONE);
                }
                // The review photos go into a fresh grid per row; each thumbnail carries its own
                // URL as a tag, and paths collects every URL of this review joined by ";".
                binding.imageLayout.removeAllViews();
                StringBuilder paths = new StringBuilder();
                for (int j = 0; j < list.get(i).getAttachments().size(); j++) {
                    ImageView imageView = new ImageView(PetDetailActivity.this);
                    Picasso.get().load(list.get(i).getAttachments().get(j).getFileUrl()).into(imageView);
                    paths.append(list.get(i).getAttachments().get(j).getFileUrl()).append(";");
                    imageView.setTag(list.get(i).getAttachments().get(j).getFileUrl());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The builder is read when the photo is tapped, after every path of this
                    // review has been appended.
                    imageView.setOnClickListener(v -> {
                        String finalPaths = paths.toString();
                        Intent intent = new Intent(PetDetailActivity.this, PostImageDetailActivity.class);
                        intent.putExtra("CurrentPath", (String) v.getTag());
                        // The trailing separator is cut off before the list is passed on; for two
                        // photos a and b the builder holds "a;b;" and the viewer receives "a;b",
                        // along with the tapped photo's URL as the current path.
                        intent.putExtra("PathList", (Serializable) finalPaths.substring(0, finalPaths.length() - 1));
                        startActivity(intent);
                        goToAnimation(1);
                    });
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Sizes scale from a 750-unit design width: on a 1080-pixel screen a photo is
                    // 1080*212/750 = 305 pixels square, with side margins of 20 and top and bottom
                    // margins of 28, all rounded down by integer division.
                    params.width = getScreenWidth() * 212 / 750;
                    params.height = getScreenWidth() * 212 / 750;
                    params.setGravity(Gravity.CENTER);
                    params.leftMargin = getScreenWidth() * 14 / 750;
                    params.rightMargin = getScreenWidth() * 14 / 750;
                    params.topMargin = getScreenWidth() * 20 / 750;
                    params.bottomMargin = getScreenWidth() * 20 / 750;
                    imageView.setLayoutParams(params);
                    binding.imageLayout.addView(imageView);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.width = getScreenWidth();
                // The factor is 430/750 of the screen width, so a 1080-pixel screen gives each
                // review row a height of 619 pixels.
                params.height = (int) (getScreenWidth() * 0.5733333333333334);
                view.setLayoutParams(params);
                gridEvaluate.addView(view);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one tag cell per shop tag; the container is cleared first in every case, so a shop
     * whose tags vanish on reload is left with none.
     */
    public void setShopTagLayout() {
        List<PetDetailTo.ShopEntity.TagsEntity> tags = mode.getShop().getTags();
        gridTag.removeAllViews();
        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                View view = View.inflate(appContext, R.layout.item_shop_tag, null);
                ItemShopTagBinding binding = DataBindingUtil.bind(view);
                binding.tagName.setText(tags.get(i).getTagText());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The width is 181/750 and the height 98/750 of the screen width; a 1080-pixel
                // screen gives cells of 260 by 141 pixels after truncation.
                params.width = (int) (getScreenWidth() * 0.24133333333333334);
                params.height = (int) (getScreenWidth() * 0.13066666666666665);
                view.setLayoutParams(params);
                gridTag.addView(view);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setCouponLayout() {
        List<PetDetailTo.CouponListEntity> list = mode.getCouponList();
        couponLl.removeAllViews();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The anonymous click listener needs an effectively final copy of the loop index
                // to find its coupon later.
                int finalI = i;
                View view = View.inflate(appContext, R.layout.item_shop_coupon, null);
                ItemShopCouponBinding binding = DataBindingUtil.bind(view);
                binding.couponName.setText(list.get(i).getCouponName());
                // The coupon amount is divided by 100 before it is shown after the currency sign.
                binding.couponValue.setText("￥" + list.get(i).getCouponAmount() / 100);
                binding.couponTerm.setText("有效期：" + DateUtil.longToString(list.get(i).getUseStartTime() * 1000L, "yyyy.MM.dd") + "-" +
                        DateUtil.longToString(list.get(i).getUseEndTime() * 1000L, "yyyy.MM.dd"));

                // Only type 2 has a minimum order; its limit is divided by 100 like the amount,
                // and every other type is shown as having no threshold.
                if (list.get(i).getType() != 2) {
                    binding.couponLimit.setText("无使用门槛");
                } else {
                    binding.couponLimit.setText("(满" + list.get(i).getLimitOrderAmount() / 100 + "可用)");
                }
                // Only a scope of 2 shows the shop-coupon label; for other scopes that view is
                // hidden.
                if (list.get(i).getCommodityScope() == 2) {
                    binding.counponType.setText("商家券");
                } else {
                    binding.counponType.setVisibility(View.GONE);
                }
                // Claimed coupons show white text on a transparent background, unclaimed ones an
                // orange claim prompt on white, so the state follows isHadReceived after each
                // reload.
                if (list.get(i).isHadReceived()) {
                    binding.state.setText("已领取");
                    binding.state.setTextColor(Color.parseColor("#ffffff"));
                    binding.state.setBackgroundColorNormal(Color.parseColor("#00000000"));
                } else {
                    binding.state.setText("点击领取");
                    binding.state.setTextColor(Color.parseColor("#E88765"));
                    binding.state.setBackgroundColorNormal(Color.parseColor("#ffffff"));
                }
                // The owner cannot claim coupons on their own pet: the row is not clickable and
                // the claim button is hidden further down.
                if (mode.isSelfCommodity()) {
                    binding.parent.setClickable(false);
                } else {
                    binding.parent.setClickable(true);
                    binding.parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a stored token the user is sent to log in; otherwise the
                            // coupon id is sent as a string, and receivedCoupon later reloads the
                            // page to show the new state.
                            if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                                Intent intent = new Intent(PetDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                                goToAnimation(1);
                            } else {
                                presenter.receiveCoupon("" + list.get(finalI).getCouponId());
                            }
                        }
                    });
                }
                binding.state.setVisibility(mode.isSelfCommodity() ? View.GONE : View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The row is 534/750 of the screen width wide and 200/750 high, for example 768 by
                // 288 pixels on a 1080-pixel screen.
                params.width = (int) (getScreenWidth() * 0.712);
                params.height = (int) (getScreenWidth() * 0.26666666666666666);
                view.setLayoutParams(params);
                couponLl.addView(view);
            }
        } else {
            couponLL.setVisibility(View.GONE);
        }
    }

    /**
     * Fills gridLike with the related pets, or hides the whole section when the list is empty.
     */
    private void setLikePet() {
        List<PetDetailTo.PetListEntity> list = mode.getPetList();
        if (list.size() > 0) {
            gridLike.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(this, R.layout.item_good_pet, null);
                ItemGoodPetBinding binding = DataBindingUtil.bind(view);
                displayImage(binding.image, list.get(i).getThumbnail());
                // A promotion tag takes priority over the new tag; a pet that is in both shows
                // only the special-price image.
                if (list.get(i).isJoinPlatformPromotion()) {
                    binding.tag.setVisibility(View.VISIBLE);
                    binding.tag.setBackground(getResources().getDrawable(R.mipmap.special_price_tag));
                } else if (list.get(i).isNewCommodity()) {
                    binding.tag.setVisibility(View.VISIBLE);
                    binding.tag.setBackground(getResources().getDrawable(R.mipmap.new_tag));
                } else {
                    binding.tag.setVisibility(View.GONE);
                }
                // Sold-out pets get the sold overlay image; for pets in stock the overlay view is
                // hidden.
                if (list.get(i).getStockCount() == 0) {
                    displayImage(binding.bgState, R.mipmap.bg_selled);
                } else {
                    binding.bgState.setVisibility(View.GONE);
                }
                int finalI = i;
                // Tapping a related pet opens another instance of this screen with that pet's
                // commodity id turned into a string, so detail pages can stack.
                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PetDetailActivity.this, PetDetailActivity.class);
                        intent.putExtra("id", "" + list.get(finalI).getCommodityId());
                        startActivity(intent);
                        goToAnimation(1);
                    }
                });
                binding.name.setText(list.get(i).getCommodityCategoryName());
                binding.address.setText(list.get(i).getCityName());
                binding.price.setText(list.get(i).getPrice());
                binding.originPrice.setText(list.get(i).getSellerName());
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Each cell is 363/750 of the screen width wide and 456/750 high, for example 522
                // by 656 pixels on a 1080-pixel screen.
                params.width = (int) (getScreenWidth() * 0.484);
                params.height = (int) (getScreenWidth() * 0.608);
                view.setLayoutParams(params);
                gridLike.addView(view);
            }
        } else {
            likeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the outcome of a favorite change with a message matching isFavorite, then reloads so
     * the label and icon in setView follow the server state.
     */
    public void favoritePet(boolean isFavorite) {
        if (isFavorite) {
            showMessage("收藏成功！");
        } else {
            showMessage("取消收藏成功！");
        }
        presenter.getData(petId);
    }

    /**
     * Confirms the claim and reloads so the coupon row switches to its claimed look.
     */
    public void receivedCoupon() {
        showMessage("领取成功！");
        presenter.getData(petId);
    }

    @OnClick({R.id.transactions_layout, R.id.evaluate_more, R.id.back, R.id.chat, R.id.collector, R.id.report, R.id.shop_layout, R.id.play, R.id.buy_pet})
    public void onViewClicked(View view) {
        Intent intent;
        // Handlers that read mode return early while it is still null, since taps can arrive
        // before the first load finishes; those for chat, report, favorite and buy first send a
        // user without a stored token to the login screen.
        switch (view.getId()) {
            //担保交易
            case R.id.transactions_layout:
                intent = new Intent(this, WebStaticActivity.class);
                intent.putExtra("Title", "担保交易");
                intent.putExtra("Url", "/secured_transaction.html");
                startActivity(intent);
                goToAnimation(1);
                break;
            //更多评论
            case R.id.evaluate_more:
                if (mode == null) return;
                intent = new Intent(PetDetailActivity.this, EvaluateActivity.class);
                intent.putExtra("sellerId", mode.getSellerId());
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.report:
                //举报
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    intent = new Intent(appContext, LoginActivity.class);
                    startActivity(intent);
                    goToAnimation(1);
                    return;
                }
                intent = new Intent(PetDetailActivity.this, WebNewsDetailActivity.class);
                intent.putExtra("url", "privateChat?chatGroupId=-1");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.shop_layout:
                //店铺详情
                if (mode == null) return;
                intent = new Intent(PetDetailActivity.this, ShopDetailActivity.class);
                intent.putExtra("shopId", mode.getShop().getShopId() + "");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.chat:
                //咨询卖家
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    intent = new Intent(PetDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    goToAnimation(1);
                    return;
                }
                if (mode == null) return;
                intent = new Intent(PetDetailActivity.this, WebNewsDetailActivity.class);
                // The chat page receives both the pet id and its shop id.
                intent.putExtra("petId", petId);
                intent.putExtra("shopId", mode.getShop().getShopId() + "");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.collector:
                //收藏
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    goToAnimation(1);
                    return;
                }
                if (mode == null) return;
                // The current favorite flag picks the call, so each tap toggles the state;
                // favoritePet then reloads to show the result.
                if (mode.isCommodityFavorite()) {
                    presenter.cancelFavoritePet(petId);
                } else {
                    presenter.favoritePet(petId);
                }
                break;
            case R.id.play:
                // Opens the video in portrait mode by its file storage id; the play button is
                // visible only when setView found a video.
                startActivity(PetVideoActivity.newIntent(this,
                        PetVideoActivity.PlayMode.portrait,
                        mode.getVideo().getFileStorageId()));
                goToAnimation(1);
                break;
            case R.id.buy_pet:
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    goToAnimation(1);

                    return;
                }
                // Purchase needs only the pet id taken from the intent, so no loaded data is
                // required here.
                intent = new Intent(this, PetPurchaseActivity.class);
                intent.putExtra("id", petId);
                startActivity(intent);
                goToAnimation(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, so changes made elsewhere, such as logging in,
        // buying or claiming, appear without reopening it.
        presenter.getData(petId);
    }
}
