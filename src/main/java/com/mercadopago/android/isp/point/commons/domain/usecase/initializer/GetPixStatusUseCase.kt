/*
 * Decides whether to fetch the seller's Pix status and, when KYC is available, reports the
 * status's compliance as an analytics event. The invoke method asks the KYC use case first, then
 * checks the session info, and reads the seller flow only when KYC is available, because &&
 * short-circuits. If the gate passes, the status is fetched from the Pix repository and a failure
 * is turned into null. The tracking call happens before the result is returned.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixStatus
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * Holds no state of its own beyond the injected repositories and use cases, so each call re-reads
 * session, flow and status.
 */
class GetPixStatusUseCase(
    private val qRPixV2SellerRepository: PixRepository,
    private val sessionRepository: SessionInfoSource,
    private val sellerRepository: StatusRepo,
    private val isKYCAvailableUseCase: IsKYCAvailableUseCase,
    private val analytics: KycTrackingUseCase,
) {
    /**
     * Returns null when the gate is false or the fetch fails. Because && binds tighter than ||,
     * the status is fetched when the isMLB check holds and either KYC is unavailable or the seller
     * flow is "qr".
     */
    suspend operator fun invoke(): PixStatus? =
        isKYCAvailableUseCase.checkAvailable().let { kycAvailable ->
            (isMLB(sessionRepository.getSessionInfo()) &&
                    (kycAvailable &&
                            sellerRepository.getSellerFlow() == "qr" ||
                            kycAvailable.not()))
                .takeIf { it }
                ?.let {
                    // The also block runs on success and on failure alike. For example, if KYC is
                    // available, the flow is "qr" and the fetch fails, invoke returns null but
                    // still tracks is_compliant as true.
                    qRPixV2SellerRepository
                        .getPixStatus()
                        .getOrDefault(null)
                        .also { pixStatus ->

                            if (kycAvailable) {
                                // A missing status is tracked as compliant
                                val isCompliant = pixStatus?.compliant ?: true
                                // The path and event data are set on the analytics use case before
                                // trackApp is called.
                                analytics.setPath("kyc/status")
                                // A new EventData is built for each tracked call.
                                val eventData = EventData()
                                eventData.set("initiative", INITIATIVE)
                                eventData.set("is_compliant", isCompliant)
                                analytics.setEventData(eventData)
                                analytics.trackApp()
                            }
                        }
                }
        }

    private companion object {
        /**
         * Sent as the "initiative" value of every KYC status event.
         */
        private const val INITIATIVE = "seller-qr-mpos"
    }
}
