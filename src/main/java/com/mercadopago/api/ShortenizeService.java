package com.mercadopago.api;

import com.mercadopago.dto.TidyUrl;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.d_2;

/**
 * Retrofit service interface to expand short url
 */
public interface ShortenizeService {

    /**
     * encoded = true puts the short url name into the path as is, without percent-encoding it.
     */
    @GET("tidy/{shortUrl}")
    d_2<TidyUrl> get(@Path(value = "shortUrl", encoded = true) String shortUrlName);
}
