/*
 * Sends a card association request and reports its outcome as a Result. It builds an
 * AssociatedCardBody from the caller's card, payment, issuer, site and feature data plus the
 * device id fixed at construction, then calls CardAssociationApi on the IO dispatcher. A feature
 * flag chooses the scope header, and whether publicKey has a value chooses the public-key or
 * authenticated endpoint. The Response is turned into an AssociatedCardDM by resolveResponse, and
 * cancellation is rethrown while every other exception becomes a failed Result.
 */
package com.quanerex.android.mobileactions.data.repository

import com.quanerex.android.cardform.base.ResolveResponseErrorType
import com.quanerex.android.cardform.base.resolveResponse
import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.body.Features
import com.quanerex.android.cardform.data.model.body.IssuerBody
import com.quanerex.android.cardform.data.model.body.PaymentMethodBody
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.data.remote.CardAssociationApi
import com.quanerex.android.mobileactions.domain.repository.AssociateCardRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * deviceId is set once per instance and copied into every request body this repository builds.
 */
internal class CardAssociationRepositoryImpl(
    private val service: CardAssociationApi,
    private val deviceId: String
) : AssociateCardRepository {

    override suspend fun associateCard(
        publicKey: String,
        cardToken: String,
        paymentMethod: PaymentMethod,
        issuerId: String,
        siteId: String,
        featureList: Features,
        productId: String,
        flowId: String,
        flowType: FlowType
    ): Result<AssociatedCardDM> {
        // Only paymentMethodId and paymentTypeId are taken from paymentMethod; the rest of it is
        // not sent.
        val requestBody = AssociatedCardBody(
            cardToken = cardToken,
            paymentMethod = PaymentMethodBody(paymentMethod.paymentMethodId, paymentMethod.paymentTypeId),
            issuer = IssuerBody(issuerId),
            features = featureList,
            site = siteId,
            deviceId = deviceId
        )

        return try {
            val result = withContext(Dispatchers.IO) {
                // The flag is read on every call, so a change applies to the next association:
                // enabled gives the scope production-card-registration, otherwise production.
                val scopeFeatureFlag = if (FeatureFlagChecker.isFeatureEnabled(
                        "ccap_card_form_associate_new_scope",
                        false
                    )
                ) {
                    "production-card-registration"
                } else {
                    "production"
                }
                // The if/else is one expression, so the resolveResponse call after it applies to
                // whichever endpoint ran.
                if (publicKey.hasValue()) {
                    service.saveCardWithPublicKey(
                        associatedCardBody = requestBody,
                        publicKey = publicKey,
                        productId = productId,
                        flowId = flowId,
                        flowType = flowType.type,
                        scope = scopeFeatureFlag
                    )
                } else {
                    // resolveResponse runs inside withContext, so anything it throws for a bad
                    // response reaches the catch blocks below.
                    service.saveCard(
                        associatedCardBody = requestBody,
                        productId = productId,
                        flowId = flowId,
                        flowType = flowType.type,
                        scope = scopeFeatureFlag
                    )
                }.resolveResponse(ResolveResponseErrorType.UNSPECIFIC)
            }
            Result.success(result)
        } catch (cancellationException: CancellationException) {
            // java.util.concurrent.CancellationException is a subclass of Exception, so this catch
            // must stay before the general one or coroutine cancellation would be swallowed into a
            // failed Result.
            throw (cancellationException)
        } catch (e: Exception) {
            // Network errors and errors raised by resolveResponse both end up here as
            // Result.failure.
            Result.failure(e)
        }
    }
}
