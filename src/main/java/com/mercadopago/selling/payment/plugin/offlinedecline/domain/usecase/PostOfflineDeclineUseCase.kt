/*
 * Builds the offline decline input, tracks a request event, sends the decline through
 * OfflineDeclineRepository, then tracks a response event carrying a status code derived from the
 * send result. Each tracking step goes through a holder that pairs an AnalyticsRepository, read
 * for feature data, with an Analytics2 that records the event. Feature data is fetched separately
 * for each event and becomes null when the fetch fails.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase

import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.model.event.OfflineDeclineRequestEvent
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.model.event.OfflineDeclineResponseEvent
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.selling.utils.extensions.orZero

class PostOfflineDeclineUseCase(
    private val offlineDeclineRepository: OfflineDeclineRepository,
    private val getOfflineDeclineInput: GetOfflineDeclineInput,
    private val trackOfflineDeclineRequest: TrackOfflineDeclineRequest,
    private val trackOfflineDeclineResponse: TrackOfflineDeclineResponse
) {
    suspend operator fun invoke() {
        // A failed or null build ends the call here, so nothing is tracked or sent.
        val input = getOfflineDeclineInput.offlineDeclinePluginRepository.buildOfflineDecline()
            .getOrNull() ?: return

        // Track request
        val requestEvent = OfflineDeclineRequestEvent(
            getFeatureData = trackOfflineDeclineRequest.trackerRepository.getFeatureData().getOrNull(),
            offlineDeclineModel = input.offlineDeclineModel,
            amount = input.amount,
            paymentMethodId = input.paymentMethodId,
            paymentMethodType = input.paymentMethodType,
            cardReaderModel = input.cardReader,
            financingCost = input.financingCost,
            cdcvmValidation = input.cdcvmValidation,
            isFallback = input.isFallback,
            installmentsScheme = input.installmentsScheme
        )
        // The request event is tracked before sending, so it is recorded even when the send
        // returns an error.
        trackOfflineDeclineRequest.analyticService.track(requestEvent)

        // Send offline decline
        val result = offlineDeclineRepository.sendOfflineDecline(input)

        // Extract status code for tracking
        val statusCode = when (result) {
            is ApiExceptionWrapper -> (result.exception as? ApiException.StatusError)?.code.orZero()
            else -> 201
        }

        // Track response
        val responseEvent = OfflineDeclineResponseEvent(
            httpStatusCode = statusCode,
            getFeatureData = trackOfflineDeclineResponse.trackerRepository.getFeatureData().getOrNull()
        )
        // Any result other than ApiExceptionWrapper is tracked as 201. A wrapped StatusError with
        // code 400 is tracked as 400, and other wrapped exceptions pass a null code to orZero. The
        // send result is used for nothing else, since invoke returns Unit.
        trackOfflineDeclineResponse.analyticService.track(responseEvent)
    }
}
