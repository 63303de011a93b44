/*
 * Retrofit interface for CVU operations, each marked as needing authentication: reading the CVU
 * configuration, creating one, changing its alias and reporting the first-time-use event. Reading
 * and creating send the flow id in the X-Tracking-Id header and scope the request by site id.
 */
package com.mercadopago.android.moneyin.services;

import com.google.gson.JsonObject;
import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUCongrat;
import com.mercadopago.android.moneyin.fragments.Snackbar;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CvuService {

    /**
     * The new alias goes in the JSON body, and the response is deserialized into a Snackbar model.
     */
    @PUT("v1/{siteId}/cvu/{cvu}/alias")
    @AuthRequired
    Call<Snackbar> editAlias(@Path("siteId") final String siteId,
                             @Path("cvu") final String cvu,
                             @Body final JsonObject body);

    @GET("v2/{siteId}/cvu")
    @AuthRequired
    Call<CVUConfiguration> getCvu(@Header("X-Tracking-Id") final String flowId,
                                  @Path("siteId") final String siteId);

    /**
     * Status is sent as a query parameter, while the body is sent as a plain string.
     */
    @POST("v2/{siteId}/cvu")
    @AuthRequired
    Call<CVUCongrat> createCvu(@Header("X-Tracking-Id") final String flowId,
                               @Path("siteId") final String siteId,
                               @Query("status") final String status,
                               @Body final String body);

    /**
     * No response body is expected; only whether the call succeeds matters.
     */
    @POST("v1/cvu/ftu")
    @AuthRequired
    Call<Void> notifyCvuFtu();
}
