package com.quanerex.android.authsocialaccount.socialaccount.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers of the social-account screens: IO for the service calls, Main for the UI. */
class SchedulerProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun ui(): CoroutineDispatcher = Dispatchers.Main
}
