/*
 * Retrofit interface for the job category tree and the member's job intention. The intention is
 * read with GET and replaced with POST on the same path.
 */
package com.welrara.applibrary.api;

import com.welrara.applibrary.domain.MessageTo;
import com.welrara.applibrary.domain.recruit.EditIntentionParam;
import com.welrara.applibrary.domain.recruit.IntentionTo;
import com.welrara.applibrary.domain.recruit.JobCategoryList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 招聘
 */
public interface RecruitApi {

    /** 职位分类树：key 为根分类的键，depth 为层数 */
    @GET("recruit/category")
    Observable<List<JobCategoryList>> getJobCategoryList(@Query("key") String key, @Query("depth") int depth);

    /**
     * Reads the intention that editIntention writes.
     */
    @GET("recruit/intention")
    Observable<IntentionTo> getIntention();

    @POST("recruit/intention")
    Observable<MessageTo> editIntention(@Body EditIntentionParam param);
}
