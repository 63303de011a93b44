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
import retrofit2.http.o;
import retrofit2.http.u;

@RequestTimeout(timeOut = 30, timeUnit = TimeUnit.SECONDS)
public interface PrepaidApi {

    @Authenticated
    @retrofit2.http.f
    Call<NewMapResponse> getNewMap(@Url final String url,
                                   @u final HashMap<String, String> params);

    @Authenticated
    @retrofit2.http.f
    Call<InputResponse> getInputs(@Url final String url,
                                  @Query("provider_key") final String vertical,
                                  @Query("caller.siteId") final String caller,
                                  @u final HashMap<String, String> params);


    @Authenticated
    @retrofit2.http.f
    Call<PagingResponse> getPaging(@Url final String url);

    @Authenticated
    @retrofit2.http.f
    Call<WhitelistResponse> getWhitelist(@Url final String url);

    @Authenticated
    @com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.a
    @o
    Call<NavigationResponse> postNavigation(@Url final String url,
                                            @Body final NavigationRequest request,
                                            @Header("x-idempotency-key") final String idempotencyKey);

    @Authenticated
    @retrofit2.http.f
    Call<RowsPage> getRows(@Url final String url);

    @Authenticated
    @o
    Call<ComponentResponse> postComponent(@Url final String url,
                                          @u final Map<String, String> params);

    @Authenticated
    @retrofit2.http.f
    Call<ComponentResponse> getComponent(@Url final String url,
                                         @u final Map<String, String> params);

    @Authenticated
    @retrofit2.http.f
    Call<InputResponseCoordinates> getInputCoordinates(@Url final String url,
                                                       @u final HashMap<String, String> params);

    @Authenticated
    @retrofit2.http.f
    Call<MapResponse> getMap(@Url final String url,
                             @Query("provider_key") final String vertical,
                             @Query("latitude") final String latitude,
                             @Query("longitude") final String longitude,
                             @Query("range") final Integer range,
                             @Query("limit") final Integer limit);

}
