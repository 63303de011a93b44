/*
 * Supplies a factory that builds a new ReaderAppUseCase on each call, taking its
 * ReaderAppRepository from SellingDiContainer; the DiScope argument is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderAppRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderAppUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.selling.di.impl.SellingDiContainer

/**
 * Unlike the other factories in this package, the lookup goes through SellingDiContainer.resolve
 * with a single argument, not through DiContainer.registry.
 */
internal val moduleUseCaseLoad1: ((DiScope) -> ReaderAppUseCase) = {
    ReaderAppUseCase(
        SellingDiContainer.resolve(ReaderAppRepository::class.java) as ReaderAppRepository
    )
}
