/*
 * Registers the in-store data sources with the dependency module: each public property is a
 * factory binding for a money-in QR remote store, a money-in QR local source, a scanner-mode local
 * source or a QR resolver. The factory lambdas call private companion builders and pass them
 * trackers read from a private InstoreDataModule. The remote builders get their API proxies from
 * RestClientFactory.createApi. The money-in API uses its own base URL, and the resolver API uses
 * the defaults.
 */
package com.quanerex.android.instore.framework.di.modules

import com.google.gson.GsonBuilder
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.instore.framework.datasource.api.QrResolveApi
import com.quanerex.android.instore.framework.datasource.local.ISScannerModeLocalDataSourceAdapter
import com.quanerex.android.instore.framework.datasource.local.LocalDataSource
import com.quanerex.android.instore.framework.datasource.remote.resolver.QRResolverRemoteDataSourceAdapter
import com.quanerex.android.instore.framework.datasource.remote.resolver.RemoteResolver
import com.quanerex.android.instore.framework.di.RestClientFactory.createApi
import com.quanerex.android.instore.framework.mapper.ResponseMapper
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrDataSource
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrDataStore
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrApi
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrLocalDataSource
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrRemoteDataSource
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker

class InstoreDataSourceModule():DependencyModule() {

    /**
     * This is declared ahead of the factory properties, so by declaration order it is initialized
     * before the lambdas that read it.
     */
    private val dataModule: InstoreDataModule= InstoreDataModule()

    /**
     * Only the remote money-in store gets moneyInTracker(); the local money-in and scanner-mode
     * sources below get the general tracker().
     */
    val moneyInQrRemoteDataSource = factory<MoneyInQrDataStore> { createMoneyInQrRemoteDataSource(dataModule.moneyInTracker()) }

    val moneyInQrLocalDataSource = factory<MoneyInQrDataSource> { createMoneyInQrLocalDataSource(dataModule.tracker()) }

    val scannerModeDataSource = factory<LocalDataSource> {
        createScannerModeDataSource(dataModule.tracker())}

    val qrResolverDataSource = factory<RemoteResolver> {
        qrResolverRepository()}

    companion object {

        /**
         * This overrides only the base URL, so the timeout keeps the 30000 ms default from
         * createApi.
         */
        private fun createMoneyInQrRemoteDataSource(moneyInQrTracker: MoneyInQrTracker): MoneyInQrDataStore =
            MoneyInQrRemoteDataSource(
                createApi(
                    MoneyInQrApi::class.java,
                    baseUrl = "https://api.wallet.example/instore/"
                ),
                moneyInQrTracker
            )


        private fun createScannerModeDataSource(tracker: TrackSender): LocalDataSource = ISScannerModeLocalDataSourceAdapter(tracker)

        /**
         * A new default Gson is built on each creation, so instances share no serializer
         * configuration.
         */
        private fun createMoneyInQrLocalDataSource(tracker: TrackSender): MoneyInQrDataSource =
            MoneyInQrLocalDataSource(
                GsonBuilder().create(),
            tracker
        )

        /**
         * This takes both the default timeout and the default base URL from createApi, and pairs
         * the API with a new ResponseMapper on each call.
         */
        private fun qrResolverRepository(): RemoteResolver =
            QRResolverRemoteDataSourceAdapter(
                createApi(
                    QrResolveApi::class.java
                ),
                ResponseMapper()
            )
        }
    }
