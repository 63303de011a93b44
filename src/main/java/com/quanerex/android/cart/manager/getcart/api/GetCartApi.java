package com.quanerex.android.cart.manager.getcart.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.cart.manager.getcart.dto.CartDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.f;
import retrofit2.http.t;

public interface GetCartApi {
    /**
     * The caller.id, site_id and access_token query values match AddToCartApi, but client.id is
     * not sent here.
     */
    @f("carts/items/quantities")
    @Authenticated
    Object getCart(
            @t(value = "caller.id", encoded = true) String callerID,
            @t(value = "site_id", encoded = true) String siteId,
            @t(value = "access_token", encoded = true) String token,
            Continuation<? super RestClientResult<List<CartDTO>>> continuation
    );
}
