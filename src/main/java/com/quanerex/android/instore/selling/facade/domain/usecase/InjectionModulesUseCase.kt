/*
 * Assembles the fixed set of dependency-injection modules for the selling flow, covering card
 * reading, PIN, CVV, payment, transaction, signature, congrats, printing, timeout, errors and
 * financing. The shared Injector and an Android Context are passed only to the modules whose
 * constructors ask for them.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import android.content.Context
import com.mercadopago.errors_public.di.ErrorsPublicDiModule
import com.mercadopago.selling.card.reader.plugin.enterpin.di.EnterPinPluginModule
import com.mercadopago.selling.card.reader.plugin.processcard.di.ProcessCardDiModule
import com.mercadopago.selling.card.reader.plugin.readcard.di.ReadCardDiModule
import com.mercadopago.selling.card.reader.system.di.CardReaderModule
import com.mercadopago.selling.cvv.di.CardValidationValueModule
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.dynamicfinancing.di.DynamicFinancingModule
import com.mercadopago.selling.payment.di.PaymentDiModule
import com.mercadopago.selling.signature.di.SignatureModule
import com.mercadopago.selling.transaction.di.TransactionDiModule
import com.mercadopago.selling.unified.congrats.di.CongratsNavigationModule
import com.mercadopago.selling.unified.congrats.plugin.print.di.PrintPluginDiModule
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDiModule
import com.mercadopago.selling.unified.payment.di.UnifiedPaymentModule
import com.mercadopago.selling.unifiedpaymentv2.di.UnifiedPaymentV2Module
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di.GetPaymentMethodsPluginModule

class InjectionModulesUseCase(
    private val injector: Injector
) {

    /**
     * Each call builds a new read-only list of 16 fresh module instances in the order written.
     * CardValidationValueModule, PaymentDiModule and SignatureModule receive the injector, and
     * GetPaymentMethodsPluginModule and DynamicFinancingModule receive the context. Both the first
     * and second unified payment modules are always included.
     */
    fun createModules(context: Context): List<InjectorComponent> {
        return listOf(
            CardValidationValueModule(injector),
            PaymentDiModule(injector),
            TransactionDiModule(),
            UnifiedPaymentModule(),
            UnifiedPaymentV2Module(),
            SignatureModule(injector),
            EnterPinPluginModule(),
            ProcessCardDiModule(),
            CardReaderModule(),
            GetPaymentMethodsPluginModule(context),
            CongratsNavigationModule(),
            PrintPluginDiModule(),
            TimeoutDiModule(),
            ReadCardDiModule(),
            ErrorsPublicDiModule(),
            DynamicFinancingModule(context)
        )
    }
}
