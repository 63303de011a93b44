/*
 * Declares the Retrofit endpoints for entity lookup. Both need authentication, and the interface
 * carries a 60-second cache configuration. One endpoint searches entities by name one page at a
 * time, and the other lists the top entities.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.authentication.annotations.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.dtos.PageResults;
import com.quanerex.android.singleplayer.billpayments.common.network.annotations.CacheConfig;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@CacheConfig(duration = 60L, unit = TimeUnit.SECONDS)
interface EntitiesService {

    @Authenticated
    @GET("entities")
    Call<PageResults> getOtherEntities(@Query("name") String query, @Query("offset") String offset);

    @Authenticated
    @GET("entities?filter=top_entities")
    Call<PageResults> getTopEntities();
}
