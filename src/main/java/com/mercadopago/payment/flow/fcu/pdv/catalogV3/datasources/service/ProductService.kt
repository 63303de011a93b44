/*
 * Declares the Retrofit create, read, update and delete endpoints for a single catalog v3 product.
 * Each is a suspend call that returns the raw Response, for the NetworkRequest helpers to unwrap.
 * Create and read also take per-call headers from CatalogV3ApiHeaders. Update and delete address
 * the product only by the id in the path.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3ApiHeaders
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProductService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/catalog/v3/products")
    suspend fun postProduct(
        @Body product: Product,
        @HeaderMap headers: CatalogV3ApiHeaders
    ): Response<Product>

    /**
     * putProduct and patchProduct target the same URL with the same Product body and differ only
     * in HTTP method.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/catalog/v3/products/{id}")
    suspend fun putProduct(@Path("id") id: Long, @Body product: Product): Response<Product>

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PATCH("/point/catalog/v3/products/{id}")
    suspend fun patchProduct(@Path("id") id: Long, @Body product: Product): Response<Product>


    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/catalog/v3/products/{id}")
    suspend fun getProduct(
        @Path("id") id: Long,
        @HeaderMap headers: CatalogV3ApiHeaders
    ): Response<Product>

    /**
     * Retrofit does not care about annotation order, so this is a plain DELETE whose success is
     * typed as Response<Unit>.
     */
    @Authenticated
    @DELETE("/point/catalog/v3/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun deleteProduct(@Path("id") id: Long): Response<Unit>
}
