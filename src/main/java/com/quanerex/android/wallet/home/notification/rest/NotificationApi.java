package com.quanerex.android.wallet.home.notification.rest;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.wallet.home.notification.rest.response.NotificationResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Defines the NotificationApi retrofit API used to fetch the notification center header.
 */
public interface NotificationApi {

    /**
     * Raw Response so that a non-2xx status reaches the caller as a value, not as an error.
     */
    @AuthRequired
    @GET("home/header/notification_center")
    Single<Response<NotificationResponse>> get();

}
