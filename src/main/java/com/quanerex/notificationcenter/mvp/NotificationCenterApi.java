/*
 * Retrofit interface for the current user's newsgroups, with calls to fetch a page of them, to
 * fetch one by id, and to delete one by id.
 */
package com.quanerex.notificationcenter.mvp;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.notificationcenter.mvp.model.NewsList;
import com.quanerex.notificationcenter.mvp.model.NotifDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationCenterApi {

    /**
     * A null limit is left out of the query by Retrofit, while offset, being an int, is always
     * sent.
     */
    @Authenticated
    @GET("users/me/newsgroups")
    Call<NewsList> fetchNewsList(@Query("offset") int offset, @Query("limit") Integer limit);

    @Authenticated
    @GET("users/me/newsgroups/{news_id}")
    Call<NotifDto> getNews(@Path("news_id") String newsId);

    @Authenticated
    @DELETE("users/me/newsgroups/{news_id}")
    Call<ResponseBody> deleteNews(@Path("news_id") String newsId);
}
