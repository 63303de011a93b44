/*
 * Adapts a suspended coroutine into a success callback that resumes it normally with any value it
 * receives, null included.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ExecuteBuilderSuccessCallback(
    private val continuation: Continuation<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = continuation.resume(value)
}
