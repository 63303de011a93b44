/*
 * Reads a remote ignite initiative and reduces it to a Boolean flag, so any failed fetch or
 * missing entry counts as disabled.
 */
package com.mercadopago.mpos.fcu.features.cardreader.sellingframework

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class IsUnifiedPaymentV2EnabledUseCase(private val igniteUseCase: IgniteUseCase) {

    suspend operator fun invoke(): Boolean {
        // A failed fetch falls back to null, and only the first initiative in the returned list is
        // considered.
        val igniteConfig: IgniteInitiative? = igniteUseCase.fetchIgniteInitiative(SELLING_FRAMEWORK_UNIFIED_PAYMENTS_V2_KEY)
            .getOrDefault(null)?.firstOrNull()
        // A null config or a null result both yield false, so only an explicit true enables the
        // feature.
        return igniteConfig?.result == true
    }

    companion object {
        const val SELLING_FRAMEWORK_UNIFIED_PAYMENTS_V2_KEY = "SELLING_FRAMEWORK_UNIFIED_PAYMENTS_V2_MPOS_ANDROID"
    }
}
