/*
 * Retrofit interface for sign-in, verification codes, WeChat binding, push registration, banners
 * and server error codes. The Gson converter that ApiClient installs serializes each @Body
 * parameter object to JSON.
 */
package com.welrara.applibrary.api;

import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.domain.login.ErrorTo;
import com.welrara.applibrary.domain.login.JpushRegisterParam;
import com.welrara.applibrary.domain.login.LoginParam;
import com.welrara.applibrary.domain.login.SmsLoginParam;
import com.welrara.applibrary.domain.login.WeChatInfo;
import com.welrara.applibrary.domain.login.WeChatLoginParam;
import com.welrara.applibrary.domain.login.WeChatParam;
import com.welrara.applibrary.domain.myself.ChangePasswordParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 登录、验证码、广告及错误码
 */
public interface LoginApi {

    /** 发送验证码，type 为 login 或 register；result 为 "1" 表示已发送 */
    @POST("member/code/{type}")
    Observable<MessageTo> requestCode(@Path("type") String type, @Body LoginParam param);

    /** 验证码登录，result 为 Token */
    @POST("member/smsLogin")
    Observable<MessageTo> smsLogin(@Body SmsLoginParam param);

    /** 密码登录，result 为 Token */
    @POST("member/passwordLogin")
    Observable<MessageTo> passwordLogin(@Body SmsLoginParam param);

    /** 给当前登录用户的手机发送验证码（修改密码） */
    @POST("member/code")
    Observable<MessageTo> requestVerifycode();

    /**
     * Paired with requestVerifycode, which sends the code for this change. Like that call, it
     * names no user and relies on the Token header that ApiClient adds.
     */
    @POST("member/password")
    Observable<MessageTo> changePassword(@Body ChangePasswordParam param);

    /** 微信授权码换取微信信息 */
    @POST("member/weChatInfo")
    Observable<WeChatInfo> weChatInfo(@Body WeChatParam param);

    /** 微信绑定手机号登录 */
    @POST("member/weChatLogin")
    Observable<WeChatInfo> weChatLogin(@Body WeChatLoginParam param);

    /**
     * Register and unregister take the same parameter type and differ only in their path.
     */
    @POST("member/jpush/register")
    Observable<MessageTo> jpushRegister(@Body JpushRegisterParam param);

    @POST("member/jpush/unregister")
    Observable<MessageTo> jpushUnRegister(@Body JpushRegisterParam param);

    /** 全部广告位的广告 */
    @GET("common/banner")
    Observable<List<BannerTo>> getAD(@Query("appKey") String appKey);

    /**
     * Takes no arguments and returns the server's full list of error entries.
     */
    @GET("common/errorCode")
    Observable<List<ErrorTo>> getErrorCode();
}
