package com.quanerex.android.cart.manager.a2c.data.datasource.remote.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.a;
import retrofit2.http.b;
import retrofit2.http.f;
import retrofit2.http.j;
import retrofit2.http.o;
import retrofit2.http.p;
import retrofit2.http.u;

/**
 * These calls are untyped: every response is a raw HashMap, so callers read fields by key
 * themselves.
 */
public interface AddToCartGenericApi {

    /**
     * Get and delete use "." while post and put use "/". As relative URLs these resolve
     * differently against a base URL that has a path, so keep each as it is.
     */
    @f(".")
    @Authenticated
    Object getRequest(
            @u(encoded = true) HashMap<String, Object> queryMap,
            @j HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );

    @o("/")
    @Authenticated
    Object postRequest(
            @a HashMap<String, Object> body,
            @u(encoded = true) HashMap<String, Object> queryMap,
            @j HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation);

    @p("/")
    @Authenticated
    Object putRequest(
            @a HashMap<String, Object> body,
            @u(encoded = true) HashMap<String, Object> queryMap,
            @j HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation);

    @b(".")
    @Authenticated
    Object deleteRequest(
            @u(encoded = true) HashMap<String, Object> queryMap,
            @j HashMap<String, Object> headers,
            Continuation<? super RestClientResult<HashMap<String, Object>>> continuation
    );
}
