/*
 * Supplies the DI container with the signature screen's analytics action through a factory that
 * takes a scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalyticsAction

/**
 * Creates the signature screen's analytics action.
 */
internal object SignatureAnalyticsFactory : (DiScope) -> SignatureAnalyticsAction {
    /**
     * Each call builds a new action, and the scope is not used.
     */
    override fun invoke(params: DiScope) = SignatureAnalyticsAction()
}
