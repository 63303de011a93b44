/*
 * Contract the mobile-actions domain uses to link a tokenized card to the user's account, with the
 * outcome reported as a Result.
 */
package com.quanerex.android.mobileactions.domain.repository

import com.quanerex.android.cardform.data.model.body.Features
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.mobileactions.actions.association.model.FlowType

/**
 * Associates a tokenized card with the user's account (implemented by CardAssociationRepositoryImpl).
 */
interface AssociateCardRepository {
    /**
     * A suspend function, so it is called from a coroutine; on success the Result holds the
     * AssociatedCardDM built from the card token, payment method, issuer and the site, product and
     * flow values passed with them.
     */
    suspend fun associateCard(
        publicKey: String,
        cardToken: String,
        paymentMethod: PaymentMethod,
        issuerId: String,
        siteId: String,
        featureList: Features,
        productId: String,
        flowId: String,
        flowType: FlowType
    ): Result<AssociatedCardDM>
}
