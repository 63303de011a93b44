/*
 * Retrofit definition of the agency lookup: a GET whose site and product alias fill the URL path,
 * delivered as an RxJava Observable.
 */
package com.mercadopago.paybills.sube.services;

import com.mercadopago.paybills.sube.dto.AgencyLocationResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AgencyService {

    @GET("sites/{site}/providers/{product_alias}/agencies")
    Observable<AgencyLocationResponse> getAgencyLocations(@Path("site") final String site,
            @Path("product_alias") final String productAlias);
}
