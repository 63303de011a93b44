package com.quanerex.android.startupinitializer.application

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [CoroutineExceptionHandler] that rethrows every uncaught exception from a new coroutine.
 */
internal object StartupExceptionHandler : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    CoroutineScope(Dispatchers.Main).launch { throw throwable }
})
