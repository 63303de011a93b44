/*
 * Posts the KYC UIF request with the supplied headers and returns its response unchanged. When the
 * X-KYC-Initiative-ID header names one of the two seller initiatives and the repository has
 * tracking enabled, it first sends a kyc/status event built from the initiative and the body's
 * compliance flag. Tracking only reads the response and does not alter what is returned.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.core.vo.UifResponse
import com.mercadopago.payment.flow.fcu.module.onboarding.Uif
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import retrofit2.Response

internal class GetUifCall(
    private val repository: OnboardingRepositoryImpl,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): Response<UifResponse> {
        val response = repository.kycUifService.postKycUif(headers)

        val initiative = headers["X-KYC-Initiative-ID"]

        val isCompliant = response.body()?.isInitiativeCompliant

        // Track the KYC compliance status for the seller initiatives
        if (initiative != null && isKycInitiative(initiative) && repository.trackingEnabled) {
            // A missing body or a missing flag is recorded as compliant, so an empty or failed
            // response never tracks as non-compliant.
            EventData(hashMapOf<String, Any?>("initiative" to initiative)).also { eventData ->
                eventData.set("is_compliant", isCompliant ?: true)
            }.also {
                // The shared tracker is changed in place, so its path and event data must be set
                // before trackApp is called.
                repository.tracker.also { tracker ->
                    tracker.path = "kyc/status"
                    tracker.eventData = it
                    tracker.trackApp()
                }
            }
        }

        return response
    }

    private fun isKycInitiative(initiativeId: String) =
        initiativeId == Uif.SELLER_MPOS_UIF.nameValue || initiativeId == Uif.SELLER_QR_MPOS_UIF.nameValue
}
