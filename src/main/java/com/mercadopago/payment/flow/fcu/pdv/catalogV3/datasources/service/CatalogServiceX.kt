/*
 * Declares the catalog v3 HTTP endpoints for categories, carts and catalog diffs as Retrofit
 * suspend functions. Each returns the raw Retrofit Response, so callers must check the status code
 * and read the body or error themselves. Every call sends a JSON content type header.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.CartPayment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.CatalogDiff
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.services.CatalogV3ApiHeaders
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse
import com.mercadopago.payment.flow.fcu.utils.Search
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogServiceX {

  /**
   * The header map is added to the request per call, next to the fixed content type header.
   */
  @POST("/point/catalog/v3/categories")
  @Headers("Content-Type: application/json; charset=UTF-8")
  @Authenticated suspend fun postCategory(
    @Body category: Category,
    @HeaderMap headers: CatalogV3ApiHeaders
  ): Response<Category>

  /**
   * Fetches one page of categories; offset is the number of items to skip and limit the page size.
   */
  @GET("/point/catalog/v3/categories")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun getAllCategories(
    @Query("limit") limit: Int,
    @Query("offset") offset: Int
  ): Response<Search<Category>>

  @GET("/point/catalog/v3/categories/{id}")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun getProductCategory(
    @Path("id") id: Int
  ): Response<Category>

  /**
   * PUT sends the whole category to replace the stored one, while the PATCH below sends a partial
   * update.
   */
  @PUT("/point/catalog/v3/categories/{id}")
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun putProductCategory(
    @Path("id") id: Long,
    @Body category: Category
  ): Response<Category>

  @PATCH("/point/catalog/v3/categories/{id}")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun patchProductCategory(
    @Path("id") id: Long,
    @Body category: Category
  ): Response<Category>

  /**
   * The response body is Unit, so success can only be read from the status code.
   */
  @DELETE("/point/catalog/v3/categories/{id}")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun deleteCategory(
    @Path("id") id: Int
  ): Response<Unit>

  /**
   * Creates a cart from the payment data and returns only the id of the new cart.
   */
  @POST("/point/catalog/v3/carts")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun postCart(
    @Body cart: CartPayment
  ): Response<IdResponse>

  /**
   * Requests the catalog changes since the given catalog version, so a caller can update a stored
   * catalog without a full reload.
   */
  @GET("/point/catalog/v3/catalog/diff/{catalogVersion}")
  @Authenticated
  @Headers("Content-Type: application/json; charset=UTF-8")
  suspend fun catalogDiff(
    @Path("catalogVersion") catalogVersion: Int
  ): Response<CatalogDiff>

}
