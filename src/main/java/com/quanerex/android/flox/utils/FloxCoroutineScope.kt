package com.quanerex.android.flox.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A coroutine scope on the given dispatcher whose [job] a caller can cancel to stop what it
 * launched.
 */
class FloxCoroutineScope(dispatcher: CoroutineDispatcher) : CoroutineScope {

    val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext = dispatcher + job
}
