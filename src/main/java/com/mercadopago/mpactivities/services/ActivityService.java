/*
 * Retrofit definitions for activity detail, composition, shortcuts, a raw header document and
 * notification marking. Relative paths resolve against the Retrofit base URL, while the two
 * absolute URLs bypass it. getHeader returns an unconverted ResponseBody, so the caller parses it.
 * getDetail comes in two overloads that differ only by the optional Cache-Control header.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.ActivityComposition;
import com.mercadopago.mpactivities.dto.ActivityDetail;
import com.mercadopago.mpactivities.dto.MarkNotifications;
import com.mercadopago.mpactivities.dto.Notification;
import com.mercadopago.mpactivities.dto.ShortcutResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface ActivityService {

    @GET("activities/{id}/detail")
    Observable<ActivityComposition> getComposition(@Path("id") String id, @Header("Cache-Control") String cacheControl);

    @GET("https://api.payments.example/users/{userId}/activities/shortcuts")
    Observable<ShortcutResponse> getShortcuts(@Path("userId") String userId, @Header("Cache-Control") String cacheControl);

    @GET("https://api.payments.example/ml-wallet")
    Observable<ResponseBody> getHeader();

    @GET("v2/activities/{id}/detail")
    Observable<ActivityDetail> getDetail(@Path("id") String id);

    @GET("v2/activities/{id}/detail")
    Observable<ActivityDetail> getDetail(@Path("id") String id, @Header("Cache-Control") String cacheConsole);

    @PUT("v2/activities/notifications")
    Observable<MarkNotifications> markActivityNotification(@Body Notification body);
}
