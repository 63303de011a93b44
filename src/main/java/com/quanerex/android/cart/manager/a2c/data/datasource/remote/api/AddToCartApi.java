/*
 * Declares one authenticated Retrofit POST whose path is supplied at call time and whose reply is
 * parsed into an add-to-cart response DTO. The Continuation parameter makes it callable as a
 * Kotlin suspend function, so the Object return is either the result or the coroutine suspension
 * marker.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartResponseDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AddToCartApi {

    /**
     * Because the endpoint path is marked encoded, slashes in it stay unescaped, so one method can
     * reach nested paths. The trailing slash is then appended. Query values are also sent exactly
     * as given, so callers must encode them first.
     */
    @POST("{endpoint}/")
    @Authenticated
    Object updateQuantity(
            @Path(value = "endpoint", encoded = true) String endpoint,
            @Query(value = "client.id", encoded = true) String clientId,
            @Query(value = "caller.id", encoded = true) String callerID,
            @Query(value = "site_id", encoded = true) String siteId,
            @Query(value = "access_token", encoded = true) String token,
            @Body HashMap<String, Object> body,
            @QueryMap Map<String, Object> query,
            @HeaderMap HashMap<String, Object> headers,
            Continuation<RestClientResult<AddToCartResponseDTO>> continuation
    );
}
