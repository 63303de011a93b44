/*
 * Declares authenticated Retrofit calls for all four verbs that carry free-form maps of queries
 * and headers (and a body for POST and PUT), and return the reply as an untyped map. Each call is
 * a suspend function through its Continuation parameter.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface AddToCartGenericApi {

    /**
     * "." resolves against the directory of the base URL. For a base URL that ends in a slash, the
     * request goes to that URL itself.
     */
    @GET(".")
    @Authenticated
    Object getRequest(
            @QueryMap(encoded = true) HashMap<String, Object> queryMap,
            @HeaderMap HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );

    /**
     * A leading "/" resolves to the root of the host, which drops any path in the base URL. POST
     * and PUT can therefore reach a different URL than GET and DELETE when the base URL has a
     * path.
     */
    @POST("/")
    @Authenticated
    Object postRequest(
            @Body HashMap<String, Object> body,
            @QueryMap(encoded = true) HashMap<String, Object> queryMap,
            @HeaderMap HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation);

    @PUT("/")
    @Authenticated
    Object putRequest(
            @Body HashMap<String, Object> body,
            @QueryMap(encoded = true) HashMap<String, Object> queryMap,
            @HeaderMap HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation);

    /**
     * As with GET, "." keeps the base URL's directory. Query keys and values are marked encoded
     * and are sent without further escaping.
     */
    @DELETE(".")
    @Authenticated
    Object deleteRequest(
            @QueryMap(encoded = true) HashMap<String, Object> queryMap,
            @HeaderMap HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );
}
