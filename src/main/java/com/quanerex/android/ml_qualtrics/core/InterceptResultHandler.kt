/*
 * Wraps a caller's callback as a function object: for each result it first tracks an event through
 * QualtricsInterceptHelper.handleResult, then forwards the same result to the callback.
 */
package com.quanerex.android.ml_qualtrics.core

import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult

class InterceptResultHandler(
    val configuration: InterceptConfiguration,
    val callback: (InterceptResult) -> Unit,
    val mode: Int
) : (InterceptResult) -> Unit {
    override fun invoke(result: InterceptResult) {
        // Mode 0 comes from a reused intercept and 1 from a fresh initialization; both branches
        // run the same two steps in the same order.
        when (mode) {
            0 -> {
                QualtricsInterceptHelper.handleResult(configuration, result)
                callback.invoke(result)
            }
            else -> {
                QualtricsInterceptHelper.handleResult(configuration, result)
                callback.invoke(result)
            }
        }
    }
}
