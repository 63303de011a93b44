/*
 * Fetches store data for a StoreInfo. Each call builds a StoreService from the shared ApiClient's
 * Retrofit instance and returns the service's getStore observable for the caller to subscribe to.
 */
package com.mercadopago.model;

import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.stores.api.StoreService;
import com.mercadopago.stores.dto.StoreInfo;
import com.mercadopago.stores.dto.StoreResponse;

import rx.Observable;

public class QRCodeModel {

    public Observable<StoreResponse> getPreference(StoreInfo storeInfo){
        StoreService storeService = ApiClient
                .getInstance()
                .getRetrofit()
                .create(StoreService.class);
        return storeService.getStore(storeInfo);
    }

}
