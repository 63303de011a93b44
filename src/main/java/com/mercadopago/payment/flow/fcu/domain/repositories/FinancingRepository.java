package com.mercadopago.payment.flow.fcu.domain.repositories;

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The seller's user profile. getUserProfile is a Kotlin suspend function (declared here in the form
 * Kotlin compiles it to): the headers go with the request, which runs on the given dispatcher.
 */
public interface FinancingRepository {

    Object getUserProfile(Map<String, String> content, CoroutineDispatcher ioDispatcher,
                          Continuation<? super ApiResult<?>> $completion);
}
