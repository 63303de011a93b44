/*
 * Creates a new DatabaseDataSource on every call over the AdviceDao held in DiContainer's global
 * scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.datasource

import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.datasources.impls.DatabaseDataSource
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class DatabaseDataSourceFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.datasources.impls.DatabaseDataSource {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.datasources.impls.DatabaseDataSource {
        // Although named db, this holds the AdviceDao, not AdviceDb; it comes from the global
        // scope, so the AdviceDao binding must be registered before this runs.
        val db = DiContainer.getScope().get<AdviceDao>()
        return DatabaseDataSource(db)
    }
}
