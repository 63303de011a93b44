package com.quanerex.android.mobileactions.domain.usecase

import com.quanerex.android.cardform.data.model.body.Features
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.cardform.tracks.TrackerData
import com.quanerex.android.mobileactions.actions.association.model.AssociatedCard
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.di.MobileActionsDependencies
import com.quanerex.android.mobileactions.domain.repository.AssociateCardRepository
import com.quanerex.android.mobileactions.track.NetworkingTracker
import java.util.concurrent.CancellationException

/**
 * A use case class for associating card information with a user account.
 *
 * This class handles the business logic for associating card details by interacting with a repository and converting the response to a domain model. It also includes tracking support.
 *
 * @property repository A repository for associating card information.
 */
class AssociateCardUseCase(private val repository: AssociateCardRepository) {

    /**
     * Associates a card with a user account.
     *
     * @param cardId Identifier of the card being associated.
     * @param cardToken Token assigned to the card.
     * @param paymentMethodModel Information about the payment method.
     * @param siteId Identifier of the site where the association is taking place.
     * @param language Preferred language.
     * @param cvvRequired Whether CVV is required or not.
     * @param pinRequired Whether PIN is required or not.
     * @param productId Identifier for this product or service.
     * @param flowId Identifier of where this action takes place within the flow.
     * @param flowType Type of flow that this action occurs within.
     * @return A result containing the AssociatedCard object on success or an exception on failure.
     */
    suspend fun execute(
        cardId: String,
        cardToken: String,
        paymentMethodModel: PaymentMethod,
        siteId: String,
        language: String,
        cvvRequired: Boolean,
        pinRequired: Boolean,
        productId: String,
        flowId: String,
        flowType: FlowType,
    ): Result<AssociatedCard> {
        // Missing dependencies throw here instead of returning a failed Result, so the caller must
        // run init() before calling this.
        val dependencies = MobileActionsDependencies.instance
            ?: throw IllegalStateException("Dependencies not initialized. Call init() first.")
        val tracker: NetworkingTracker = dependencies.tracker
        // Set before the request so that network events fired during it carry this flow and
        // product IDs. The session ID is carried over from the current value.
        tracker.flowData =
                TrackerData(flowId = flowId, sessionId = tracker.flowData.sessionId, productId = productId)
        // SMS after authorization is always sent as disabled from this use case.
        val features = Features(
            isCvvRequired = cvvRequired,
            isPinRequired = pinRequired,
            isAskIssuerPinRequired = cvvRequired,
            isSmsAfterAuthorizationActive = false,
        )
        val paymentMethod = paymentMethodModel

        val response = repository.associateCard(cardId, cardToken, paymentMethod, siteId, language,features,
            productId, flowId, flowType)
        val associatedCardResponse = response.getOrNull()
        // Conversion errors become a failed result; cancellation is rethrown.
        return if (associatedCardResponse != null) {
            try {
                Result.success(associatedCardResponse.toAssociatedCard())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // getOrNull returned null, so a held failure is expected. If none is held, this throws
            // rather than returning a Result.
            Result.failure(response.exceptionOrNull() ?: throw IllegalStateException("Unreachable state"))
        }
    }
}
