/*
 * Creates a payment method selection model around the Android Context held by the shared service
 * locator, so a Context must be registered before this factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.PaymentMethodSelectionModel

/**
 * Builds the payment method selection model from the registered context.
 */
internal object ModulePaymentMethodsLoad2 : (DiScope) -> PaymentMethodSelectionModel {
    override fun invoke(it: DiScope) =
            PaymentMethodSelectionModel(DiContainer.serviceLocator.get(Context::class.java, null) as Context)

}
