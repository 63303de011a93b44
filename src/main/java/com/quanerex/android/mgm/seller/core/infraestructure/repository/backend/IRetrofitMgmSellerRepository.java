package com.quanerex.android.mgm.seller.core.infraestructure.repository.backend;

import com.quanerex.android.mgm.seller.core.dto.Data;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * Interfaz para saber qué acciones se podran llevar a cabo con este repositorio.
 * Service -> Retrofit2 interface para canalizar los request.
 */
public interface IRetrofitMgmSellerRepository {
    /**
     * The "share" value pairs with the base URL in RetrofitMgmSellerRepository, which ends in a
     * slash.
     */
    @GET("share")
    Single<Data> getData();
}
