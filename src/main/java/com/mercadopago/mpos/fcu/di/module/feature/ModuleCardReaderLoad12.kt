/*
 * Assembles a SellingFrameworkStarter from three collaborators fetched from DiContainer's service
 * locator: the resolver type that ModuleCardReaderLoad14 builds, the selling flow type that
 * ModuleCardReaderLoad9 builds, and the FlowStateRepository. A new starter is built on every
 * invoke, so each call repeats all three lookups.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.CardReaderSellingFlow
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkResolver
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkStarter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad12 :
    Function1<DiScope, SellingFrameworkStarter> {
    override operator fun invoke(scope: DiScope): SellingFrameworkStarter {
        val serviceLocator = DiContainer.serviceLocator
        val sellingFrameworkResolver = serviceLocator.get(SellingFrameworkResolver::class.java, null)
        val cardReaderSellingFlow = serviceLocator.get(CardReaderSellingFlow::class.java, null)
        val engineRepository = serviceLocator.get(FlowStateRepository::class.java, null)
        // Arguments are positional and follow the lookup order: resolver, selling flow, then the
        // FlowStateRepository held as engineRepository.
        return SellingFrameworkStarter(
            sellingFrameworkResolver,
            cardReaderSellingFlow,
            engineRepository
        )
    }
}
