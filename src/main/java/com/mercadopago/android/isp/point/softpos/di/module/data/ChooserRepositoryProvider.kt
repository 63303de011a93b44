/*
 * Provides the CashRepository binding as a ChooserStateRepositoryImpl that is built with no
 * dependencies.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.commons.data.repository.ChooserStateRepositoryImpl

internal object ChooserRepositoryProvider : (DependencyResolver) -> CashRepository {

    /**
     * Each call constructs a new ChooserStateRepositoryImpl with no arguments.
     */
    override fun invoke(resolver: DependencyResolver): CashRepository =
        ChooserStateRepositoryImpl()

}
