package com.mercadopago.android.digital_accounts_components.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers a view model runs its work on; tests can hand in their own.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val ui: CoroutineDispatcher
    val io: CoroutineDispatcher
}

/**
 * The app's dispatchers: main (and ui) for the main thread, io for blocking work.
 */
class DefaultDispatcherProvider : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val ui: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
