/*
 * Retrofit interface for the news endpoints: mark a news item read, page the user's news by offset
 * and limit, and report that a notification arrived. The first two carry AuthRequired and
 * BusRequest and return PendingCall; the third returns a plain Call and sends its access token as
 * a query parameter.
 */
package com.quanerex.android.notifications.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.notifications.api.models.NotificationArrivedBody;
import com.quanerex.android.notifications.api.models.ReadMarkBody;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingCall;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationsAPI {

    @AuthRequired
    @PUT("/users/me/news/{new_id}")
    @BusRequest(value = 1)
    PendingCall<ResponseBody> putReadMark(@Path("new_id") final String newsId, @Body final ReadMarkBody body);

    @AuthRequired
    @GET("users/me/news")
    @BusRequest(value = 1)
    PendingCall<NotificationResultDTO> getNotifications(@Query("offset") final int offset,
                                                        @Query("limit") final int limit);

    @POST("/news/{new_id}/arrived")
    Call<ResponseBody> notificationArrived(@Path("new_id") String newsId, @Query("access_token") String accessToken, @Body NotificationArrivedBody body);

}
