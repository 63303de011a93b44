/*
 * Runs a WorkManager job that fetches crypto data and then notifies the configured CryptoWorker.
 * On first use it builds the chain of local and remote sources, repository, data provider and
 * service, and stores each one in CryptoDataModule so that later runs reuse it. Errors from the
 * fetch or from the callback are sent to the module's tracker instead of failing the job.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.worker.receiver

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mercadocoin.cryptodata.data.provider.MercadoCoinDataProviderImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.MercadoCoinRepositoryImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local.MercadoCoinLocalImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local.storage.CryptoDataLocalStorage
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.MercadoCoinRemoteImpl
import com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.api.MercadoCoinApi
import com.quanerex.android.mercadocoin.cryptodata.data.worker.service.MercadoCoinServiceImpl
import com.quanerex.android.mercadocoin.cryptodata.di.CryptoDataModule
import com.quanerex.android.mercadocoin.cryptodata.external.config.CryptoConfigHolder
import com.quanerex.android.mercadocoin.cryptodata.external.worker.CryptoWorker
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory

internal class MercadoCoinWorkerReceiver(
    val context: Context,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    /**
     * Created by doWork when null and cleared by the launched coroutine once it ends, so a later
     * run gets a fresh scope.
     */
    private var scope: CoroutineScope? = null
    override fun doWork(): Result {
        if (scope == null) {
            scope = CoroutineScope(Job() + Dispatchers.Main)
        }
        // The work runs on the main dispatcher, and doWork does not wait for it, so it reports
        // success right away.
        scope?.launch {
            try {
                // The fetch comes first; if it throws, onCryptoDataFetched is skipped and the
                // catch below reports the error.
                getWorkerService(this@MercadoCoinWorkerReceiver).fetchCryptoData()
                CryptoDataModule.getWorker()!!.onCryptoDataFetched(context)
            } catch (e: Throwable) {
                CryptoDataModule.getTracker()!!.trackerException("Error MercadoCoin onReceive", e)
            }
            // Inside launch, cancel() acts on this coroutine's own scope, and it runs after both a
            // success and a caught error.
            cancel()
            scope = null
        }
        return Result.success()
    }

    companion object {
        /**
         * Returns the cached service and builds any missing layers from the inside out. A layer is
         * built only when its own field and every field above it are null, so an existing
         * dataProvider means the repository and sources are never checked.
         */
        private fun getWorkerService(
            mercadoCoinWorkerReceiver: MercadoCoinWorkerReceiver
        ): MercadoCoinServiceImpl {
            if (CryptoDataModule.workerService == null) {
                if (CryptoDataModule.dataProvider == null) {
                    val context = CryptoConfigHolder.config?.context
                    // Read before the repository is built and later handed to the provider.
                    val mercadoCoinCryptoWorker: CryptoWorker = CryptoDataModule.getWorker()!!
                    if (CryptoDataModule.cryptoRepository == null) {

                        if (CryptoDataModule.localDataSource == null) {
                            // Opens storage with the same ids that CryptoDataLocalStorage
                            // declares.
                            val storage =
                                StorageProvider.getTransaction(
                                    CryptoDataLocalStorage.propertyId,
                                    CryptoDataLocalStorage.teamId
                                )
                            CryptoDataModule.localDataSource = MercadoCoinLocalImpl(
                                storage,
                                CryptoDataModule.getTracker()!!,
                                Dispatchers.IO
                            )
                        }
                        val mercadoCoinLocalDatasource = CryptoDataModule.localDataSource!!
                        if (CryptoDataModule.remoteDataSource == null) {
                            // The base URL is set only when CryptoConfigHolder holds a config.
                            val baseUrl =
                                if (CryptoConfigHolder.config != null) "https://api.wallet.example/" else ""
                            val localBuilder = RestClient.RestClientBuilder()
                            localBuilder.setBaseUrl(baseUrl)
                            // Gson turns response bodies into CryptoData.
                            localBuilder.addConverterFactory(GsonConverterFactory.create())
                            val api: MercadoCoinApi = localBuilder.create(
                                MercadoCoinApi::class.java
                            )
                            CryptoDataModule.remoteDataSource =
                                MercadoCoinRemoteImpl(api, Dispatchers.IO)
                        }
                        val remoteDataSource = CryptoDataModule.remoteDataSource!!
                        // Each time this branch runs, a new repository is built from the local and
                        // remote sources, whether they were cached or just created.
                        CryptoDataModule.cryptoRepository = MercadoCoinRepositoryImpl(
                            mercadoCoinLocalDatasource, remoteDataSource
                        )
                    }
                    val cryptoRepository = CryptoDataModule.cryptoRepository!!
                    // context is null when no config is held.
                    CryptoDataModule.dataProvider = MercadoCoinDataProviderImpl(
                        context,
                        mercadoCoinCryptoWorker,
                        cryptoRepository,
                        CryptoDataModule.getTracker()!!
                    )
                }
                val provider = CryptoDataModule.dataProvider!!
                CryptoDataModule.workerService = MercadoCoinServiceImpl(
                    provider, Dispatchers.IO
                )
            }
            return CryptoDataModule.workerService!!
        }
        private const val INITIAL_FLAG = 0
    }
}
