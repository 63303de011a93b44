package com.quanerex.android.nfcpayments.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the block on the IO dispatcher and returns its result; the caller suspends until it ends.
 */
suspend fun <T> CoreUtils.launchIO(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)

/**
 * Starts the block on the IO dispatcher and returns at once, without waiting for it or its
 * result.
 */
fun CoreUtils.launchIOAsync(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(block = block)
