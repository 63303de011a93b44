package com.mercadopago.payment.flow.fcu.core.di.module.datasource

import android.content.SharedPreferences
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Builds the advice data sources that DataSourceModule2 binds (DependencyFactory's ids 26 and 27).
 * Each call builds a new data source over what the locator holds at that moment: the
 * SharedPreferences binding for the key-value store, the AdviceDao binding for stored advices.
 */
object DataSourceFactory {

    fun createAdviceDataSourceFactory(): AdviceDataSourceFactory =
        PreferencesDataSourceImpl(ServiceLocator.get(SharedPreferences::class.java, null))

    fun createAdviceDataSource(): AdviceDataSource =
        LocalAdviceDataSourceImpl(ServiceLocator.get(AdviceDao::class.java, null))
}
