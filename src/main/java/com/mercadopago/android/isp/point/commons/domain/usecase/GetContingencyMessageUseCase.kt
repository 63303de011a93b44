/*
 * Picks an ExtraTrackingScreen by combining a remote initiative flag with the seller's current
 * flow. The initiative is fetched first and its first entry's result becomes the flag. The seller
 * flow is then read from the repository, which must be a SellerFlowRepositoryImpl at runtime.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen.ExtraTrackingScreen
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetContingencyMessageUseCase(
    val sellerRepository: StatusRepo,
    val initiativeUseCase: IgniteUseCase,
) {

    // The screen depends on whether the merchant engine initiative is on and on the seller flow.
    suspend operator fun invoke(): ExtraTrackingScreen? {
        val response = initiativeUseCase.fetchIgniteInitiative("MPOS_NEW_MERCH_ENGINE")
        // A null response value, an empty list or a null result all leave flag null, and the else
        // branch treats that the same as false.
        val flag = response.getOrDefault(null)?.firstOrNull()?.result
        // The cast throws ClassCastException if any other StatusRepo implementation is passed in.
        val sellerFlow = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
        return when (flag) {
            true -> {
                when (sellerFlow) {
                    "point" -> ExtraTrackingScreen.CalculatorPointTracking
                    "ttp" -> ExtraTrackingScreen.DefaultTracking
                    "qr" -> ExtraTrackingScreen.CalculatorQrTracking
                    else -> null
                }
            }
            else -> {
                // Without the flag, "ttp" and unknown flows give null; for example, flag null with
                // flow "qr" gives SelectCardTracking.
                when (sellerFlow) {
                    "qr" -> ExtraTrackingScreen.SelectCardTracking
                    "point" -> ExtraTrackingScreen.SoftposHomeTracking
                    else -> null
                }
            }
        }
    }

}
