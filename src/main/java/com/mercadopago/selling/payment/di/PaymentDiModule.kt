/*
 * Registers the payment feature's dependencies. inject installs seven plugin modules on the
 * injector, three of which receive the injector itself. It then binds ChipReadingUtils in the
 * given container with a scope supplied by IndexedComponentFactory.
 */
package com.mercadopago.selling.payment.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.plugin.deletecardtoken.di.DeleteCardTokenDiModule
import com.mercadopago.selling.payment.plugin.invoice.di.InvoiceValidationPluginModule
import com.mercadopago.selling.payment.plugin.offlinedecline.di.OfflineDeclineDiModule
import com.mercadopago.selling.payment.plugin.postadvice.di.PostAdviceFeatureModule
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ChipReadingUtils
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentModule
import com.mercadopago.selling.payment.plugin.print.di.PrintPluginModule
import com.mercadopago.selling.payment.plugin.putcardtokens.di.PutCardTokensPluginModule

class PaymentDiModule(private val injector: Injector) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            PostPaymentModule(injector),
            PostAdviceFeatureModule(injector),
            PrintPluginModule(),
            DeleteCardTokenDiModule(),
            OfflineDeclineDiModule(),
            PutCardTokensPluginModule(injector),
            InvoiceValidationPluginModule()
        )

        // This binding goes into the container passed to inject, not into the injector used by
        // installAll above.
        container.bindingFor(ChipReadingUtils::class.java).scoped(IndexedComponentFactory(2))
    }

}
