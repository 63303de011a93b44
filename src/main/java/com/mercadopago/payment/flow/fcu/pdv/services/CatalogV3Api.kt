/*
 * Describes, for Retrofit, the catalog HTTP calls: reading, paging and searching products, and
 * creating, patching and deleting them. It also covers posting product variants, uploading a
 * product image, and reading, creating, patching, reordering and deleting categories. Each call is
 * a suspend function that returns Retrofit's Response, so an HTTP error code does not throw and
 * callers check the status and body themselves. The paged calls take a limit and an offset. The
 * header-map variants let a caller pass noCacheHeaders.
 */
package com.mercadopago.payment.flow.fcu.pdv.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ItemIndex
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.ImageResponse
import com.mercadopago.payment.flow.fcu.utils.Search
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Collections

interface CatalogV3Api {

    /**
     * The id must be non-null when called, because Retrofit rejects a null path value. The same
     * holds for every nullable id below.
     */
    @Authenticated
    @GET("/point/catalog/v3/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getProduct(
        @Path("id") id: Long?
    ): Response<Product>

    /**
     * Uses the same URL and paging as getProductsPage, but sends no caller headers.
     */
    @Authenticated
    @GET("/point/catalog/v3/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getAllProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<Search<Product>>

    @Authenticated
    @GET("/point/catalog/v3/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getProductsPage(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @HeaderMap headers: Map<String, String>
    ): Response<Search<Product>>

    /**
     * When categoryId is null, Retrofit leaves out the category_id parameter, so the request has
     * no category filter.
     */
    @Authenticated
    @GET("/point/catalog/v3/search/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun searchProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_id") categoryId: Long?,
        @HeaderMap headers: Map<String, String>
    ): Response<Search<Product>>

    @Authenticated
    @POST("/point/catalog/v3/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun createProduct(
        @Body product: Product?
    ): Response<IdResponse>

    /**
     * The reply stays a raw ResponseBody, and a caller that reads it must close it.
     */
    @Authenticated
    @PATCH("/point/catalog/v3/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun updateProduct(
        @Path("id") id: Long?,
        @Body product: Product?
    ): Response<ResponseBody>

    /**
     * Response<Void> carries only the status and headers, and body() is null even on success.
     */
    @Authenticated
    @DELETE("/point/catalog/v3/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun deleteProduct(
        @Path("id") id: Long?
    ): Response<Void>

    /**
     * Posts the product to its variants path and gets back a list of IdResponse rather than a
     * single one.
     */
    @Authenticated
    @POST("/point/catalog/v3/products/{id}/variants")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun createProductVariants(
        @Path("id") id: Long?,
        @Body product: Product?
    ): Response<List<IdResponse>>

    @Authenticated
    @Multipart
    @POST("/point/catalog/v3/products/{id}/image")
    suspend fun uploadProductImage(
        @Path("id") id: Long?,
        @Part file: MultipartBody.Part?
    ): Response<ImageResponse>

    /**
     * Retrofit rejects a null header map when the call is made, so pass noCacheHeaders or another
     * map.
     */
    @Authenticated
    @GET("/point/catalog/v3/categories")
    suspend fun getCategoriesWithHeaders(
        @HeaderMap headers: Map<String, String>?
    ): Response<Search<Category>>

    @Authenticated
    @GET("/point/catalog/v3/categories")
    suspend fun getAllCategories(): Response<Search<Category>>

    @Authenticated
    @POST("/point/catalog/v3/categories")
    suspend fun createCategory(
        @Body category: Category?
    ): Response<IdResponse>

    @Authenticated
    @PATCH("/point/catalog/v3/categories/{id}")
    suspend fun updateCategory(
        @Path("id") id: Long?,
        @Body category: Category?
    ): Response<Category>

    /**
     * Sends the full ItemIndex list in the PATCH body, and the reply is the category search
     * result.
     */
    @Authenticated
    @PATCH("/point/catalog/v3/categories/order")
    suspend fun reorderCategories(
        @Body itemIndexList: List<ItemIndex>?
    ): Response<Search<Category>>

    /**
     * Unlike deleteProduct, this id is a non-null Long, so a null can't reach the path.
     */
    @Authenticated
    @DELETE("/point/catalog/v3/categories/{id}")
    suspend fun deleteCategory(
        @Path("id") id: Long
    ): Response<Void>

    companion object {
        // Header map that asks intermediaries to skip cached responses
        @JvmField
        val noCacheHeaders: Map<String, String> = Collections.singletonMap("Cache-Control", "no-cache")
    }
}
