/*
 * Exposes a verb-per-method remote source for arbitrary add-to-cart endpoints. Each method takes
 * the target endpoint plus header and query maps, and completes its continuation with a result
 * holding an untyped map of the reply.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.source.generic;

import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AddToCartGenericRemoteDataSource {

    /**
     * GET and DELETE take no body, which matches the API methods they sit beside. Only headers and
     * queries vary per call.
     */
    Object getRequest(
            String endpoint,
            HashMap<String, Object> headers,
            HashMap<String, Object> queries,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );

    /**
     * POST and PUT add a body map ahead of the headers and queries. The parameter order here
     * differs from the order the API interface uses.
     */
    Object postRequest(
            String endpoint,
            HashMap<String, Object> body,
            HashMap<String, Object> headers,
            HashMap<String, Object> queries,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );

    Object putRequest(
            String endpoint,
            HashMap<String, Object> body,
            HashMap<String, Object> headers,
            HashMap<String, Object> queries,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );

    Object deleteRequest(
            String endpoint,
            HashMap<String, Object> headers,
            HashMap<String, Object> queries,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );
}
