/*
 * Fetches card information for a token and reports it as a Result. It packs the token and the
 * excluded payment data into a CardInfoRequestBody and calls CardInformationApi on the IO
 * dispatcher with the flow type's string and a fixed production scope. resolveResponse turns the
 * Response into a CardInfoResponse; cancellation is rethrown and any other exception becomes a
 * failed Result.
 */
package com.quanerex.android.mobileactions.data.repository

import com.quanerex.android.cardform.base.ResolveResponseErrorType
import com.quanerex.android.cardform.base.resolveResponse
import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.data.model.CardInfoRequestBody
import com.quanerex.android.mobileactions.data.model.CardInfoResponse
import com.quanerex.android.mobileactions.data.remote.CardInformationApi
import com.quanerex.android.mobileactions.domain.repository.CardInformationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class CardInformationRepositoryImpl(
    private val service: CardInformationApi,
) : CardInformationRepository {
    override suspend fun getCardInformation(
        cardToken: String,
        excludedPayment: ExcludedPayment,
        excludedPaymentMethods: List<String?>,
        productId: String,
        flowId: String,
        flowType: FlowType
    ): Result<CardInfoResponse> {
        // excludedPaymentMethods may hold null entries, and it is passed into the body unchanged.
        val requestBody = CardInfoRequestBody(
            cardToken = cardToken,
            excludedPayment = excludedPayment,
            excludedPaymentMethods = excludedPaymentMethods
        )
        return try {
            val result = withContext(Dispatchers.IO) {
                // Unlike association, the scope here is not switched by a feature flag.
                service.getCardInfo(
                    requestBody = requestBody,
                    productId = productId,
                    flowId = flowId,
                    flowType = flowType.type,
                    scope = "production"
                ).resolveResponse(ResolveResponseErrorType.UNSPECIFIC)
            }
            Result.success(result)
        } catch (cancellationException: CancellationException) {
            // Must precede the Exception catch, because this cancellation type is itself an
            // Exception.
            throw (cancellationException)
        } catch (e: Exception) {
            // Covers both transport errors and whatever resolveResponse throws for an unsuccessful
            // response.
            Result.failure(e)
        }
    }
}
