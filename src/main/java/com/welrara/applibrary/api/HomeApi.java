/*
 * Retrofit interface for course, teacher and home-page endpoints. ApiClient.create turns it into
 * an implementation whose HTTP call runs only when the returned Observable is subscribed. All
 * paths are relative to the base URL.
 */
package com.welrara.applibrary.api;

import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.main.CourseTo;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.domain.main.MasterDetailTo;
import com.welrara.applibrary.domain.main.MasterMainTo;
import com.welrara.applibrary.domain.pet.HomeMainDataTo;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 课程与讲师
 */
public interface HomeApi {

    /** 课程列表，条件见调用方（start、limit、type 等） */
    @GET("course/list")
    Observable<List<CourseTo>> getCourse(@QueryMap Map<String, String> map);

    /**
     * Paged by a start offset and a limit rather than by page number, like getCourse.
     */
    @GET("course/search")
    Observable<List<CourseTo>> searchCourse(@Query("start") int start, @Query("limit") int limit, @Query("keyword") String keyword);

    /**
     * Uses page and pageSize, unlike the start/limit search above, and pageSize is sent as text.
     */
    @GET("course/teachers")
    Observable<MasterMainTo> getTeacherList(@Query("page") int page, @Query("pageSize") String pageSize);

    /**
     * Retrofit URL-encodes the id into the path segment.
     */
    @GET("course/teacher/{id}")
    Observable<MasterDetailTo> getTeacherDetail(@Path("id") String id);

    /** 首页数据（HomeNewPresenter） */
    @GET("course/home")
    Observable<HomeMainDataTo> getHomeMainData();

    /** 课程详情（PolyvPlayerPresenter） */
    @GET("course/detail/{courseId}")
    Observable<CourseToDetailTo> getCourseDetail(@Path("courseId") String courseId);

    /** 分享链接，result 为地址 */
    @GET("course/share/{courseId}")
    Observable<MessageTo<String>> getShareUrl(@Path("courseId") String courseId);

    /** 记录一次分享（推广佣金） */
    @POST("course/agent/{courseId}")
    Observable<MessageTo> agentRecord(@Path("courseId") String courseId);

    /** 记录观看（进入观看历史） */
    @POST("course/browse/{courseItemId}")
    Observable<MessageTo> courseBrowse(@Path("courseItemId") String courseItemId);
}
