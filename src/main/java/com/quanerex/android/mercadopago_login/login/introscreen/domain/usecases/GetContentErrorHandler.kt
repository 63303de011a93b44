/*
 * Turns a failure caught while collecting content into a ContentFailure result emitted downstream,
 * so errors reach collectors as values.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.GetContentResult
import kotlinx.coroutines.flow.FlowCollector

class GetContentErrorHandler {

    suspend fun handle(collector: FlowCollector<GetContentResult>, e: Throwable) {
        collector.emit(GetContentResult.ContentFailure(e))
    }
}
