/*
 * Wraps the ReaderRepository found in DiContainer's service locator in a newly created
 * ReaderInfoUseCase each time invoke is called; no other dependency is looked up.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.ReaderRepository
import com.mercadopago.mpos.fcu.domain.usecases.ReaderInfoUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad6 :
    Function1<DiScope, ReaderInfoUseCase> {
    override operator fun invoke(scope: DiScope): ReaderInfoUseCase {
        return ReaderInfoUseCase(
            DiContainer.serviceLocator.get(ReaderRepository::class.java, null)
        )
    }
}
