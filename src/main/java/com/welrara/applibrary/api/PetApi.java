/*
 * Retrofit interface for the pet market. Buyer calls browse, search, favorite and follow, preview
 * an order, and create or repay it. Seller calls under pet/seller manage listings. Adding a
 * favorite or follow puts the key in the path, while removing them sends a Param body to a POST
 * path.
 */
package com.welrara.applibrary.api;

import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.pet.AddDataTo;
import com.welrara.applibrary.domain.pet.AddPetParam;
import com.welrara.applibrary.domain.pet.FollowShopTo;
import com.welrara.applibrary.domain.pet.MainCityTo;
import com.welrara.applibrary.domain.pet.Param;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.domain.pet.PetAndShopTo;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.PetDetailTo;
import com.welrara.applibrary.domain.pet.PetFavoriteTo;
import com.welrara.applibrary.domain.pet.PetListTo;
import com.welrara.applibrary.domain.pet.PetMainDataTo;
import com.welrara.applibrary.domain.pet.PetManageTo;
import com.welrara.applibrary.domain.pet.PetOrderParam;
import com.welrara.applibrary.domain.pet.PetOrderTo;
import com.welrara.applibrary.domain.pet.ReceivedCouponParam;
import com.welrara.applibrary.domain.pet.ReleasedLimitTo;
import com.welrara.applibrary.domain.pet.ReloadInfoTo;
import com.welrara.applibrary.domain.pet.ShipTo;
import com.welrara.applibrary.domain.pet.ShopDetailTo;
import com.welrara.applibrary.domain.pet.ShopEvaluateTo;
import com.welrara.applibrary.domain.pet.ShopGoodsTo;
import com.welrara.applibrary.domain.pet.ShopListTo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 宠物商城：首页、宠物、店铺、收藏关注、下单，以及卖家的宠物管理
 */
public interface PetApi {

    /** 宠物首页数据 */
    @GET("pet/main")
    Observable<PetMainDataTo> getPetMainDataTo();

    /**
     * Hot-city list, which needs no parameters.
     */
    @GET("pet/hotCity")
    Observable<List<MainCityTo>> getHotCityList();

    /** 分类树：key 为根分类的键，depth 为层数 */
    @GET("pet/category")
    Observable<List<PetCategoryList>> getPetCategory(@Query("key") String key, @Query("depth") int depth);

    /** 宠物列表，按调用方的条件筛选、排序、分页 */
    @GET("pet/goods")
    Observable<List<PetListTo>> getGoodList(@QueryMap Map<String, String> map);

    /**
     * Pet detail, with the id in the path.
     */
    @GET("pet/goods/{id}")
    Observable<PetDetailTo> getPetDetails(@Path("id") String id);

    /**
     * One keyword search answers with both pets and shops.
     */
    @GET("pet/search")
    Observable<PetAndShopTo> searchPet(@Query("keyword") String keyword);

    /**
     * Shop list, filtered and paged by the caller's map.
     */
    @GET("pet/shop")
    Observable<ShopListTo> getShopList(@QueryMap Map<String, String> map);

    /**
     * Shop detail, with the id in the path.
     */
    @GET("pet/shop/{id}")
    Observable<ShopDetailTo> getShopDetail(@Path("id") String id);

    /**
     * Evaluations, selected through the caller's query map.
     */
    @GET("pet/evaluate")
    Observable<ShopEvaluateTo> getGoodsEvaluate(@QueryMap Map<String, String> map);

    /**
     * Claims the coupon that the body describes.
     */
    @POST("pet/coupon/receive")
    Observable<MessageTo> receivedCoupon(@Body ReceivedCouponParam param);

    /** 收藏宠物 */
    @POST("pet/favorite/add/{commodityKey}")
    Observable<MessageTo> favoritePet(@Path("commodityKey") String commodityKey);

    /**
     * Returns the whole favorites list in one call, with no paging parameters.
     */
    @GET("pet/favorite")
    Observable<List<PetFavoriteTo>> getPetFavorite();

    /**
     * Removes the favorites named in the Param body.
     */
    @POST("pet/favorite/delete")
    Observable<MessageTo> deleteFavorite(@Body Param param);

    /** 关注店铺 */
    @POST("pet/follow/add/{id}")
    Observable<MessageTo> favoriteShop(@Path("id") String id);

    /**
     * Returns all followed shops in one call, with no paging parameters.
     */
    @GET("pet/follow")
    Observable<List<FollowShopTo>> getShopFollow();

    /** 店铺详情页取消关注 */
    @POST("pet/follow/delete")
    Observable<MessageTo> deleteFavoriteShop(@Body Param param);

    /** 关注列表取消关注 */
    @POST("pet/follow/remove")
    Observable<MessageTo> deleteShopFavorite(@Body Param param);

    /** 下单前的订单信息（价格、运费、优惠券） */
    @POST("pet/order/preview")
    Observable<PetOrderTo> getPetOrder(@Body PetOrderParam param);

    /** 创建订单并返回支付所需信息 */
    @POST("pet/order/create")
    Observable<PayInfo> pay(@Body PetOrderParam param);

    /** 未付款订单重新支付 */
    @POST("pet/order/{goodsOrderNo}/pay")
    Observable<PayInfo> payOrder(@Path("goodsOrderNo") String goodsOrderNo, @Body PetOrderParam param);

    // ---- 卖家 ----

    @GET("pet/seller/limit")
    Observable<List<ReleasedLimitTo>> releasedLimit();

    /** 发布宠物所需的数据（地址等） */
    @GET("pet/seller/addData")
    Observable<AddDataTo> getAddData();

    /**
     * Shipping price data; takes no parameters.
     */
    @GET("pet/seller/shipPrice")
    Observable<ShipTo> getShipPrice();

    /**
     * Creates a listing. editPet posts the same AddPetParam to the listing's id path.
     */
    @POST("pet/seller/goods")
    Observable<MessageTo> addPet(@Body AddPetParam param);

    @POST("pet/seller/goods/{id}")
    Observable<MessageTo> editPet(@Path("id") String id, @Body AddPetParam param);

    /**
     * Fetches one seller listing by id, answering with a PetManageTo.
     */
    @GET("pet/seller/goods/{id}")
    Observable<PetManageTo> getPetData(@Path("id") String id);

    /** 本店宠物，分页、排序、按分类筛选 */
    @GET("pet/seller/goods")
    Observable<ShopGoodsTo> getShopGoodList(@QueryMap Map<String, String> options);

    /**
     * Delete and reload both answer with a ShopGoodsTo, not a MessageTo.
     */
    @POST("pet/seller/goods/{id}/delete")
    Observable<ShopGoodsTo> deleteShopGoods(@Path("id") String id);

    /** 刷新（重新上架排序） */
    @POST("pet/seller/goods/{id}/reload")
    Observable<ShopGoodsTo> reloadShopGoods(@Path("id") String id);

    /**
     * Fetches reload info separately from reloadShopGoods; takes no parameters.
     */
    @GET("pet/seller/reload")
    Observable<ReloadInfoTo> canReload();
}
