/*
 * Picks the onboarding initiative for sites other than MLC from the seller flow: "share_social"
 * gets the payment-link initiative, and every other value, null included, gets the mpos seller
 * one.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.onboarding.Uif
import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeRegistry

class DefaultUifInitiative(
    private val sellerRepository: StatusRepo
) : UifInitiativeProvider {

    override fun getUifInitiative(): UifInitiative {
        // The cast throws ClassCastException unless the repository is a SellerFlowRepositoryImpl.
        return when ((sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()) {
            "share_social" -> InitiativeRegistry.getInitiativeById(Uif.CHO_OFF_PAYMENT_UIF.nameValue)
            else -> InitiativeRegistry.getInitiativeById(Uif.SELLER_MPOS_UIF.nameValue)
        }
    }
}
