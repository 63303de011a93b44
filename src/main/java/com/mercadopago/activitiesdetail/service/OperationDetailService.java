/*
 * Declares one authenticated Retrofit call that fetches an activity's Detail by site, user and
 * activity id, sending has_companion as a boolean query parameter and the product id in a header.
 */
package com.mercadopago.activitiesdetail.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.activitiesdetail.vo.Detail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OperationDetailService {

    @GET("mpac/v1/{siteId}/users/{idUser}/activities/{idActivity}/detail")
    @AuthRequired
    Observable<Detail> getDetail(
            @Path("siteId") String siteId,
            @Path("idUser") String idUser,
            @Path("idActivity") String idActivity,
            @Query("has_companion") boolean hasCompanion,
            @Header("X-Product-ID") final String productId);
}
