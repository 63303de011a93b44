/*
 * Retrofit interface for one authenticated GET: product, site id and feature fill the path
 * segments, and the last argument is sent as the "type" query parameter, giving a Call of
 * CongratsResponse.
 */
package com.quanerex.android.commons.core.infrastructure.congrats;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.commons.core.infrastructure.congrats.representation.CongratsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CongratsService {

    @AuthRequired
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    Call<CongratsResponse> getCongrats(@Path("product") final String product,
                                       @Path("siteId") final String siteId,
                                       @Path("feature") final String feature,
                                       @Query("type") final String taps);

}
