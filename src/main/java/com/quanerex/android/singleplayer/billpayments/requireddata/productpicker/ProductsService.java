/*
 * Declares two authenticated GETs, cached for 60 seconds, that page through an entity's products.
 * One lists all of them and the other narrows to one product id. Both take offset as a required
 * int and limit as a nullable Integer.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.billpayments.common.network.annotations.CacheConfig;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@CacheConfig(duration = 60L, unit = TimeUnit.SECONDS)
public interface ProductsService {

    @AuthRequired
    @GET("entities/{entityId}/products")
    Call<ProductPickerScreen> getProducts(@Path("entityId") String id, @Query("offset") int offset, @Query("limit") Integer limit);

    @AuthRequired
    @GET("entities/{entityId}/product/{productId}")
    Call<ProductPickerScreen> getProductById(@Path("entityId") String id, @Path("productId") String productId, @Query("offset") int offset, @Query("limit") Integer limit);
}
