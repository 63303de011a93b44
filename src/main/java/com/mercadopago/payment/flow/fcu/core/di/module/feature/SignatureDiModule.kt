package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CheckSigningFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics

/**
 * Registers the signature analytics and the signing check action used by the flow engine; both are
 * built when requested; the signing check gets the registered Context.
 */
class SignatureDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(SignatureAnalytics::class.java).bind { sl -> SignatureAnalytics() }
        container.createBinder(CheckSigningFunctionAction::class.java).bind { sl -> CheckSigningFunctionAction(ServiceLocator.resolveWithParams(Context::class.java, null) as Context) }
    }
}
