/*
 * Builds a new PaymentActionsNavigator on every call and hands it out typed only as
 * ModuleContract.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.navigation_framework.contracts.ModuleContract
import com.mercadopago.selling.payment.actions.PaymentActionsNavigator

internal object PaymentActionsModuleLoad1 : () -> ModuleContract {
    override fun invoke(): ModuleContract {
        return PaymentActionsNavigator()
    }
}
