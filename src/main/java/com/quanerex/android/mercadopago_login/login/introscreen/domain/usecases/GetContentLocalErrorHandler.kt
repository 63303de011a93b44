/*
 * Emits a caught throwable as IntroScreenResult.ContentLoadFailure on the given collector, passing
 * the original exception through unwrapped.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import kotlinx.coroutines.flow.FlowCollector

class GetContentLocalErrorHandler {

    suspend fun handle(collector: FlowCollector<IntroScreenResult>, e: Throwable) {
        collector.emit(IntroScreenResult.ContentLoadFailure(e))
    }
}
