/*
 * Checks the wait time for a QR push-notification result, sends any failure into a channel-backed
 * flow as a failed Result, then suspends until the channel closes.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import com.mercadopago.selling.qr.domain.model.ResultMethodSelection
import com.mercadopago.selling.qr.domain.model.exception.mqtt.InvalidQrMqttTimeoutException
import com.mercadopago.selling.qr.domain.model.exception.mqtt.MissingTimeoutException
import com.mercadopago.selling.qr.domain.model.exception.mqtt.MqttNotEnabledException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PushNotificationResultProducer(
    private val useCase: GetPushNotificationResultUseCase,
    private val waitTime: Long?,
    private val externalReference: String,
    private val orderId: String
) {
    suspend operator fun invoke(producerScope: ProducerScope<Result<Any?>>) {
        // A null wait time gives MissingTimeoutException, and zero or a negative value such as -5
        // gives InvalidQrMqttTimeoutException carrying that value.
        val validation: Result<ResultMethodSelection> = when {
            waitTime == null -> Result.failure(MissingTimeoutException())
            waitTime <= 0L -> Result.failure(InvalidQrMqttTimeoutException(waitTime))
            // MQTT is not enabled, so a valid wait time fails as well
            else -> Result.failure(MqttNotEnabledException())
        }
        // trySend offers the failure once without suspending.
        validation.exceptionOrNull()?.let { exception ->
            producerScope.trySend(Result.failure(exception))
        }
        validation.map { selection ->
            producerScope.trySend(selection.method.getResult())
        }
        // Keeps the producer suspended until the channel is closed or collection is cancelled.
        producerScope.awaitClose { }
    }
}
