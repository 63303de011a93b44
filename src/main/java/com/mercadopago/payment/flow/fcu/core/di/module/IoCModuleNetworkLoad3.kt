/*
 * Supplies the AdviceDao for a dependency binding by resolving AdviceDb and taking its DAO.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class AdviceDaoFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao {
        // AdviceDb is resolved from DiContainer's current scope, so an AdviceDb binding must exist
        // there first.
        val db = DiContainer.getScope().get<AdviceDb>()
        return db.getAdviceDao()
    }
}
