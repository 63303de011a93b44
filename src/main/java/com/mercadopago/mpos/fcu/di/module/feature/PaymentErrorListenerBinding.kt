/*
 * Binds PaymentErrorListener to a DoPaymentListener, so a request for the error listener yields
 * the do-payment implementation. The Context, the flow navigator and the flow state repository are
 * resolved when the binding runs, and an Activity is supplied through a lambda.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.app.Activity
import android.content.Context
import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.features.do_payment.listener.DoPaymentListener
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

object PaymentErrorListenerBinding : (DiScope) -> PaymentErrorListener {
    override fun invoke(hub: DiScope): PaymentErrorListener =
        DoPaymentListener(
            DiContainer.resolver.resolve(Context::class.java, null) as Context,
            DiContainer.resolver.resolve(FlowNavigator::class.java, null) as FlowNavigator,
            DiContainer.resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository,
            activityProvider = {
                val sessionRepo = DiContainer.resolver.resolve(SessionRepository::class.java, null) as SessionRepository
                ReadCardActivityFactory(sessionRepo).create().newInstance() as Activity
            }
        )
}
