/*
 * Handles the outcome of initialization before an intercept is evaluated. On success it asks the
 * manager to intercept; on failure it turns the failure into an error result. Either way the
 * result is tracked against the configuration before the caller's callback gets it, so tracking
 * always comes before the callback.
 */
package com.quanerex.android.ml_qualtrics.core

import com.quanerex.android.ml_qualtrics.core.manager.QualtricsInterceptor
import com.quanerex.android.ml_qualtrics.core.manager.QualtricsManager
import com.quanerex.android.ml_qualtrics.core.model.InitializationFailure
import com.quanerex.android.ml_qualtrics.core.model.InitializationSuccess
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptInitialization
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult

internal class EvaluateInitializationCallback(
    private val qualtrics: QualtricsManager,
    private val configuration: InterceptConfiguration,
    private val callback: (InterceptResult) -> Unit
) : (InterceptInitialization) -> Unit {

    override fun invoke(initialization: InterceptInitialization) {
        // The success branch needs the manager to also implement QualtricsInterceptor, or the cast
        // throws a ClassCastException.
        when (initialization) {
            is InitializationSuccess -> (qualtrics as QualtricsInterceptor)
                .intercept { result ->
                    InterceptResultTracker.track(configuration, result)
                    callback(result)
                }
            is InitializationFailure -> {
                val error = initialization.result().asError
                InterceptResultTracker.track(configuration, error)
                callback(error)
            }
        }
    }
}
