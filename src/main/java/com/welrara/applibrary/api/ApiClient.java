/*
 * Builds Retrofit services that return RxJava Observables and parse JSON with Gson, all sharing
 * one OkHttp client. The base address is read on every create call, and the Retrofit instance is
 * rebuilt only when that address differs.
 */
package com.welrara.applibrary.api;

import android.text.TextUtils;

import com.welrara.applibrary.base.SpUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口客户端。服务器地址取系统属性 api.baseUrl，未设置时为本机 http://127.0.0.1:8080/ ；
 * 登录后保存的 Token 随每个请求放在请求头 Token 中。
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // The token is read on each request, so a token saved or cleared after startup
                // applies without rebuilding the client.
                String token = SpUtil.getString("Token");
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("Token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Built again only when the server address changes, so its parsed service methods are kept. */
    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Synchronized so two threads that both see a changed address do not build and swap instances
     * at the same time.
     */
    private static synchronized Retrofit retrofit() {
        String url = getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
