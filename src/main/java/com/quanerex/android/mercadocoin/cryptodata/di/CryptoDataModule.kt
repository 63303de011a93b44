/*
 * Holds process-wide singletons for the crypto data feature in a Kotlin object. The data-source,
 * repository, provider and service slots are public and nullable, and they are filled from
 * outside. The tracker and the worker are private and built lazily by their getters, which cache
 * the first instance and return it on every later call.
 */
package com.quanerex.android.mercadocoin.cryptodata.di

import com.quanerex.android.mercadocoin.cryptodata.data.provider.MercadoCoinDataProviderImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.MercadoCoinRepositoryImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local.MercadoCoinLocalImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.MercadoCoinRemoteImpl
import com.quanerex.android.mercadocoin.cryptodata.data.worker.CryptoDataWorker
import com.quanerex.android.mercadocoin.cryptodata.data.worker.service.MercadoCoinServiceImpl
import com.quanerex.android.mercadocoin.cryptodata.external.config.CryptoConfigHolder
import com.quanerex.android.mercadocoin.cryptodata.external.worker.CryptoWorker
import com.quanerex.android.mercadocoin.cryptodata.tracking.CryptoTracker
import com.quanerex.android.mercadocoin.cryptodata.tracking.CryptoTrackerImpl

internal object CryptoDataModule {

    var localDataSource: MercadoCoinLocalImpl? = null
    var remoteDataSource: MercadoCoinRemoteImpl? = null
    var cryptoRepository: MercadoCoinRepositoryImpl? = null
    var dataProvider: MercadoCoinDataProviderImpl? = null
    var workerService: MercadoCoinServiceImpl? = null

    private var tracker: CryptoTrackerImpl? = null
    private var worker: CryptoDataWorker? = null

    // The work interval is only set once the configuration has been provided
    fun getWorker(): CryptoWorker = worker ?:
        (CryptoDataWorker(CryptoConfigHolder.configParams?.let { 90 })).also {
            worker = it
        }

    fun getTracker(): CryptoTracker =
        (tracker ?: CryptoTrackerImpl().also { tracker = it })
}
