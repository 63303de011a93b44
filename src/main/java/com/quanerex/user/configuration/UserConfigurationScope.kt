/*
 * Coroutine scope that carries a name, a dispatcher and a ScopeExceptionHandler that reports
 * failures under that name.
 */
package com.quanerex.user.configuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import kotlin.coroutines.CoroutineContext

internal class UserConfigurationScope(
    val name: String = "TrackableCoroutineScope",
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {

    val exceptionHandler = ScopeExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * The getter runs on every access, so each launch gets a new SupervisorJob as its parent, and
     * one failing coroutine does not cancel others.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + SupervisorJob() + exceptionHandler

}
