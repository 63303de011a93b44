/*
 * Fetches the seller data from a REST endpoint. A Retrofit service, built once over a shared HTTP
 * client, turns the GET into an RxJava Single, and this repository passes that Single on
 * unchanged.
 */
package com.quanerex.android.mgm.seller.core.infraestructure.repository.backend;

import com.quanerex.android.mgm.seller.core.domain.repository.IMgmSellerRepository;
import com.quanerex.android.mgm.seller.core.domain.service.HttpClientFactory;
import com.quanerex.android.mgm.seller.core.dto.Data;
import com.quanerex.android.restclient.RestClient;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Implementación del repository para el acceso a la informacion por medio de una API Rest.
 */

public final class RetrofitMgmSellerRepository implements IMgmSellerRepository {

    /**
     * Created eagerly when the class loads, so the HTTP client and the service are built once and
     * shared by every caller.
     */
    public static final IMgmSellerRepository INSTANCE = new RetrofitMgmSellerRepository();

    private final IRetrofitMgmSellerRepository concreteService;

    private RetrofitMgmSellerRepository() {
        OkHttpClient client;
        client = HttpClientFactory.create();
        // Gson parses the JSON body into Data. The call adapter subscribes requests on the io
        // scheduler, so callers need not choose a scheduler for the network work.
        concreteService = RestClient.newBuilder("https://api.payments.example/mgrowth/mgm_wrapper/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .create(IRetrofitMgmSellerRepository.class);
    }

    @Override
    public Single<Data> getData() {
        // Retrofit Singles are cold, so each subscription sends a new request.
        return concreteService.getData();
    }
}
