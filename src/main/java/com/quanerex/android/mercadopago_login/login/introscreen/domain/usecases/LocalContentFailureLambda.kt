/*
 * Sends a throwable to a flow collector as an IntroScreenResult failure, without wrapping it.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import kotlinx.coroutines.flow.FlowCollector

/** Emits the caught error as a failure result. */
class LocalContentFailureLambda {
    /**
     * Suspends until the collector accepts the failure.
     */
    suspend operator fun invoke(
        prueba: FlowCollector<IntroScreenResult>, it: Throwable
    ) = prueba.emit(IntroScreenResult.Failure(it))
}
