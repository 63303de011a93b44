/*
 * Retrofit interface with RxJava Observables that searches bill-payment entities, either digital
 * goods or general, by name with offset and limit paging. It also lists one entity's products by
 * numeric id.
 */
package com.mercadopago.paybills.services;

import com.mercadopago.paybills.dto.DigitalGoodsSearch;
import com.mercadopago.paybills.dto.EntitiesSearch;
import com.mercadopago.paybills.dto.ProductResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface EntitiesService {

    @GET("bill_payments/entities/digital_goods")
    Observable<DigitalGoodsSearch> getDigitalGoodsEntities(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("name") String name);

    @GET("bill_payments/entities/search")
    Observable<EntitiesSearch> getEntities(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("name") String name);

    /**
     * The numeric id is placed into the path, for example id 42 requests
     * "bill_payments/entities/42/products".
     */
    @GET("bill_payments/entities/{id}/products")
    Observable<ProductResponse> getEntityProducts(@Path("id") long id);

}
