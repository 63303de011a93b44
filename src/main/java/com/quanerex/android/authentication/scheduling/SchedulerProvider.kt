/*
 * Maps io and ui directly to the coroutine library's IO and Main dispatchers.
 */
package com.quanerex.android.authentication.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Provides dispatchers for Kotlin Coroutines. */
internal class SchedulerProvider : BaseSchedulerProvider {
    override fun io() = Dispatchers.IO
    override fun ui(): CoroutineDispatcher = Dispatchers.Main
}
