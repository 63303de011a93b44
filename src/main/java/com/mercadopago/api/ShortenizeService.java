package com.mercadopago.api;

import com.mercadopago.dto.TidyUrl;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit service interface to expand short url
 */
public interface ShortenizeService {

    /**
     * encoded = true puts the short url name into the path as is, without percent-encoding it.
     */
    @GET("tidy/{shortUrl}")
    Observable<TidyUrl> get(@Path(value = "shortUrl", encoded = true) String shortUrlName);
}
