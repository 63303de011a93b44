/*
 * Turns a caught throwable into a failed Result and emits it to the given flow collector, so
 * errors reach downstream as values.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import kotlinx.coroutines.flow.FlowCollector

internal class PushNotificationResultErrorHandler(
    private val useCase: GetPushNotificationResultUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, throwable: Throwable) {
        collector.emit(Result.failure(throwable))
    }
}
