/*
 * Builds the refund entry-point presenter from a BridgeParameter taken from the caller's scope and
 * does not touch the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.entrypoint.refund.presenter.PointRefundOperationEntryPointPresenter
import com.mercadopago.payment.flow.fcu.module.refund.vo.BridgeParameter
import com.mercadopago.payment.flow.fcu.di.DiScope

object RefundEntryPointPresenterProvider : (DiScope) -> PointRefundOperationEntryPointPresenter {
    override fun invoke(params: DiScope): PointRefundOperationEntryPointPresenter {
        // Prefer an exact type match, then fall back to any subtype.
        val instance = params.instances.firstOrNull { it != null && it.javaClass == BridgeParameter::class.java }
            ?: params.instances.firstOrNull { it != null && BridgeParameter::class.java.isAssignableFrom(it.javaClass) }
        // If no element of params.instances is a BridgeParameter, both searches return null and
        // the presenter gets a null bridgeParameter. Null entries in the list are skipped by both
        // searches.
        val bridgeParameter = instance as? BridgeParameter
        return PointRefundOperationEntryPointPresenter(
            bridgeParameter = bridgeParameter
        )
    }
}
