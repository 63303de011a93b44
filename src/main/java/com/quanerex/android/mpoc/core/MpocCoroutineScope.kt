/*
 * Holds a lazily created supervisor scope and records each job launched into it, so a caller can
 * wait for outstanding work and then tear the scope down. A launch after cancelAndWait builds a
 * fresh scope.
 */
package com.quanerex.android.mpoc.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class MpocCoroutineScope {

    private var scope: CoroutineScope? = null
    private val jobs: MutableList<Job> = arrayListOf()

    fun launch(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
        // The scope is rebuilt when none exists or the previous one was cancelled. SupervisorJob
        // keeps one failing child from cancelling its siblings.
        if (scope == null || !scope!!.isActive) {
            scope = CoroutineScope(SupervisorJob())
        }
        scope?.let {
            jobs += it.launch(dispatcher, block = block)
        }
    }

    suspend fun cancelAndWait() {
        // Waits for every recorded job before cancelling, so running work is not cut short.
        jobs.joinAll()
        scope?.cancel()
        scope = null
        jobs.clear()
    }
}
