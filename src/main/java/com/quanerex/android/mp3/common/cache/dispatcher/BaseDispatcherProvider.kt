/*
 * Names the default, main and IO coroutine dispatchers that callers can inject.
 */
package com.quanerex.android.mp3.common.cache.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface BaseDispatcherProvider {
    val default: CoroutineDispatcher

    val main: CoroutineDispatcher

    val io: CoroutineDispatcher
}
