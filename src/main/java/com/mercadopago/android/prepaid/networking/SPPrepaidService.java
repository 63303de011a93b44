/*
 * Authenticated Retrofit calls whose full URL the caller passes through @Url. One fetches map
 * points for a provider key, and the other posts a navigation step. The interface carries a
 * Timeout annotation of 12 seconds.
 */
package com.mercadopago.android.prepaid.networking;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.prepaid.common.dto.MapResponse;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.NavigationResponse;
import com.mercadopago.android.prepaid.networking.annotation.Timeout;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

@Timeout(time = 12, unit = TimeUnit.SECONDS)
public interface SPPrepaidService {

    @AuthRequired
    @GET
    Call<MapResponse> getMapPoints(@Url String url, @Query(value = "provider_key") String providerKey);

    /**
     * The caller supplies the x-idempotency-key header value on each call, alongside the
     * NavigationRequest body.
     */
    @AuthRequired
    @POST
    Call<NavigationResponse> sendStep(@Url String url,
                                      @Body NavigationRequest body,
                                      @Header(value = "x-idempotency-key") String idempotencyKey);
}
