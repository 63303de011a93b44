package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import kotlinx.coroutines.flow.FlowCollector

/** Wraps the caught error in an IllegalStateException and emits it as a failure result. */
class RemoteContentFailureLambda {
    /**
     * The caught error stays reachable as the cause, but consumers see IllegalStateException, not
     * its original type.
     */
    suspend operator fun invoke(collector: FlowCollector<IntroScreenResult>, e: Throwable) =
        collector.emit(IntroScreenResult.Failure(IllegalStateException(e)))
}
