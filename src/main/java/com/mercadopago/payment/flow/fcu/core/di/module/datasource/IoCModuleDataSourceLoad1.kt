package com.mercadopago.payment.flow.fcu.core.di.module.datasource

import android.content.SharedPreferences
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSource
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private class PreferencesDataSourceFactory : (com.mercadopago.payment.flow.fcu.di.DiScope) -> com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSource {
    override fun invoke(scope: com.mercadopago.payment.flow.fcu.di.DiScope): com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSource {
        // The SharedPreferences bound in DiContainer's global scope back this data source; binding
        // different preferences changes where values are kept.
        val fcuLocalStorage = DiContainer.getScope().get<SharedPreferences>()
        return PreferencesDataSource(fcuLocalStorage)
    }
}
