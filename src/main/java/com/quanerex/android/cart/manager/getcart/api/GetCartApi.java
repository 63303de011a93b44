/*
 * Declares an authenticated suspend GET that lists the quantities of items in the cart as cart
 * DTOs for a given caller, site and access token.
 */
package com.quanerex.android.cart.manager.getcart.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.cart.manager.getcart.dto.CartDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetCartApi {
    /**
     * With no leading slash, this relative path is appended to the base URL's path. Because the
     * query values are marked encoded, they are sent unchanged.
     */
    @GET("carts/items/quantities")
    @Authenticated
    Object getCart(
            @Query(value = "caller.id", encoded = true) String callerID,
            @Query(value = "site_id", encoded = true) String siteId,
            @Query(value = "access_token", encoded = true) String token,
            Continuation<? super RestClientResult<List<CartDTO>>> continuation
    );
}
