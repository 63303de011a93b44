/*
 * Creates the mpos point refund presenter from an optional PresencialRefund found in the caller's
 * scope plus five dependencies from the service locator. The refund value is the only thing read
 * from the scope; everything else comes from DiContainer with a null scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.features.refund.model.RefundModel
import com.mercadopago.mpos.fcu.features.refund.presenter.MposPointRefundOperationPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics

object MposRefundPresenterProvider : (DiScope) -> MposPointRefundOperationPresenter {

    override fun invoke(params: DiScope): MposPointRefundOperationPresenter {
        // Prefer an exact type match, then fall back to any subtype.
        val instance = params.instances.firstOrNull { it != null && it.javaClass == PresencialRefund::class.java }
            ?: params.instances.firstOrNull { it != null && PresencialRefund::class.java.isAssignableFrom(it.javaClass) }
        // Both searches already check the type, so the safe cast only matters when neither finds
        // anything: then instance is null and the presenter gets a null presencialRefund instead
        // of the call failing. Example: if instances holds a subclass object first and an object
        // of exactly PresencialRefund later, the later one is chosen.
        val presencialRefund = instance as? PresencialRefund
        val serviceLocator: ServiceLocator = DiContainer.serviceLocator
        // Two different FlowStateRepository types are injected: engineRepository gets the engine
        // one, written with its full package name, and flowStateRepository gets the mpos one
        // imported at the top.
        return MposPointRefundOperationPresenter(
            presencialRefund = presencialRefund,
            refundModel = serviceLocator.get(RefundModel::class.java, null),
            flowController = serviceLocator.get(FlowNavigator::class.java, null),
            engineRepository = serviceLocator.get(com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository::class.java, null),
            analysts = serviceLocator.get(RefundAnalytics::class.java, null),
            flowStateRepository = serviceLocator.get(FlowStateRepository::class.java, null)
        )
    }
}
