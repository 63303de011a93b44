/*
 * Picks the onboarding initiative for site MLC the same way as the default provider, with one
 * extra case: a seller flow of "qr" maps to the QR mpos initiative.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.onboarding.Uif
import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeRegistry

class MlcUifInitiative(
    private val sellerRepository: StatusRepo
) : UifInitiativeProvider {

    override fun getUifInitiative(): UifInitiative {
        // Branches are exact string matches, so any other value, including null or different
        // casing, falls to SELLER_MPOS_UIF.
        return when ((sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()) {
            "share_social" -> InitiativeRegistry.getInitiativeById(Uif.CHO_OFF_PAYMENT_UIF.nameValue)
            "qr" -> InitiativeRegistry.getInitiativeById(Uif.SELLER_QR_MPOS_UIF.nameValue)
            else -> InitiativeRegistry.getInitiativeById(Uif.SELLER_MPOS_UIF.nameValue)
        }
    }
}
