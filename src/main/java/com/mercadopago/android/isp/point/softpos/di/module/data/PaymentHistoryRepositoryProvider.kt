/*
 * Provides the TerminalRepo binding as a TicketRepositoryImpl over CommonsDataModule's data source
 * factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo

internal object PaymentHistoryRepositoryProvider : (DependencyResolver) -> TerminalRepo {

    /**
     * A fresh TicketRepositoryImpl is created on each call, and the factory is resolved at that
     * time.
     */
    override fun invoke(resolver: DependencyResolver): TerminalRepo = TicketRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve()
    )
}
