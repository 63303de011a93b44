/*
 * Runs post-payment processing behind the ActionHandler2 interface by moving the work onto a
 * coroutine dispatcher and delegating to processBlock, which yields a Result<Unit>.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.domain.ActionHandler2
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPayment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostPaymentHandlerRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ActionHandler2 {
    /**
     * The dispatcher defaults to Dispatchers.IO, and another one can be passed to the constructor;
     * withContext suspends the caller until processBlock returns.
     */
    override suspend fun process(postPayment: PostPayment): Result<Unit> = withContext(dispatcher) {
        processBlock(postPayment)
    }
}
