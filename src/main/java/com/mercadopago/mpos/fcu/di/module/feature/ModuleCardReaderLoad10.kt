/*
 * Creates a new SellingFrameworkEnabledChecker each time it is invoked, wiring it to the
 * DomainIgniteUseCase held by the global DiContainer service locator; ModuleCardReaderLoad14 later
 * looks up this checker type to assemble a SellingFrameworkResolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkEnabledChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad10 :
    Function1<DiScope, SellingFrameworkEnabledChecker> {
    override operator fun invoke(scope: DiScope): SellingFrameworkEnabledChecker {
        return SellingFrameworkEnabledChecker(
            DiContainer.serviceLocator.get(DomainIgniteUseCase::class.java, null)
        )
    }
}
