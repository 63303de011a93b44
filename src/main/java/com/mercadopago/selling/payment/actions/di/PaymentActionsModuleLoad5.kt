/*
 * Builds a SelectInstallmentsModule that holds the ServiceLocator object itself plus the
 * ClientInformationRepository. PaymentActionsModuleLoad8 later casts both of those fields back to
 * concrete types to choose an installments plugin.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsModule

internal object PaymentActionsModuleLoad5 : () -> SelectInstallmentsModule {
    override fun invoke(): SelectInstallmentsModule {
        return SelectInstallmentsModule(
            ServiceLocator,
            ServiceLocator.get(ClientInformationRepository::class.java)
        )
    }
}
