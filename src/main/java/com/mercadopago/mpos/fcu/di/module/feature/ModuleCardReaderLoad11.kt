/*
 * Creates a SellingFrameworkConfigProvider on every invoke from the DomainIgniteUseCase found in
 * DiContainer's service locator, the same type ModuleCardReaderLoad10 passes to the enabled
 * checker; ModuleCardReaderLoad14 looks up this provider type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkConfigProvider
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad11 :
    Function1<DiScope, SellingFrameworkConfigProvider> {
    override operator fun invoke(scope: DiScope): SellingFrameworkConfigProvider {
        return SellingFrameworkConfigProvider(
            DiContainer.serviceLocator.get(DomainIgniteUseCase::class.java, null)
        )
    }
}
