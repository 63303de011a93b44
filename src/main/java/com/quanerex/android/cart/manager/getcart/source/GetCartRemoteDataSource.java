package com.quanerex.android.cart.manager.getcart.source;

import com.quanerex.android.cart.manager.getcart.dto.CartDTO;
import com.quanerex.android.restclient.model.RestClientResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Remote data source used for getting the cart from network access.
 */
public interface GetCartRemoteDataSource {
    /**
     * Java signature of a Kotlin suspend function. It returns either the result or
     * COROUTINE_SUSPENDED, and in the second case it resumes the continuation later.
     */
    Object getCart(Continuation<? super RestClientResult<List<CartDTO>>> continuation);
}
