/*
 * Retrofit endpoint returning the authenticated mgm drawer content as an RxJava Observable,
 * sending the app version as X-App-Version.
 */
package com.mercadopago.invite.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.invite.models.dtos.DrawerRealestateResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface MerchengineService {

    @AuthRequired
    @GET("merch/middle-end/drawer/mgm")
    Observable<DrawerRealestateResponse> getDrawerRealestate(@Header("X-App-Version") String appVersion);


}
