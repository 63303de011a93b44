package com.quanerex.android.nfcpayments.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the NFC code runs its work on; tests give their own.
 */
open class DispatcherProvider(
    open val io: CoroutineDispatcher = Dispatchers.IO,
    open val default: CoroutineDispatcher = Dispatchers.Default,
    open val main: CoroutineDispatcher = Dispatchers.Main,
)
