/*
 * Declares the Retrofit endpoints the prepaid flows call. Each method takes its full address
 * through @Url, so callers choose host and path, and returns a Call that the caller enqueues or
 * executes. All methods carry Authenticated. The class-level RequestTimeout of 30 seconds is read
 * by ServiceFactory to set the client's timeouts.
 */
package com.mercadopago.android.prepaid.networking;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.mercadopago.android.prepaid.common.dto.ComponentResponse;
import com.mercadopago.android.prepaid.common.dto.InputResponse;
import com.mercadopago.android.prepaid.common.dto.InputResponseCoordinates;
import com.mercadopago.android.prepaid.common.dto.MapResponse;
import com.mercadopago.android.prepaid.common.dto.NavigationRequest;
import com.mercadopago.android.prepaid.common.dto.NavigationResponse;
import com.mercadopago.android.prepaid.common.dto.NewMapResponse;
import com.mercadopago.android.prepaid.common.dto.PagingResponse;
import com.mercadopago.android.prepaid.common.dto.RowsPage;
import com.mercadopago.android.prepaid.common.dto.WhitelistResponse;
import com.mercadopago.android.prepaid.networking.annotations.RequestTimeout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@RequestTimeout(timeOut = 30, timeUnit = TimeUnit.SECONDS)
public interface PrepaidApi {

    @Authenticated
    @retrofit2.http.GET
    Call<NewMapResponse> getNewMap(@Url final String url,
                                   @QueryMap final HashMap<String, String> params);

    @Authenticated
    @retrofit2.http.GET
    Call<InputResponse> getInputs(@Url final String url,
                                  @Query("provider_key") final String vertical,
                                  @Query("caller.siteId") final String caller,
                                  @QueryMap final HashMap<String, String> params);


    @Authenticated
    @retrofit2.http.GET
    Call<PagingResponse> getPaging(@Url final String url);

    @Authenticated
    @retrofit2.http.GET
    Call<WhitelistResponse> getWhitelist(@Url final String url);

    @Authenticated
    @com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.a
    @POST
    Call<NavigationResponse> postNavigation(@Url final String url,
                                            @Body final NavigationRequest request,
                                            @Header("x-idempotency-key") final String idempotencyKey);

    @Authenticated
    @retrofit2.http.GET
    Call<RowsPage> getRows(@Url final String url);

    @Authenticated
    @POST
    Call<ComponentResponse> postComponent(@Url final String url,
                                          @QueryMap final Map<String, String> params);

    @Authenticated
    @retrofit2.http.GET
    Call<ComponentResponse> getComponent(@Url final String url,
                                         @QueryMap final Map<String, String> params);

    @Authenticated
    @retrofit2.http.GET
    Call<InputResponseCoordinates> getInputCoordinates(@Url final String url,
                                                       @QueryMap final HashMap<String, String> params);

    @Authenticated
    @retrofit2.http.GET
    Call<MapResponse> getMap(@Url final String url,
                             @Query("provider_key") final String vertical,
                             @Query("latitude") final String latitude,
                             @Query("longitude") final String longitude,
                             @Query("range") final Integer range,
                             @Query("limit") final Integer limit);

}
