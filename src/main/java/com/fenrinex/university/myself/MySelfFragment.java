/*
 * Shows a personal centre as either a buyer panel or a seller panel and routes taps to other
 * screens. onCreateView binds the views, creates the presenter and calls initView. When a token is
 * stored, initView and onResumeLoadData request member info and then buyer or seller data,
 * depending on isSeller. submitDataSuccess takes a MemberInfo and records its shop state in
 * SpUtil, and setBuyerData or setSellerData fill and reveal one panel. The isSeller flag and the
 * stored "role" value ("2" for seller, "1" for buyer) are changed together, and setSellerData
 * reads memberTo, so member info has to arrive before seller data.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.address.AddressActivity;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.myself.buyer.FollowShopActivity;
import com.fenrinex.university.myself.buyer.HistoryWatchActivity;
import com.fenrinex.university.myself.buyer.MyCollectorActivity;
import com.fenrinex.university.myself.presenter.MySelfPresenter;
import com.fenrinex.university.myself.seller.ShopManageActivity;
import com.fenrinex.university.pet.ShopDetailActivity;
import com.fenrinex.university.transaction.PetOrderActivity;
import com.fenrinex.university.view.RatingBar;
import com.fenrinex.university.web.WebNewsDetailActivity;
import com.fenrinex.university.web.WebStaticActivity;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.myself.MemberInfo;
import com.welrara.applibrary.domain.myself.MemberSellerTo;
import com.welrara.applibrary.domain.myself.MemberTo;

/**
 * 个人中心
 *
 */
public class MySelfFragment extends BaseFragment {

