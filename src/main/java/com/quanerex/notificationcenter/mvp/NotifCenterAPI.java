/*
 * Retrofit endpoints for the signed-in user's news groups; each one requires authentication.
 */
package com.quanerex.notificationcenter.mvp;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.notificationcenter.mvp.model.NewsList;
import com.quanerex.notificationcenter.mvp.model.NotifDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotifCenterAPI {
  /**
   * Paged list whose bus id routes the async result; a null limit leaves that query parameter out
   * of the request.
   */
  @BusRequest(requestId = 212)
  @AuthRequired
  @GET("users/me/newsgroups")
  PendingRequest<NewsList> getNotifications(
      @Query("offset") int offset,
      @Query("limit") Integer limit);

  /**
   * Same delete as deleteNotification, but as a plain Call that the caller can execute
   * synchronously.
   */
  @AuthRequired
  @DELETE("users/me/newsgroups/{news_id}")
  Call<ResponseBody> deleteNotificationSync(@Path("news_id") String newsId);

  @BusRequest(requestId = 213)
  @AuthRequired
  @DELETE("users/me/newsgroups/{news_id}")
  PendingRequest<ResponseBody> deleteNotification(@Path("news_id") String newsId);

  @AuthRequired
  @GET("users/me/newsgroups/{news_id}")
  Call<NotifDto> getNotification(@Path("news_id") String newsId);
}
