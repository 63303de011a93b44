package com.quanerex.android.mobileactions.domain.usecase

import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.cardform.tracks.TrackerData
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.actions.cardinfo.model.CardInformation
import com.quanerex.android.mobileactions.di.MobileActionsDependencies
import com.quanerex.android.mobileactions.domain.repository.CardInformationRepository
import com.quanerex.android.mobileactions.track.NetworkingTracker
import java.util.concurrent.CancellationException

/**
 * A use case class for retrieving card information of a user.
 *
 * This class handles the business logic for fetching card information by interacting with a repository and converting the response to a domain model. It also includes tracking support.
 *
 * @property repository A repository for retrieving card information.
 */
class GetCardInformationUseCase(private val repository: CardInformationRepository) {
    /**
     * Retrieves card information based on the provided parameters.
     *
     * @param cardId ID of the card for which information is being fetched.
     * @param excludedPayment Payment exclusions for this card.
     * @param excludedPaymentTypes List of excluded payment types for this card.
     * @param productId ID for this product or service.
     * @param flowId ID of where this action takes place within the flow.
     * @param flowType Type of flow that this action occurs within.
     * @return A result containing the CardInformation object on success or an exception on failure.
     */
    suspend fun execute(
        cardId: String,
        excludedPayment: ExcludedPayment,
        excludedPaymentTypes: List<String>,
        productId: String,
        flowId: String,
        flowType: FlowType
    ): Result<CardInformation> {
        // Throws instead of returning a failed Result when init() has not run.
        val dependencies = MobileActionsDependencies.instance
            ?: throw IllegalStateException("Dependencies not initialized. Call init() first.")
        val tracker: NetworkingTracker = dependencies.tracker
        // Updated before the request so that networking events raised during it are tagged with
        // this flow and product. The session ID is kept.
        tracker.flowData = TrackerData(flowId = flowId, sessionId = tracker.flowData.sessionId, productId = productId)

        val response = repository.getCardInformation(
            cardId,
            excludedPayment,
            excludedPaymentTypes,
            productId,
            flowId,
            flowType,
        )
        val cardInfoResponse = response.getOrNull()
        // Conversion errors become a failed result; cancellation is rethrown.
        return if (cardInfoResponse != null) {
            try {
                Result.success(cardInfoResponse.toCardInformation())
            } catch (e: CancellationException) {
                // Keeps coroutine cancellation propagating instead of turning it into a failed
                // result.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // Reached only when no value came back. If the Result also holds no exception, this
            // throws instead of returning.
            Result.failure(response.exceptionOrNull() ?: throw IllegalStateException("Unreachable state"))
        }
    }
}
