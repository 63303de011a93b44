/*
 * Wraps a result callback so that each intercept result is first tracked against the configuration
 * and then passed unchanged to the wrapped callback.
 */
package com.quanerex.android.ml_qualtrics.core

import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult

internal class EvaluateResultCallback(
    private val configuration: InterceptConfiguration,
    private val callback: (InterceptResult) -> Unit
) : (InterceptResult) -> Unit {

    override fun invoke(result: InterceptResult) {
        InterceptResultTracker.track(configuration, result)
        callback(result)
    }
}
