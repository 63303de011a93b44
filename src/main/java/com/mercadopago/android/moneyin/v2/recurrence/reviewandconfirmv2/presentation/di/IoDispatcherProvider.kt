/*
 * Hands out Dispatchers.IO as the coroutine dispatcher, constructing an ExecutionInitializer just
 * before returning it.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoDispatcherProvider : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        // The instance is discarded, so only its constructor's effect matters, and that
        // constructor runs again on every invoke.
        ExecutionInitializer()
        return Dispatchers.IO
    }
}
