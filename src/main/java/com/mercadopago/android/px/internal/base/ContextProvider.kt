package com.mercadopago.android.px.internal.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the checkout's work runs: [dispatcher] for background work, [main] for results shown on
 * screen. Tests give their own.
 */
open class ContextProvider(
    open val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    open val main: CoroutineDispatcher = Dispatchers.Main
)
