/*
 * Retrofit interface for two POST calls whose full URL comes from the caller, each adding a
 * client.id query parameter, an x-caller-id header and a GallavikDeviceData request body. Each
 * method returns a Call that sends nothing until it is executed or enqueued.
 */
package com.mercadopago.android.prepaid_semovi.networking;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionResponse;
import com.mercadopago.android.prepaid_semovi.networking.annotations.RequestTimeout;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Readable through reflection because RequestTimeout keeps RUNTIME retention; the 30 seconds given
 * here equal the annotation's own defaults.
 */
@RequestTimeout(timeOut = 30L, timeUnit = TimeUnit.SECONDS)
public interface GallavikApi {

    @Authenticated
    @POST
    Call<GallavikInitTransactionResponse> initTransaction(
            @Url String url,
            @Query("client.id") String clientId,
            @Header("x-caller-id") String tokenCallerId,
            @Body GallavikDeviceData serialId);

    /**
     * Takes the same parameters as initTransaction; only the response type differs.
     */
    @Authenticated
    @POST
    Call<GallavikSetupTransactionResponse> setupTransaction(
            @Url String url,
            @Query("client.id") String clientId,
            @Header("x-caller-id") String tokenCallerId,
            @Body GallavikDeviceData deviceData);
}