    /**
     * Avatar in the seller panel; image_buyer holds the buyer one.
     */
    @BindView(R.id.head_image)
    RoundedImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.turnover)
    TextView turnover;
    @BindView(R.id.money)
    TextView money;
    /**
     * Star rating of the shop, made read-only in setSellerData.
     */
    @BindView(R.id.rb)
    RatingBar rb;
    /**
     * Buyer order badges for states 1 to 4 (pay, deliver, receive, evaluate), filled by
     * setBuyerData.
     */
    @BindView(R.id.wait_pay_count)
    RTextView waitPayCount;
    @BindView(R.id.deliver_count)
    RTextView deliverCount;
    @BindView(R.id.receive_count)
    RTextView receiveCount;
    @BindView(R.id.evaluate_count)
    RTextView evaluateCount;
    /**
     * Seller order badges for the same four states, filled by setSellerData.
     */
    @BindView(R.id.seller_wait_pay_count)
    RTextView sellerWaitPayCount;
    @BindView(R.id.seller_deliver_count)
    RTextView sellerDeliverCount;
    @BindView(R.id.seller_receive_count)
    RTextView sellerReceiveCount;
    @BindView(R.id.seller_evaluate_count)
    RTextView sellerEvaluateCount;
    /**
     * After setSellerData or setBuyerData, only one of sellerLayout and buyerLayout is visible.
     */
    @BindView(R.id.seller_layout)
    LinearLayout sellerLayout;
    @BindView(R.id.buyer_layout)
    LinearLayout buyerLayout;
    @BindView(R.id.name_buyer)
    TextView nameBuyer;
    @BindView(R.id.rb_buyer)
    RatingBar rbBuyer;
    @BindView(R.id.money_seller)
    TextView moneySeller;
    @BindView(R.id.tv_collector)
    TextView tvCollector;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.head_image_buyer)
    RoundedImageView image_buyer;
    /**
     * Created in onCreateView, and created on demand in onResumeLoadData if it is still null
     * there.
     */
    private MySelfPresenter presenter;

    Unbinder unbinder;
    /**
     * Last seller data shown; the shop_detail click reads its shop id, so that click needs
     * setSellerData to have run.
     */
    private MemberSellerTo memberSellerTo;
    private MemberTo memberBuyerTo;
    // 买卖家切换
    private boolean isSeller = false;
    /**
     * Last MemberInfo from submitDataSuccess; its sellerType picks the certification label in
     * setSellerData.
     */
    private MemberInfo memberTo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.fragment_myself, null);
        // Binding has to happen before initView so the view fields exist before any data is
        // written into them.
        unbinder = ButterKnife.bind(this, view);
        presenter = new MySelfPresenter(this);

        // On a new fragment isSeller starts false, so this writes role "1" and asks for buyer
        // data.
        initView();
        return view;
    }

    /**
     * 对界面上的元素的基本处理
     */
    public void initView() {
        // A newly created view keeps the stored role in step with the current isSeller value.
        SpUtil.put("role", isSeller ? "2" : "1");

        // With no stored token nothing is requested, and both panels keep their layout defaults.
        if (!TextUtils.isEmpty(SpUtil.getString("Token"))) {


            // Member info is requested before the role data because setSellerData depends on
            // memberTo.
            presenter.getMemberInfo();
            if (isSeller) {

                presenter.getMemberSellerData();
            } else {

                presenter.getMemberBuyerData();
            }
        }

    }


    /**
     * One handler serves every listed id, and most cases open a screen and then call
     * goToAnimation(1). Order screens get a role extra taken from isSeller, not from the panel the
     * button sits in. They also get an index that matches the badge state numbers: wait_pay 1,
     * deliver 2, receive 3, evaluate_buyer 4.
     */
    @OnClick({R.id.shop_detail, R.id.all, R.id.wait_pay, R.id.deliver, R.id.receive
            , R.id.all_buyer, R.id.wait_pay_buyer, R.id.deliver_buyer, R.id.receive_buyer, R.id.evaluate
            , R.id.history_layout, R.id.follow, R.id.commission_layout, R.id.happy_bean_layout, R.id.help_layout
            , R.id.online_service, R.id.edit_info_layout
            , R.id.consultation_layout, R.id.shop_manage_layout, R.id.shop_help_layou, R.id.collector, R.id.set_layout
            , R.id.happy_bean_layout_seller, R.id.address, R.id.my_course, R.id.coupon_layout, R.id.edit_info_layout_buyer
            , R.id.evaluate_buyer, R.id.switch_seller, R.id.switch_buyer, R.id.authentication_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //我的课程
            case R.id.my_course:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                goToAnimation(1);
                break;
            //优惠券
            case R.id.coupon_layout:
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                goToAnimation(1);
                break;
            //我的收藏
            case R.id.collector:
                startActivity(new Intent(getActivity(), MyCollectorActivity.class));
                goToAnimation(1);
                break;
            //收货地址
            case R.id.address:
                startActivity(new Intent(appContext, AddressActivity.class));
                goToAnimation(1);
                break;
            //商店详情 是否为登录的这一家店进来的
            case R.id.shop_detail:
                Intent intent1 = new Intent(getActivity(), ShopDetailActivity.class);
                // The id is sent as a String extra, so a shop id of 42 becomes "42".
                // memberSellerTo is set only by setSellerData.
                intent1.putExtra("shopId", "" + memberSellerTo.getShopId());
                intent1.putExtra("isSelf", true);
                startActivity(intent1);
                goToAnimation(1);
                break;
            case R.id.online_service:
                Intent intent2 = new Intent(getActivity(), WebStaticActivity.class);
                intent2.putExtra("Title", "平台规则");
                // Only a title and a relative page path are passed; WebStaticActivity builds the
                // page from them.
                intent2.putExtra("Url", "/platform_rules.html");
                startActivity(intent2);
                goToAnimation(1);
                break;
            case R.id.receive_buyer:
                Intent intent_buyer_6 = new Intent(getActivity(), PetOrderActivity.class);
                intent_buyer_6.putExtra("role", isSeller ? "2" : "1");
                intent_buyer_6.putExtra("index", 3);
                startActivity(intent_buyer_6);
                goToAnimation(1);
                break;

            case R.id.deliver_buyer:
                Intent intent_buyer_5 = new Intent(getActivity(), PetOrderActivity.class);

                intent_buyer_5.putExtra("index", 2);
                intent_buyer_5.putExtra("role", isSeller ? "2" : "1");
                startActivity(intent_buyer_5);
                goToAnimation(1);
                break;
            case R.id.wait_pay_buyer:
                Intent intent_buyer_4 = new Intent(getActivity(), PetOrderActivity.class);

                intent_buyer_4.putExtra("index", 1);
                intent_buyer_4.putExtra("role", isSeller ? "2" : "1");
                startActivity(intent_buyer_4);
                goToAnimation(1);
                break;
            case R.id.wait_pay:
                Intent intent_4 = new Intent(getActivity(), PetOrderActivity.class);
                intent_4.putExtra("index", 1);
                intent_4.putExtra("role", isSeller ? "2" : "1");
                startActivity(intent_4);
                goToAnimation(1);
                break;
            case R.id.deliver:
                Intent intent_5 = new Intent(getActivity(), PetOrderActivity.class);
                intent_5.putExtra("index", 2);
                intent_5.putExtra("role", isSeller ? "2" : "1");
                startActivity(intent_5);
                goToAnimation(1);
                break;
            case R.id.receive:
                Intent intent_6 = new Intent(getActivity(), PetOrderActivity.class);
                intent_6.putExtra("role", isSeller ? "2" : "1");
                intent_6.putExtra("index", 3);
                startActivity(intent_6);
                goToAnimation(1);
                break;

            case R.id.evaluate: //商家评价
                startActivity(new Intent(getActivity(), EvaluateManageActivity.class));
                goToAnimation(1);
                break;
            case R.id.evaluate_buyer:  // 买家评价
                Intent intent_buyer_7 = new Intent(getActivity(), PetOrderActivity.class);
                intent_buyer_7.putExtra("role", isSeller ? "2" : "1");
                intent_buyer_7.putExtra("index", 4);
                startActivity(intent_buyer_7);
                goToAnimation(1);
                break;
            // Both all-order buttons share one intent that carries a role but no index.
            case R.id.all://全部订单
            case R.id.all_buyer://用户，全部订单
                Intent intent = new Intent(getActivity(), PetOrderActivity.class);
                intent.putExtra("role", isSeller ? "2" : "1");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.edit_info_layout_buyer://用户我的账户
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                goToAnimation(1);
                break;
            case R.id.commission_layout:
                startActivity(new Intent(getActivity(), MyCommissionActivity.class));
                goToAnimation(1);
                break;
            case R.id.edit_info_layout:
                startActivity(new Intent(getActivity(), ShopInfoActivity.class));
                goToAnimation(1);
                break;
            case R.id.help_layout: //买家帮助中心
                Intent intent3 = new Intent(getActivity(), WebStaticActivity.class);
                intent3.putExtra("Title", "买家帮助中心");
                intent3.putExtra("Url", "/user_help_center.html");
                startActivity(intent3);
                goToAnimation(1);
                break;
            case R.id.shop_help_layou: //商家帮助中心
                Intent intent4 = new Intent(getActivity(), WebStaticActivity.class);
                intent4.putExtra("Title", "商家帮助中心");
                intent4.putExtra("Url", "/seller_help_center.html");
                startActivity(intent4);
                goToAnimation(1);
                break;
            // 浏览历史
            case R.id.history_layout:
                startActivity(new Intent(getActivity(), HistoryWatchActivity.class));
                goToAnimation(1);
                break;
            //进入我关注的店铺界面
            case R.id.follow:
                startActivity(new Intent(getActivity(), FollowShopActivity.class));
                goToAnimation(1);
                break;
            case R.id.shop_manage_layout:
                startActivity(new Intent(getActivity(), ShopManageActivity.class));
                goToAnimation(1);
                break;
            case R.id.set_layout:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                goToAnimation(1);
                break;
            // The seller and buyer bean entries open the same exchange screen.
            case R.id.happy_bean_layout_seller:
            case R.id.happy_bean_layout:
                startActivity(new Intent(getActivity(), ExchangeActivity.class));
                goToAnimation(1);
                break;
            case R.id.consultation_layout:
                // Chat needs a stored token; without one the user is sent to the login screen
                // instead.
                if (!TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    Intent intent_news = new Intent(getActivity(), WebNewsDetailActivity.class);
                    intent_news.putExtra("url", "privateChat?chatGroupId=-1");
                    startActivity(intent_news);
                    goToAnimation(1);
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                }
                break;

            // Switching to buyer needs no check: the flag and stored role are reset, and buyer
            // data is requested. The panels change only when setBuyerData runs.
            case R.id.switch_buyer:

                isSeller = false;
                SpUtil.put("role", "1");
                presenter.getMemberBuyerData();
                break;
            case R.id.switch_seller:
                // hasShop is empty when submitDataSuccess saw no shop. In that case the user goes
                // to authentication and isSeller stays as it was.
                if (TextUtils.isEmpty(SpUtil.getString("hasShop"))) {
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                    goToAnimation(1);

                } else {

                    // 证明是店铺账号
                    SpUtil.put("role", "2");
                    // The flag is set together with the stored role so later reloads and order
                    // intents use the seller role.
                    isSeller = true;
                    presenter.getMemberSellerData();


                }
                break;
            //认证事件
            case R.id.authentication_layout:
                startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                goToAnimation(1);
                break;
        }
    }


    /**
     * Casts data to MemberInfo, so any other result type throws ClassCastException. For a member
     * who owns a shop, hasShop stores the group auth key; otherwise it stores an empty string,
     * which is what switch_seller tests. shopToken receives the group auth key in both cases.
     */
    @Override
    protected void submitDataSuccess(Object data) {

        memberTo = (MemberInfo) data;
        if (memberTo.isHasShop()) {


            SpUtil.put("hasShop", memberTo.getGroupAuthKey());

        } else {
            SpUtil.put("hasShop", "");
        }
        if (memberTo != null) {
            SpUtil.put("shopToken", memberTo.getGroupAuthKey());
        }



    }

    /**
     * 刷新数据
     */
    public void onResumeLoadData() {
        // Makes the same requests as initView but leaves the stored role untouched. A token is
        // still required, so a logged-out user triggers no requests.
        if (!TextUtils.isEmpty(SpUtil.getString("Token"))) {
            // 加载的时候需要加载以下信息 获取用户信息

            if (presenter == null) {

                // presenter is null only if onCreateView has not run yet, so it is created here on
                // demand.
                presenter = new MySelfPresenter(this);
            }

            presenter.getMemberInfo();
            if (isSeller) {
                Log.i("3333", "onResumeloadData:isSeller ");
                presenter.getMemberSellerData();
            } else {
                Log.i("3333", "onResumeloadData:buyer ");
                presenter.getMemberBuyerData();
            }

        }
    }

    private String groupkey = "";

    /**
     * 具体参数赋值
     *
     * @param memberSellerTo
     */
    public void setSellerData(MemberSellerTo memberSellerTo) {
        // 显示商家对应的信息
        sellerLayout.setVisibility(View.VISIBLE);
        // The seller panel is revealed and the buyer panel hidden before any field is filled.
        buyerLayout.setVisibility(View.GONE);
        // Kept for the shop_detail click, which reads the shop id from it.
        this.memberSellerTo = memberSellerTo;
        // An empty or null shop name is replaced by a prompt asking the user to set it.
        name.setText(TextUtils.isEmpty(this.memberSellerTo.getShopName()) ? "请设置店铺姓名" : memberSellerTo.getShopName());
        // Numeric amounts are turned into text by concatenation, so a value of 0 shows as "0".
        turnover.setText(this.memberSellerTo.getMonthTransactionAmount() + "");
        moneySeller.setText("" + this.memberSellerTo.getVirtualAmount());
        // sellerType 1 and 2 each have their own label; any other value, such as 0 or 3, shows the
        // platform label. The value comes from memberTo, not from the seller object passed in.
        tag.setText(memberTo.getSellerType() == 1 ? "实名认证" : memberTo.getSellerType() == 2 ? "商家认证" : "平台认证");
        // The star count is display-only because touch is turned off on the next line.
        rb.setSelectedNumber(memberSellerTo.getShopStar());
        rb.setCanTouch(false);
        // An empty logo URL falls back to the bundled shop image.
        if (TextUtils.isEmpty(memberSellerTo.getLogoImage())) {
            displayImage(image, R.mipmap.shop_image);
        } else {
            displayImage(image, memberSellerTo.getLogoImage());
        }
        // 根据数据进行订单状态的设置 1待付款，2待发货，3待收货，4待评价
        for (MemberSellerTo.OrderCountListEntity orderCountListEntity : this.memberSellerTo.getOrderCountResponseModels()) {
            // Each entry updates the badge for its state. A count of 0 hides it, 1 to 99 shows the
            // number (e.g. 7 shows "7"), and more than 99 shows "99+" (e.g. 150). A state missing
            // from the list leaves its badge as the layout or an earlier call left it.
            if (orderCountListEntity.getState() == 1) {
                if (orderCountListEntity.getCount() == 0) {
                    sellerWaitPayCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    sellerWaitPayCount.setVisibility(View.VISIBLE);
                    sellerWaitPayCount.setText("99+");
                } else {
                    sellerWaitPayCount.setVisibility(View.VISIBLE);
                    sellerWaitPayCount.setText(orderCountListEntity.getCount() + "");
                }
            }

            if (orderCountListEntity.getState() == 2) {
                if (orderCountListEntity.getCount() == 0) {
                    sellerDeliverCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    sellerDeliverCount.setVisibility(View.VISIBLE);
                    sellerDeliverCount.setText("99+");
                } else {
                    sellerDeliverCount.setVisibility(View.VISIBLE);
                    sellerDeliverCount.setText(orderCountListEntity.getCount() + "");
                }
            }
            if (orderCountListEntity.getState() == 3) {
                if (orderCountListEntity.getCount() == 0) {
                    sellerReceiveCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    sellerReceiveCount.setVisibility(View.VISIBLE);

                    sellerReceiveCount.setText("99+");
                } else {
                    sellerReceiveCount.setVisibility(View.VISIBLE);
                    sellerReceiveCount.setText(orderCountListEntity.getCount() + "");
                }
            }
            // State 4 is the last one handled; entries with any other state change nothing.
            if (orderCountListEntity.getState() == 4) {
                if (orderCountListEntity.getCount() == 0) {
                    sellerEvaluateCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    sellerEvaluateCount.setVisibility(View.VISIBLE);
                    sellerEvaluateCount.setText("99+");
                } else {
                    sellerEvaluateCount.setVisibility(View.VISIBLE);
                    sellerEvaluateCount.setText(orderCountListEntity.getCount() + "");
                }
            }

        }

    }


    /**
     * 设置买家的数据信息
     *
     * @param memberBuyerTo
     */
    public void setBuyerData(MemberTo memberBuyerTo) {
        // 显示买家对应的信息
        sellerLayout.setVisibility(View.GONE);
        // The buyer panel is revealed and the seller panel hidden before any field is filled.
        buyerLayout.setVisibility(View.VISIBLE);
        // Stored as the latest buyer data; nothing else in this class reads it back.
        this.memberBuyerTo = memberBuyerTo;
        // The buyer rating is always shown as 5 stars and cannot be changed by touch.
        rbBuyer.setSelectedNumber(5);
        rbBuyer.setCanTouch(false);
        money.setText("" + this.memberBuyerTo.getVirtualAmount());
        Log.i("3333", "isBuye拿到数据 ");
        // An empty or null nickname is replaced by a prompt asking the user to set a name.
        nameBuyer.setText(TextUtils.isEmpty(this.memberBuyerTo.getNickname()) ? "请设置姓名" : this.memberBuyerTo.getNickname());
        // These counters are shown as plain numbers with no "99+" cap, so 150 shows "150".
        tvCollector.setText("" + this.memberBuyerTo.getCommodityFavoriteCount());
        tvFollow.setText("" + this.memberBuyerTo.getStoreFavoriteCount());
        tvHistory.setText("" + this.memberBuyerTo.getCourseViewCount());
        tvCourse.setText("" + this.memberBuyerTo.getCourseOrderCount());
        tvAddress.setText("" + this.memberBuyerTo.getExpressAddressCount());

        // An empty head image URL falls back to the bundled user image.
        if (TextUtils.isEmpty(this.memberBuyerTo.getHeadImage())) {
            displayImage(image_buyer, R.mipmap.user_image);
        } else {
            displayImage(image_buyer, this.memberBuyerTo.getHeadImage());
        }
        // 根据数据进行订单状态的设置 1待付款，2待发货，3待收货，4待评价
        for (MemberTo.OrderCountListEntity orderCountListEntity : this.memberBuyerTo.getOrderCountList()) {
            // Uses the same badge rule as the seller loop. States 1 to 4 drive waitPayCount,
            // deliverCount, receiveCount and evaluateCount: 0 hides the badge, 1 to 99 shows the
            // count, and more than 99 shows "99+".
            if (orderCountListEntity.getState() == 1) {
                if (orderCountListEntity.getCount() == 0) {
                    waitPayCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    waitPayCount.setVisibility(View.VISIBLE);
                    waitPayCount.setText("99+");
                } else {
                    waitPayCount.setVisibility(View.VISIBLE);
                    waitPayCount.setText(orderCountListEntity.getCount() + "");
                }
            }

            if (orderCountListEntity.getState() == 2) {
                if (orderCountListEntity.getCount() == 0) {
                    deliverCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    deliverCount.setVisibility(View.VISIBLE);
                    deliverCount.setText("99+");
                } else {
                    deliverCount.setVisibility(View.VISIBLE);
                    deliverCount.setText("" + orderCountListEntity.getCount());
                }
            }
            if (orderCountListEntity.getState() == 3) {
                if (orderCountListEntity.getCount() == 0) {
                    receiveCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    receiveCount.setVisibility(View.VISIBLE);

                    receiveCount.setText("99+");
                } else {
                    receiveCount.setVisibility(View.VISIBLE);

                    receiveCount.setText(orderCountListEntity.getCount() + "");
                }
            }
            // A state missing from the list leaves its buyer badge unchanged from any earlier
            // call.
            if (orderCountListEntity.getState() == 4) {
                if (orderCountListEntity.getCount() == 0) {
                    evaluateCount.setVisibility(View.GONE);
                } else if (orderCountListEntity.getCount() > 99) {
                    evaluateCount.setVisibility(View.VISIBLE);

                    evaluateCount.setText("99+");
                } else {
                    evaluateCount.setVisibility(View.VISIBLE);

                    evaluateCount.setText(orderCountListEntity.getCount() + "");
                }
            }

        }

    }


}
