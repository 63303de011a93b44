/*
 * Constructs the ReaderConnectionPresenter for the DI container from the reader use case, the
 * reader app use case and the session repository, all taken from the shared resolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.connection.ReaderConnectionPresenter
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderAppUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object ReaderConnectionPresenterBinding : (DiScope) -> ReaderConnectionPresenter {
    /**
     * The scope is unused and every lookup passes null. Arguments resolve in order, so a failed
     * ReaderUseCase cast throws before the other two are fetched.
     */
    override fun invoke(hub: DiScope): ReaderConnectionPresenter =
        ReaderConnectionPresenter(
            DiContainer.resolver.resolve(ReaderUseCase::class.java, null) as ReaderUseCase,
            DiContainer.resolver.resolve(ReaderAppUseCase::class.java, null) as ReaderAppUseCase,
            DiContainer.resolver.resolve(SessionRepository::class.java, null) as SessionRepository
        )
}
