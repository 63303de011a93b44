/*
 * Wraps the SharedPreferences held in DiContainer's global scope in a new
 * PreferencesDataSourceImpl on every invocation.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.datasource

import android.content.SharedPreferences
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class PreferencesDataSourceFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl {
        // This is whichever SharedPreferences instance the global scope holds; the scope parameter
        // is not consulted, so that binding must be registered before this factory runs.
        val fcuLocalStorage = DiContainer.getScope().get<SharedPreferences>()
        return PreferencesDataSourceImpl(fcuLocalStorage)
    }
}
