/*
 * Retrofit endpoints for the product picker, resolved against the base URL given when the client
 * is built, with a 60-second timeout. Each call returns one page. A null limit makes Retrofit
 * leave that parameter out, so the first request leaves the page size to the server.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60L)
public interface ProductPickerService {

    @Authenticated
    @GET("entities/{entityId}/products" + "")
    Call<ProductPickerScreen> getProducts(@Path("entityId") String entityId,
        @Query("offset") int offset,
        @Query("limit") Integer limit);

    @Authenticated
    @GET("entities/{entityId}/product/{productId}" + "")
    Call<ProductPickerScreen> getProductById(@Path("entityId") String entityId,
        @Path("productId") String serviceId,
        @Query("offset") int offset,
        @Query("limit") Integer limit);
}
