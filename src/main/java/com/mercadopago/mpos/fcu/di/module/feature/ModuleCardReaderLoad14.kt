/*
 * Wires the SellingFrameworkResolver that ModuleCardReaderLoad12 and ModuleCardReaderLoad17 both
 * look up. Each invoke pulls the enabled checker and config provider types produced by
 * ModuleCardReaderLoad10 and ModuleCardReaderLoad11, plus a CheckPaymentFlowUseCase, from
 * DiContainer's service locator. It then constructs a new resolver from these three collaborators.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkConfigProvider
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkEnabledChecker
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkResolver
import com.mercadopago.mpos.fcu.features.do_payment.usecase.CheckPaymentFlowUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad14 :
    Function1<DiScope, SellingFrameworkResolver> {
    override operator fun invoke(scope: DiScope): SellingFrameworkResolver {
        val serviceLocator = DiContainer.serviceLocator
        val sellingFrameworkEnabledChecker = serviceLocator.get(SellingFrameworkEnabledChecker::class.java, null)
        val sellingFrameworkConfigProvider = serviceLocator.get(SellingFrameworkConfigProvider::class.java, null)
        val checkPaymentFlowUseCase = serviceLocator.get(CheckPaymentFlowUseCase::class.java, null)
        // Constructor arguments are positional and match the lookup order: the checker, then the
        // config provider, then the payment flow use case.
        return SellingFrameworkResolver(
            sellingFrameworkEnabledChecker,
            sellingFrameworkConfigProvider,
            checkPaymentFlowUseCase
        )
    }
}
