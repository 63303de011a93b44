/*
 * Retrofit service with one authenticated PUT to the recurrent-payment-reminder endpoint, sending
 * an AliasRequest body and reading the reply as a String, under a 60-second cache config.
 */
package com.quanerex.android.singleplayer.billpayments.alias;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasRequest;
import com.quanerex.android.singleplayer.billpayments.common.network.annotation.CacheConfig;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Body;

@CacheConfig(value = 60L, unit = TimeUnit.SECONDS)
public interface AliasService {
    @AuthRequired
    @PUT("recurrent-payment-reminder")
    Call<String> putAlias(@Body AliasRequest aliasRequest);
}
