/*
 * Adapts a suspended coroutine into an error callback: it resumes with the given throwable, or
 * with a new ExecuteBuilderException when that is null.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ExecuteBuilderErrorCallback(
    private val continuation: Continuation<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = continuation.resumeWithException(
        error ?: ExecuteBuilderException("Unexpected error from ResourcesProvider")
    )
}
