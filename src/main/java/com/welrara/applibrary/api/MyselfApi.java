/*
 * Retrofit interface for the member center. Reads and writes often share one path, using GET to
 * fetch and POST to change, as with info, certification, account and address. Pet orders are
 * addressed by goodsOrderNo in the path, and charges by orderSn. Bodies are JSON from the Gson
 * converter, except uploadImage, which sends multipart parts.
 */
package com.welrara.applibrary.api;

import com.welrara.applibrary.domain.AddressTo;
import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.domain.myself.AccountTo;
import com.welrara.applibrary.domain.myself.AppVersionTo;
import com.welrara.applibrary.domain.myself.AuthenticationParam;
import com.welrara.applibrary.domain.myself.AuthenticationTo;
import com.welrara.applibrary.domain.myself.BuyCourseParam;
import com.welrara.applibrary.domain.myself.CashOutOrderTo;
import com.welrara.applibrary.domain.myself.CashOutParam;
import com.welrara.applibrary.domain.myself.ChangeMyInfoParam;
import com.welrara.applibrary.domain.myself.ChangeShopParam;
import com.welrara.applibrary.domain.myself.ChargeOrderTo;
import com.welrara.applibrary.domain.myself.ChargeTo;
import com.welrara.applibrary.domain.myself.CommissionDataTo;
import com.welrara.applibrary.domain.myself.CommissionListTo;
import com.welrara.applibrary.domain.myself.CommissionTo;
import com.welrara.applibrary.domain.myself.CouponMainTo;
import com.welrara.applibrary.domain.myself.ExchangeParam;
import com.welrara.applibrary.domain.myself.HistoryTo;
import com.welrara.applibrary.domain.myself.MemberInfo;
import com.welrara.applibrary.domain.myself.MemberSellerTo;
import com.welrara.applibrary.domain.myself.MemberTo;
import com.welrara.applibrary.domain.myself.OrderCouponTo;
import com.welrara.applibrary.domain.myself.OrderTo;
import com.welrara.applibrary.domain.myself.PetCoinsTo;
import com.welrara.applibrary.domain.myself.SetAccountParam;
import com.welrara.applibrary.domain.myself.WeChatPay;
import com.welrara.applibrary.domain.pet.ConfirmParam;
import com.welrara.applibrary.domain.pet.EvaluateParam;
import com.welrara.applibrary.domain.pet.ExpressTo;
import com.welrara.applibrary.domain.pet.OrderDealTo;
import com.welrara.applibrary.domain.pet.OrderDetailTo;
import com.welrara.applibrary.domain.pet.OrderPetTo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 会员中心：个人与店铺信息、认证、账户与提现、宠币充值、佣金、优惠券、课程订单、宠物订单
 */
public interface MyselfApi {

    /**
     * Same path as updateMyInfo; only the HTTP method differs.
     */
    @GET("member/info")
    Observable<MemberInfo> getMemberInfo();

    /**
     * Answers only with a MessageTo, not with the updated member info.
     */
    @POST("member/info")
    Observable<MessageTo> updateMyInfo(@Body ChangeMyInfoParam param);

    /** 买家数据（订单数、收藏、关注、浏览记录） */
    @GET("member/buyer")
    Observable<MemberTo> getMemberBuyerData();

    /** 卖家（店铺）数据 */
    @GET("member/seller")
    Observable<MemberSellerTo> getMemberSellerData();

    /**
     * Typed MessageTo<String>, so its result is read as text.
     */
    @POST("member/shop")
    Observable<MessageTo<String>> updateShopInfo(@Body ChangeShopParam param);

    /** 上传图片（每个 part 名为 file），按顺序返回图片地址 */
    @Multipart
    @POST("member/upload")
    Observable<List<String>> uploadImage(@Part List<MultipartBody.Part> files);

    /**
     * Read side of certification; addCertification posts to the same path.
     */
    @GET("member/certification")
    Observable<AuthenticationTo> getAuthenticationInfo();

    @POST("member/certification")
    Observable<MessageTo> addCertification(@Body AuthenticationParam param);

    /**
     * Withdrawal account; setAccount writes it at the same path.
     */
    @GET("member/account")
    Observable<AccountTo> getAccount();

    @POST("member/account")
    Observable<MessageTo> setAccount(@Body SetAccountParam param);

    /** 提现，result 为提现单号 */
    @POST("member/cashOut")
    Observable<MessageTo> cashOut(@Body CashOutParam param);

    /**
     * Looks up a withdrawal by its number, such as the result string that cashOut returns.
     */
    @GET("member/cashOut/{orderNo}")
    Observable<CashOutOrderTo> seeOrder(@Path("orderNo") String orderNo);

