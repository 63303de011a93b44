/*
 * Decides whether KYC is available by choosing an Ignite initiative name from the seller flow,
 * fetching that initiative and reading the result of the first entry. A failed fetch yields false.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class IsKYCAvailableUseCase(
    private val initiativeUseCase: IgniteUseCase,
    private val sellerRepository: StatusRepo
) {
    suspend fun checkAvailable(): Boolean {
        val sellerFlow = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
        // Only the exact flow "qr" selects the QR initiative, and every other value falls back to
        // the default name.
        val initiativeName = if (sellerFlow == "qr") {
            "MPOS_QR_KYC_ANDROID"
        } else {
            "MPOS_KYC_ANDROID"
        }
        val initiativeList = initiativeUseCase.fetchIgniteInitiative(initiativeName).getOrDefault(null)
        // A null list, an empty list, or a first entry whose result is not true all give false.
        // Entries after the first are ignored.
        return initiativeList?.firstOrNull()?.result == true
    }
}
