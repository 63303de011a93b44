/*
 * Registers with the dependency container every object the pix home feature needs, from mappers
 * and storage up to the repository and its four use cases. Each registration is a lambda that
 * casts its receiver to ServiceLocator and asks it for constructor arguments, so resolving a use
 * case pulls in the repository, which in turn pulls in the dispatcher, the composite mapper, one
 * remote data source and two cache data sources. ContextService and the three storage objects are
 * registered with single and everything else with factory. A lambda's body, and so its get calls,
 * runs only when the lambda is invoked, not when this code registers it.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import android.content.Context
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidFileStorage
import com.quanerex.android.transfers_components.offlinefirst.commons.AppConstants
import com.quanerex.android.transfers_components.offlinefirst.commons.ContextService
import com.quanerex.android.transfers_components.offlinefirst.commons.LocalKeyValueStore
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.DefaultDispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.Dispatcher
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.CacheDataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.CacheDataSource2
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.RemoteDataSource
import com.quanerex.android.transfers_components.offlinefirst.di.factory.ModuleBuilder
import com.quanerex.android.transfers_components.offlinefirst.di.locator.ServiceLocator
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce.PixHomeCacheDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce.PixHomeLocalDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce.PixHomeRemoteDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.localstorage.PixHomeStorageConfig
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.PixHomeRemoteService
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeAmountMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeCompositeMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeDetailMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeListMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeRawMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeStatusMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeSummaryMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper.PixHomeTransferMapper
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.repository.PixHomeRepositoryImpl
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeAccounts
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeData
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeLimits
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeSettings

// Dependencies are resolved by casting the dependency scope to the service locator backing it.
val pixHomeTransferModule: ModuleBuilder.() -> Unit = {

    factory(Dispatcher::class.java) { DefaultDispatcher() }

    // Data layer - Mappers for transforming between different data representations
    factory(PixHomeRawMapper::class.java) { PixHomeRawMapper() }
    factory(PixHomeAmountMapper::class.java) { PixHomeAmountMapper() }
    factory(PixHomeListMapper::class.java) {
        // The cast happens when the lambda runs, so a receiver that is not a ServiceLocator fails
        // with ClassCastException at resolution time; the same holds for every casting lambda
        // below.
        PixHomeListMapper((this as ServiceLocator).get(PixHomeRawMapper::class.java))
    }
    factory(PixHomeDetailMapper::class.java) {
        PixHomeDetailMapper((this as ServiceLocator).get(PixHomeRawMapper::class.java))
    }
    factory(PixHomeStatusMapper::class.java) {
        PixHomeStatusMapper((this as ServiceLocator).get(PixHomeRawMapper::class.java))
    }
    factory(PixHomeSummaryMapper::class.java) {
        PixHomeSummaryMapper((this as ServiceLocator).get(PixHomeRawMapper::class.java))
    }
    factory(PixHomeTransferMapper::class.java) {
        // Only this mapper needs two others, the raw mapper and PixHomeAmountMapper, which is
        // registered above with no dependencies of its own.
        val locator = this as ServiceLocator
        PixHomeTransferMapper(
            locator.get(PixHomeRawMapper::class.java),
            locator.get(PixHomeAmountMapper::class.java)
        )
    }

    factory(PixHomeCompositeMapper::class.java) {
        val locator = this as ServiceLocator
        // Resolving this mapper makes 12 get calls in all: its own 6, plus 1 each from the
        // summary, list, detail and status mappers and 2 from the transfer mapper, so
        // PixHomeRawMapper is requested 6 times and PixHomeAmountMapper once.
        PixHomeCompositeMapper(
            locator.get(PixHomeSummaryMapper::class.java),
            locator.get(PixHomeListMapper::class.java),
            locator.get(PixHomeTransferMapper::class.java),
            locator.get(PixHomeRawMapper::class.java),
            locator.get(PixHomeDetailMapper::class.java),
            locator.get(PixHomeStatusMapper::class.java)
        )
    }

    single(ContextService::class.java) {
        // No registration in this module provides Context, so it must already be resolvable from
        // the locator when ContextService is first requested.
        val context: Context = (this as ServiceLocator).get(Context::class.java)
        // The registration is under the ContextService type but the object built is
        // AndroidFileStorage, which is what PixHomeCacheDataSource receives below.
        AndroidFileStorage(context)
    }

    //Data layer - Remote data source

    factory(PixHomeRemoteService::class.java) {
        PixHomeRemoteService()
    }

    // Data layer - Local data source
    single(StorageResult::class.java) {
        // This uses the same AppConstants.storageName as the SimpleKVS below, so the structured
        // storage and the key-value store share one storage name, and PixHomeLocalDataSource
        // receives both.
        StorageProvider.createStorage(PixHomeStorageConfig.config, AppConstants.storageName)
    }

    single(SimpleKVS::class.java) {
        StorageProvider.getSimpleKvs(AppConstants.storageName, true)
    }

    single(LocalKeyValueStore::class.java) {
        // Built once from the shared SimpleKVS, so every consumer of LocalKeyValueStore
        // reads and writes that same store.
        val simpleKeyValueStore: SimpleKVS = (this as ServiceLocator).get(SimpleKVS::class.java)
        LocalKeyValueStore(simpleKeyValueStore)
    }

    factory(RemoteDataSource::class.java) {
        // This binds the RemoteDataSource type to the pix home implementation, so the repository's
        // remote argument always wraps a PixHomeRemoteService.
        PixHomeRemoteDataSource((this as ServiceLocator).get(PixHomeRemoteService::class.java))
    }

    factory(CacheDataSource2::class.java) {
        val locator = this as ServiceLocator
        // Under CacheDataSource2 the repository gets this source backed by the key-value store and
        // StorageResult, kept apart from the file-backed CacheDataSource below.
        PixHomeLocalDataSource(
            locator.get(LocalKeyValueStore::class.java),
            locator.get(StorageResult::class.java)
        )
    }

    factory(CacheDataSource::class.java) {
        // The ContextService it reads is the AndroidFileStorage built over Context above.
        PixHomeCacheDataSource((this as ServiceLocator).get(ContextService::class.java))

    }

    //Data layer - Repository
    factory(PixHomeRepository::class.java) {
        val locator = this as ServiceLocator
        // The arguments follow the constructor's order: dispatcher, composite mapper, remote
        // source, the key-value backed CacheDataSource2, then the file-backed CacheDataSource.
        PixHomeRepositoryImpl(
            locator.get(Dispatcher::class.java),
            locator.get(PixHomeCompositeMapper::class.java),
            locator.get(RemoteDataSource::class.java),
            locator.get(CacheDataSource2::class.java),
            locator.get(CacheDataSource::class.java)
        )
    }

    //Domain layer - Use cases
    factory(GetPixHomeData::class.java) {
        // Each of the four use cases is built from the same PixHomeRepository registration and
        // takes nothing else.
        GetPixHomeData((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factory(GetPixHomeLimits::class.java) {
        GetPixHomeLimits((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factory(GetPixHomeAccounts::class.java) {
        GetPixHomeAccounts((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factory(GetPixHomeSettings::class.java) {
        // Resolving any use case resolves the whole repository graph, including Context through
        // ContextService, so it fails if the locator cannot supply Context.
        GetPixHomeSettings((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

}
