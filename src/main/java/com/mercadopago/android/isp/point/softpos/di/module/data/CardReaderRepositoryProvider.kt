/*
 * Builds a CardReaderRepositoryImpl from a dependency resolver by pulling a preferences data
 * source and coroutine scope from shared module holders, a data source from the strategy in
 * MppStrategyHolder, and the Application from the resolver's context, with Dispatchers.IO as the
 * dispatcher.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import android.app.Application

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.mpoc.core.MpocCoroutineScope
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.MppStrategyHolder
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl

import kotlinx.coroutines.Dispatchers

internal object CardReaderRepositoryProvider : (DependencyResolver) -> CardReaderRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): CardReaderRepository {
        // The cast throws ClassCastException if the registered data source is some other
        // implementation.
        val dataSource = CommonsDataModule.dataSource.get() as PreferencesDataSourceImpl
        // The strategy is read on every call, so a strategy replaced later affects later
        // repositories.
        val mpocDataSource = MppStrategyHolder.strategy.createDataSource()
        val context = ApplicationContextResolver.applicationContext(dependencyResolver)
        // A null context throws IllegalStateException here, before any cast runs.
        checkNotNull(context)
        val application = context.applicationContext as Application
        val coroutineScope = MpocCoreModule.mpocCoroutineScope.get() as MpocCoroutineScope
        // Arguments are positional, so their order must match the constructor.
        return CardReaderRepositoryImpl(
            application,
            mpocDataSource,
            coroutineScope,
            Dispatchers.IO,
            dataSource,
        )
    }
}
