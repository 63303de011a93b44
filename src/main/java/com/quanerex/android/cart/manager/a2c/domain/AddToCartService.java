/*
 * Declares the single authenticated-free GET that fetches the add-to-cart component definition, as
 * a suspend call that returns a result wrapping the component DTO.
 */
package com.quanerex.android.cart.manager.a2c.domain;

import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartDTO;
import com.quanerex.android.restclient.annotation.ResponseFormat;
import com.quanerex.android.restclient.annotation.a;
import com.quanerex.android.restclient.model.RestClientResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface AddToCartService {

    /**
     * With no leading slash, "atc" is appended to the path of the base URL instead of replacing
     * it.
     */
    @GET("atc")
    @a(format = ResponseFormat.JSON)
    Object getAddToCart(Continuation<? super RestClientResult<AddToCartDTO>> continuation);

}
