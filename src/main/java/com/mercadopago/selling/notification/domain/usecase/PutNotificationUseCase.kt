/*
 * Runs the put-notification step as a plugin loader. It reads the input from the step plugin,
 * tracks a request event, sends the put through the repository, and tracks a response event; no
 * response data is saved. A failed input or any other exception makes load return a failed Result.
 * API errors arrive as ApiExceptionWrapper and are only tracked, so load still succeeds.
 */
package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.notification.domain.model.event.NotificationRequestEvent
import com.mercadopago.selling.notification.domain.model.event.NotificationResponseEvent
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.data.plugin.putnotification.PaymentNotificationPlugin
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationStepPlugin
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import java.net.HttpURLConnection

internal class PutNotificationUseCase(
    private val getPutNotificationInputUseCase: PutNotificationStepPlugin,
    private val notificationRepository: NotificationRepository,
    private val analyticService: Analytics2
) : PluginLoader {

    override suspend fun load(): Result<Unit> = runCatching {
        // getFeatureData needs the step plugin to be a PaymentNotificationPlugin, otherwise the
        // cast throws. A failed feature Result is rethrown by getOrThrow. Either case ends load
        // before any event is tracked.
        val putNotificationInput = (getPutNotificationInputUseCase as PaymentNotificationPlugin).getFeatureData().getOrThrow()

        analyticService.track(
            NotificationRequestEvent(
                putNotificationInput.paymentId.toString(),
                "card",
                putNotificationInput.poi,
                putNotificationInput.poiType
            )
        )

        when (val apiResult = notificationRepository.putNotification(putNotificationInput)) {
            is Success2 -> {
                // Success is tracked as 201 whatever the actual response was, and the response
                // body is not used.
                analyticService.track(
                    NotificationResponseEvent(
                        "card",
                        putNotificationInput.poi,
                        putNotificationInput.poiType,
                        HttpURLConnection.HTTP_CREATED
                    )
                )
            }

            is ApiExceptionWrapper -> {
                // Codes come only from StatusError or HttpError; any other exception type yields
                // status 0 in the tracked event.
                val status = when (val apiException = apiResult.exception) {
                    is ApiException.StatusError -> apiException.code
                    is ApiException.HttpError -> apiException.code
                    else -> 0
                }

                analyticService.track(
                    NotificationResponseEvent(
                        "card",
                        putNotificationInput.poi,
                        putNotificationInput.poiType,
                        status
                    )
                )
            }
        }
    }

    companion object
}
