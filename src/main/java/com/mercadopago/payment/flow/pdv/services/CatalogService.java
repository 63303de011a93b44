/*
 * Retrofit interface for the catalog: carts, products, product images and categories, with each
 * call returning an RxJava Observable of the decoded response. Every method is marked
 * @AuthRequired. Ids go in as path segments and objects as JSON bodies. Product and category
 * listing each have a second overload that takes a header map, meant for NO_CACHE_HEADERS so a
 * list can be fetched without a cached response.
 */
package com.mercadopago.payment.flow.pdv.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.ImageResponse;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface CatalogService {

    /**
     * Single Cache-Control: no-cache entry, wrapped unmodifiable so no caller can change the
     * shared map; double-brace initialization builds it as an anonymous HashMap subclass.
     */
    Map<String, String> NO_CACHE_HEADERS =
            Collections.unmodifiableMap(new HashMap<String, String>() {{
                put("Cache-Control", "no-cache");
            }});

    @AuthRequired
    @GET("/point/services/catalog/carts")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<List<Cart>> getAllCarts();

    @AuthRequired
    @GET("/point/services/catalog/carts/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<Cart> getCart(@Path("id") long id);

    @AuthRequired
    @POST("/point/services/catalog/carts")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<Cart> postCart(@Body Cart cart);

    @AuthRequired
    @PUT("/point/services/catalog/carts/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<Cart> putCart(@Path("id") long id, @Body Cart cart);

    @AuthRequired
    @GET("/point/services/catalog/v2/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<List<Product>> getAllProducts();

    /**
     * Same endpoint as the no-argument getAllProducts; each entry of headers, such as
     * NO_CACHE_HEADERS, is added to the request.
     */
    @AuthRequired
    @GET("/point/services/catalog/v2/products")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<List<Product>> getAllProducts(@HeaderMap Map<String, String> headers);

    @AuthRequired
    @GET("/point/services/catalog/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<Product> getProduct(@Path("id") long id);

    @AuthRequired
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/catalog/v2/products")
    Observable<Product> createProduct(@Body Product product);

    /**
     * putProduct and editProduct send the same PUT to the same path with the same arguments, so an
     * update goes out identically through either.
     */
    @AuthRequired
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/catalog/v2/products/{id}")
    Observable<Product> putProduct(@Path("id") long id, @Body Product product);

    @AuthRequired
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/catalog/v2/products/{id}")
    Observable<Product> editProduct(@Path("id") long id, @Body Product product);

    /**
     * Multipart upload; the caller builds the image part, including its form field name and
     * content type.
     */
    @AuthRequired
    @Multipart
    @POST("/point/services/catalog/v2/products/{id}/image")
    Observable<ImageResponse> uploadImage(@Path("id") long id, @Part MultipartBody.Part image);

    /**
     * The Void result carries only success or failure; no response body is decoded.
     */
    @AuthRequired
    @DELETE("/point/services/catalog/v2/products/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<Void> deleteProduct(@Path("id") long id);

    /**
     * Unlike the cart and product calls, the category calls declare no Content-Type header.
     */
    @AuthRequired
    @GET("/point/services/catalog/v2/categories")
    Observable<List<ProductCategory>> getUserCategories();

    @AuthRequired
    @GET("/point/services/catalog/v2/categories")
    Observable<List<ProductCategory>> getUserCategories(@HeaderMap Map<String, String> headers);

    @AuthRequired
    @POST("/point/services/catalog/v2/categories")
    Observable<ProductCategory> createCategory(@Body ProductCategory productCategory);

    /**
     * Sends the whole list in its new order in one PUT and receives the list back.
     */
    @AuthRequired
    @PUT("/point/services/catalog/v2/categories/order")
    Observable<List<ProductCategory>> updateCategoriesOrder(@Body List<ProductCategory> productCategories);

    @AuthRequired
    @PUT("/point/services/catalog/v2/categories/{id}")
    Observable<ProductCategory> updateCategory(@Path("id") long id, @Body ProductCategory category);

    @AuthRequired
    @DELETE("/point/services/catalog/v2/categories/{id}")
    Observable<Void> deleteCategory(@Path("id") long id);
}
