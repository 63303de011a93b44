package com.mercadopago.android.prepaid_semovi.networking;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse;
import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionResponse;
import com.mercadopago.android.prepaid_semovi.networking.annotations.RequestTimeout;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.a;
import retrofit2.http.i;
import retrofit2.http.o;
import retrofit2.http.t;
import retrofit2.http.y;

/**
 * Both values equal RequestTimeout's own defaults, so dropping either argument still means 30
 * seconds.
 */
@RequestTimeout(timeOut = 30L, timeUnit = TimeUnit.SECONDS)
public interface GallavikApi {

    /**
     * Both calls take the same four arguments in the same order, including the same device-data
     * body type. Only the response type differs.
     */
    @Authenticated
    @o
    Call<GallavikInitTransactionResponse> initTransaction(
            @y String url,
            @t("client.id") String clientId,
            @i("x-caller-id") String tokenCallerId,
            @a GallavikDeviceData serialId);

    @Authenticated
    @o
    Call<GallavikSetupTransactionResponse> setupTransaction(
            @y String url,
            @t("client.id") String clientId,
            @i("x-caller-id") String tokenCallerId,
            @a GallavikDeviceData deviceData);
}
