package com.quanerex.android.cart.manager.a2c.data.datasource.remote.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartResponseDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.a;
import retrofit2.http.j;
import retrofit2.http.o;
import retrofit2.http.s;
import retrofit2.http.t;
import retrofit2.http.u;

/**
 * Every method here returns Object and takes a Continuation, which is how a Kotlin suspend
 * function looks from Java. The result arrives through the continuation.
 */
public interface AddToCartApi {

    /**
     * The name "endpoint" on the path argument must match the {endpoint} placeholder. The template
     * always adds a trailing slash after it.
     */
    @o("{endpoint}/")
    @Authenticated
    Object updateQuantity(
            @s(value = "endpoint", encoded = true) String endpoint,
            @t(value = "client.id", encoded = true) String clientId,
            @t(value = "caller.id", encoded = true) String callerID,
            @t(value = "site_id", encoded = true) String siteId,
            @t(value = "access_token", encoded = true) String token,
            @a HashMap<String, Object> body,
            @u Map<String, Object> query,
            @j HashMap<String, Object> headers,
            Continuation<RestClientResult<AddToCartResponseDTO>> continuation
    );
}
