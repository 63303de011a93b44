/*
 * Builds the AdviceDb for a dependency binding from the Android Context held in DiContainer's
 * current scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class AdviceDbFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.database.AdviceDb {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.database.AdviceDb {
        // Context comes from DiContainer's current scope, not the passed scope, so it must be
        // bound there first.
        val context = DiContainer.getScope().get<Context>()
        return AdviceDb.create(context)
    }
}
