package com.quanerex.android.authchallenges.commons.scheduling

import kotlinx.coroutines.CoroutineDispatcher

/** Provides the coroutine dispatchers the challenge screens use for background and UI work. */
interface SchedulerProvider {

    /** @return dispatcher for IO jobs */
    fun io(): CoroutineDispatcher

    /** @return dispatcher for the UI thread */
    fun ui(): CoroutineDispatcher
}
