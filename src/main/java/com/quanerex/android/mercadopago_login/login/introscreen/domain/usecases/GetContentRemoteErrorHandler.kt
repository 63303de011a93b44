/*
 * Reports a remote failure as ContentLoadFailure, wrapping the caught throwable in an
 * IllegalStateException whose cause is the original error.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import kotlinx.coroutines.flow.FlowCollector

class GetContentRemoteErrorHandler {

    suspend fun handle(collector: FlowCollector<IntroScreenResult>, e: Throwable) {
        collector.emit(IntroScreenResult.ContentLoadFailure(IllegalStateException(e)))
    }
}
