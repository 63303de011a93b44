/*
 * Picks the onboarding initiative from the seller flow string and looks it up in
 * InitiativeRegistry by the matching Uif name.
 */
package com.mercadopago.android.isp.point.commons.repositories.uif

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.onboarding.Uif
import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.IUifInitiativeProvider
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeRegistry

class UifInitiativeProvider(
    private val sellerRepository: StatusRepo
) : IUifInitiativeProvider {
    override fun getUifInitiative(): UifInitiative {
        // The repository is cast to SellerFlowRepositoryImpl, so any other StatusRepo throws
        // ClassCastException. The match is exact and case-sensitive. For example, "qr" gives
        // SELLER_QR_MPOS_UIF, "QR" or null falls to SELLER_MPOS_UIF, and "share_social" gives
        // CHO_OFF_PAYMENT_UIF.
        return when {
            (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "share_social" -> {
                InitiativeRegistry.getInitiativeById(
                    Uif.CHO_OFF_PAYMENT_UIF.nameValue
                )
            }

            (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "qr" -> {
                InitiativeRegistry.getInitiativeById(
                    Uif.SELLER_QR_MPOS_UIF.nameValue
                )
            }

            else -> {
                InitiativeRegistry.getInitiativeById(
                    Uif.SELLER_MPOS_UIF.nameValue
                )
            }
        }
    }
}
