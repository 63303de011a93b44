/*
 * Holds a timeout with its unit, one second by default, and a private single-thread executor.
 */
package com.quanerex.android.addresses.core.core.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class TimedExecutor(
    val timeout: Long = 1,
    val timeUnit: TimeUnit = TimeUnit.SECONDS
) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
