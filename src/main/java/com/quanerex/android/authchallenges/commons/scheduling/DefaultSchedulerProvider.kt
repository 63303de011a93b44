package com.quanerex.android.authchallenges.commons.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers of kotlinx.coroutines: IO for background work, Main for the UI thread. */
class DefaultSchedulerProvider : SchedulerProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun ui(): CoroutineDispatcher = Dispatchers.Main
}
