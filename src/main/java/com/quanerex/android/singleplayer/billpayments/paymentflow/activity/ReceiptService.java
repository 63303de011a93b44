/*
 * Declares one authenticated streaming GET that downloads a receipt from a full URL supplied by
 * the caller. It returns the raw body, so the file is read as a stream instead of being buffered
 * whole.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.activity;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.billpayments.common.network.annotations.CacheConfig;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@CacheConfig(duration = 60L, unit = TimeUnit.SECONDS)
public interface ReceiptService {

    @AuthRequired
    @GET
    @Streaming
    Call<ResponseBody> downloadReceipt(@Url String url);
}
