/*
 * Runs the post-notification step as a plugin loader. It gets the input, tracks a request event,
 * posts the notification through the repository, then tracks a response event with a status code.
 * On success, the returned data is saved as the suggestion model in the shared selling data.
 * Exceptions, including a failed input Result, make load return a failed Result. API errors come
 * back as ApiExceptionWrapper values and are only tracked, so load still succeeds.
 */
package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.SuggestionModel2
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.notification.domain.model.event.NotificationRequestEvent
import com.mercadopago.selling.notification.domain.model.event.NotificationResponseEvent
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import java.net.HttpURLConnection

class PostNotificationUseCase(
    private val getPostNotificationInputUseCase: GetPostNotificationInputUseCase,
    private val saveSuggestionModelUseCase: SaveSuggestionModelUseCase,
    private val notificationRepository: NotificationRepository,
    private val analyticService: Analytics2
) : PluginLoader {

    override suspend fun load(): Result<Unit> = runCatching {
        // getOrThrow rethrows the input failure, so nothing is tracked or sent when a required
        // field is missing.
        val postNotificationInput = getPostNotificationInputUseCase.getPostNotificationInput().getOrThrow()

        analyticService.track(
            NotificationRequestEvent(
                postNotificationInput.paymentId.toString(),
                "card",
                postNotificationInput.poi,
                postNotificationInput.poiType
            )
        )

        when (val apiResult = notificationRepository.postNotification(postNotificationInput)) {
            is Success2 -> {
                // A success is always tracked with status 201 (HTTP_CREATED); the real response
                // code is not read.
                analyticService.track(
                    NotificationResponseEvent(
                        "card",
                        postNotificationInput.poi,
                        postNotificationInput.poiType,
                        HttpURLConnection.HTTP_CREATED
                    )
                )
                // The response data must be a SuggestionModel2. Otherwise the cast throws, and
                // load fails after the success event has already been tracked.
                saveSuggestionModelUseCase.saveSuggestion(apiResult.data as SuggestionModel2)
            }

            is ApiExceptionWrapper -> {
                // Only StatusError and HttpError carry a code; any other ApiException is tracked
                // with status 0.
                val status = when (val apiException = apiResult.exception) {
                    is ApiException.StatusError -> apiException.code
                    is ApiException.HttpError -> apiException.code
                    else -> 0
                }

                analyticService.track(
                    NotificationResponseEvent(
                        "card",
                        postNotificationInput.poi,
                        postNotificationInput.poiType,
                        status
                    )
                )
            }
        }
    }

    companion object
}
