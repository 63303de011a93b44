/*
 * Declares Retrofit endpoints under the catalog v3 products path for listing, title search,
 * variant create, update and delete, and image upload. Each method is a suspend function that
 * returns the raw Retrofit Response. That return type fits the blocks taken by makeRequest and
 * makeParallelRequest, which turn non-2xx codes into errors.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3ApiHeaders
import com.mercadopago.payment.flow.fcu.utils.Search
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductFilterService {

    /**
     * Paging is done with limit and offset query parameters. For example, limit 20 and offset 40
     * request /point/catalog/v3/products?limit=20&offset=40.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/catalog/v3/products")
    suspend fun getAllProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<Search<Product>>

    /**
     * The product id fills the {id} path segment, and the whole Product is sent as the JSON body.
     * Each entry of headers is added to this request as a header.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/catalog/v3/products/{id}/variants")
    suspend fun postProductVariants(
        @Path("id") productId: Long,
        @Body product: Product,
        @HeaderMap headers: CatalogV3ApiHeaders
    ): Response<List<Variant>>

    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/catalog/v3/products/{product_id}/variants/{variant_id}")
    suspend fun putProductVariant(
        @Path("product_id") productId: Long,
        @Path("variant_id") variantId: Long,
        @Body variant: Variant
    ): Response<Variant>

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PATCH("/point/catalog/v3/products/{product_id}/variants/{variant_id}")
    suspend fun patchProductVariant(
        @Path("product_id") productId: Long,
        @Path("variant_id") variantId: Long,
        @Body variant: Variant
    ): Response<Variant>

    /**
     * If this call is wrapped with makeRequest, a null success body becomes
     * NetworkResultException. With makeRequestDefault and Unit as the default, the same response
     * yields Success2(Unit).
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @DELETE("/point/catalog/v3/products/{product_id}/variants/{variant_id}")
    suspend fun deleteProductVariant(
        @Path("product_id") productId: Long,
        @Path("variant_id") variantId: Long,
    ): Response<Unit>

    /**
     * Uses the same limit and offset paging as getAllProducts, and adds title as an encoded query
     * value.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/catalog/v3/search/products")
    suspend fun searchProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("title") title: String,
    ): Response<Search<Product>>

    @Authenticated
    @POST("/point/catalog/v3/products/{id}/image")
    @Multipart
    suspend fun addProductPicture(
        @Path("id") id: Long,
        @Part file: MultipartBody.Part?
    ): Response<Any>
}
