/*
 * Sends a Result failure describing a missing or bad timeout into a producer channel, and emits
 * failures to a flow collector.
 */
package com.mercadopago.selling.qr.domain.usecase.get

import com.mercadopago.selling.qr.domain.model.exception.mqtt.InvalidQrMqttTimeoutException
import com.mercadopago.selling.qr.domain.model.exception.mqtt.MissingTimeoutException
import com.mercadopago.selling.qr.domain.model.exception.mqtt.MqttNotEnabledException
import com.mercadopago.selling.qr.domain.model.PushNotificationConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProducerScope<Result<Any?>>.pushNotificationResult(waitTime: Long?) {
    // A null time gives MissingTimeoutException; 0 or -5 gives InvalidQrMqttTimeoutException
    // carrying that value; any positive time, such as 3000, gives MqttNotEnabledException.
    when {
        waitTime == null -> Result.failure<PushNotificationConfig>(MissingTimeoutException())
        waitTime <= 0 -> Result.failure<PushNotificationConfig>(InvalidQrMqttTimeoutException(waitTime))
        else -> Result.failure<PushNotificationConfig>(MqttNotEnabledException())
    }.onFailure {
        // trySend never suspends, so on a closed or full channel the failure is dropped rather
        // than thrown.
        this.trySend(Result.failure(it))
    }.onSuccess { mqttConfig ->
        mqttConfig.method
            .execute()
            .also {
                trySend(it)
            }
    }
    // Keeps the producer suspended until the channel closes or the collector cancels.
    awaitClose { }
}

internal suspend fun <T> FlowCollector<Result<T>>.emitFailure(exception: Throwable) {
    return emit(Result.failure(exception))
}
