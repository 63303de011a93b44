/*
 * Declares the authenticated GET endpoints for entity lookup: segment groupings, the products of
 * an entity, one product's data, name search and the search screen. Each method returns a Retrofit
 * Call, which sends nothing until the caller executes or enqueues it.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.DataProductV2Response;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesInfoPay;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult;
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen;
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.EntitiesSegmentsScreen;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The 60-second timeout is declared once on the interface rather than on each of the eight
 * methods.
 */
@ServiceTimeout(timeout = 60L, timeUnit = TimeUnit.SECONDS)
public interface EntitiesApi {

    @Authenticated
    @GET("v2/entities-group-by-segment")
    Call<EntitiesSegmentsScreen> getEntitiesSegments();

    /**
     * Unlike the v2 variant above, this path takes a searchType query parameter, and Retrofit
     * leaves a null value out of the URL.
     */
    @Authenticated
    @GET("entities-group-by-segment")
    Call<EntitiesSegmentsScreen> getEntitiesSegmentsByType(@Query("searchType") String searchType);

    @Authenticated
    @GET("v2/entities/{entityId}/products")
    Call<ProductByEntityV2Response> getProductsByEntity(@Path("entityId") String entityId);

    /**
     * offset is a primitive int and is always sent; limit and the String filters are objects, and
     * Retrofit omits any of them passed as null. entityId is URL-encoded into the path.
     */
    @Authenticated
    @GET("entities/{entityId}/products")
    Call<EntitiesInfoPay> getEntityProducts(@Path("entityId") String entityId, @Query("offset") int offset, @Query("limit") Integer limit, @Query("searchType") String searchType, @Query("required_data_value") String requiredDataValue, @Query("product_id") String productId, @Query("parameter_id") String parameterId);

    /**
     * Here offset travels as a String, unlike the int offset of getEntityProducts.
     */
    @Authenticated
    @GET("search-entities")
    Call<SearchResult> searchEntities(@Query("segmentId") String segmentId, @Query("name") String name, @Query("offset") String offset, @Query("searchType") String searchType);

    @Authenticated
    @GET("v2/entities/{entityId}/products/{productId}")
    Call<DataProductV2Response> getDataProduct(@Path("entityId") String entityId, @Path("productId") String productId);

    @Authenticated
    @GET("v2/entities-search")
    Call<NewSearchScreen> getNewSearchScreen(@Query("searchType") String searchType);

    @Authenticated
    @GET("v2/search-entities")
    Call<SearchResult> searchEntitiesV2(@Query("segmentId") String segmentId, @Query("name") String name, @Query("offset") String offset, @Query("searchType") String searchType);
}
