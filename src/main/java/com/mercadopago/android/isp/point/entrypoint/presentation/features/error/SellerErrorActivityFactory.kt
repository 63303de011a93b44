/*
 * Picks which error screen activity class to launch from the seller's current flow. The
 * tap-to-phone flow gets the SoftPos screen and every other flow gets the Mpos screen.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.SoftPosViewErrorActivity
import com.mercadopago.mpos.fcu.features.error.activities.MposViewErrorActivity
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams

class SellerErrorActivityFactory(private val sellerRepository: StatusRepo) : ComponentFactory() {

    override fun create(params: ModuleParams): Class<*> {
        // Requires the StatusRepo to be a SellerFlowRepositoryImpl, or the cast throws
        // ClassCastException.
        return when ((sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()) {
            // Only an exact match of the flow constant selects SoftPos; anything else falls
            // through to Mpos.
            TAP_TO_PHONE_SELLER_FLOW -> SoftPosViewErrorActivity::class.java
            else -> MposViewErrorActivity::class.java
        }
    }

    companion object {
        private const val TAP_TO_PHONE_SELLER_FLOW = "ttp"
    }

}