    /**
     * Pet-coin balance, which needs no parameters.
     */
    @GET("member/coins")
    Observable<PetCoinsTo> getMyPetCoins();

    /** 充值档位 */
    @GET("member/charge")
    Observable<List<ChargeTo>> reCharge();

    /**
     * Fetches a charge order by orderSn. The Alipay and WeChat pay calls below take the same
     * number.
     */
    @GET("member/charge/{orderSn}")
    Observable<ChargeOrderTo> getOderInfo(@Path("orderSn") String orderSn);

    /** 支付宝充值，result 为支付宝下单串 */
    @POST("member/charge/{orderSn}/alipay")
    Observable<MessageTo<String>> exchange(@Path("orderSn") String orderSn);

    /**
     * WeChat counterpart of exchange; it answers with a WeChatPay object instead of a string.
     */
    @POST("member/charge/{orderSn}/wxpay")
    Observable<WeChatPay> exchangeWx(@Path("orderSn") String orderSn);

    /**
     * Commission summary. The data and list calls below take caller-built query maps.
     */
    @GET("member/commission")
    Observable<CommissionTo> getCommission();

    @GET("member/commission/data")
    Observable<CommissionDataTo> getCommissionData(@QueryMap Map<String, String> map);

    @GET("member/commission/list")
    Observable<CommissionListTo> getCommissionList(@QueryMap Map<String, String> map);

    /** 佣金兑换宠币 */
    @POST("member/commission/exchange")
    Observable<MessageTo> exchangeCoin(@Body ExchangeParam param);

    /**
     * Coupons, filtered by query parameters that the caller builds.
     */
    @GET("member/coupon")
    Observable<CouponMainTo> getCoupon(@QueryMap Map<String, String> map);

    /**
     * Sends the app key and a version string as query parameters.
     */
    @GET("common/version")
    Observable<AppVersionTo> getNewVersion(@Query("appKey") String appKey, @Query("version") String version);

    /** 观看历史（HistoryPresenter） */
    @GET("member/history")
    Observable<List<HistoryTo>> getHistory(@Query("page") int page, @Query("pageSize") int pageSize);

    /** 收货地址（AddressActivity） */
    @GET("member/address")
    Observable<List<AddressTo>> getAddressList();

    /** 新增（expressAddressId 为 0）或修改收货地址 */
    @POST("member/address")
    Observable<MessageTo> saveAddress(@Body AddressTo address);

    /**
     * Deletion is a POST to a ".../delete" path, not an HTTP DELETE. The id is passed as a string
     * in the path.
     */
    @POST("member/address/{expressAddressId}/delete")
    Observable<MessageTo> deleteAddress(@Path("expressAddressId") String expressAddressId);

    // ---- 课程订单 ----

    @GET("course/{courseId}/coupon")
    Observable<List<OrderCouponTo>> getOrderCounpon(@Path("courseId") String courseId);

    /**
     * Answers with a CourseToDetailTo rather than a plain message.
     */
    @POST("course/buy")
    Observable<CourseToDetailTo> buyCourse(@Body BuyCourseParam param);

    /**
     * Course orders, filtered and paged by the caller's map.
     */
    @GET("course/order")
    Observable<List<OrderTo>> getOrderList(@QueryMap Map<String, String> params);

    // ---- 宠物订单 ----

    @GET("pet/order")
    Observable<OrderPetTo> getPetOrderList(@QueryMap Map<String, String> map);

    /**
     * Pet order detail by goodsOrderNo. The cancel, express and confirm calls below use the same
     * number.
     */
    @GET("pet/order/{goodsOrderNo}")
    Observable<OrderDetailTo> seeOrderDetail(@Path("goodsOrderNo") String goodsOrderNo);

    /**
     * Answers with an OrderDealTo rather than a MessageTo.
     */
    @POST("pet/order/{goodsOrderNo}/cancel")
    Observable<OrderDealTo> cancelOrder(@Path("goodsOrderNo") String goodsOrderNo);

    @GET("pet/order/{goodsOrderNo}/express")
    Observable<ExpressTo> seeExpress(@Path("goodsOrderNo") String goodsOrderNo);

    /** 卖家发货，附发货照片（买家查看物流时看到） */
    @POST("pet/order/receipt")
    Observable<MessageTo> deliverGoods(@Body ConfirmParam param);

    /**
     * Confirms receipt and identifies the order by its number alone.
     */
    @POST("pet/order/{goodsOrderNo}/confirm")
    Observable<MessageTo> confirmReceive(@Path("goodsOrderNo") String goodsOrderNo);

    /**
     * The evaluation content travels in the EvaluateParam body.
     */
    @POST("pet/order/evaluate")
    Observable<MessageTo> evaluate(@Body EvaluateParam param);
}
