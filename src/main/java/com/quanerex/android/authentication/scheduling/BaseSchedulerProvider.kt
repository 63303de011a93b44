package com.quanerex.android.authentication.scheduling

import kotlinx.coroutines.CoroutineDispatcher

/** Provides the coroutine dispatchers used for background and UI work. */
internal interface BaseSchedulerProvider {

    /** @return scheduler for IO jobs */
    fun io(): CoroutineDispatcher

    /** @return scheduler for UI thread */
    fun ui(): CoroutineDispatcher
}
