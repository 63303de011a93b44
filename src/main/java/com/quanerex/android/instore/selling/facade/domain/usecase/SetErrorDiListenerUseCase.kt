/*
 * Connects a payment error listener's go-home action to a HomeNavigator and registers that
 * navigator globally.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.model.HomeNavigator
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.model.SellingListenerHolder
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

class SetErrorDiListenerUseCase(private val injector: Injector) {
    fun setErrorListener(errorActionsListener: PaymentErrorListener) {
        // The bound reference errorActionsListener::onGoToHome captures this listener instance.
        // Registration goes straight to SellingListenerHolder, not through the injector.
        val navigator = HomeNavigator(errorActionsListener::onGoToHome, injector)
        SellingListenerHolder.register(navigator)
    }
}
