package com.quanerex.android.app_monitoring.setup.infra.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Builds lazy values whose initializer runs on [dispatcher] (in a coroutine named [name]) the
 * first time the value is read; the reading thread waits for it. Later reads return the same
 * value.
 */
class LazyCoroutine(
    private val name: String,
    private val dispatcher: CoroutineDispatcher,
) {

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        runBlocking {
            withContext(dispatcher + CoroutineName(name)) { initializer() }
        }
    }
}
