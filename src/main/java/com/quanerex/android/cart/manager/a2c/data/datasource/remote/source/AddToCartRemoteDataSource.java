/*
 * Hides the Retrofit details of the add-to-cart update behind one suspendable call that takes an
 * endpoint and maps for body, headers and queries, and completes with a result that wraps the
 * response DTO.
 */
package com.quanerex.android.cart.manager.a2c.data.datasource.remote.source;

import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartResponseDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AddToCartRemoteDataSource {

    Object updateQuantity(
            String endpoint,
            HashMap<String, Object> body,
            HashMap<String, Object> headers,
            HashMap<String, Object> queries,
            Continuation<? super RestClientResult<AddToCartResponseDTO>> continuation
    );
}
