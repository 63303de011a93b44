/*
 * Supplies Dispatchers.IO as the coroutine dispatcher, and on every invoke first constructs an
 * ExecutionInitializer whose instance is not kept.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoCoroutineDispatcherProvider : Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        ExecutionInitializer()
        return Dispatchers.IO
    }
}
