/*
 * Retrofit service for a single image GET; ImageDownloader builds it and supplies each request's
 * path and query parameters.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * api to download an image given a server.
 */
public interface ImageApi {

    @Headers("Content-Type: image/png")
    @GET
    Call<ResponseBody> fetchImage(@Url final String path, @QueryMap final Map<String, String> params);
}
