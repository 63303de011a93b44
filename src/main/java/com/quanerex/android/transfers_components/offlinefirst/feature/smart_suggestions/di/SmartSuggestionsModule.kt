/*
 * Wires the smart suggestions feature into the service locator by registering builders keyed by
 * Java class. The use cases at the bottom each ask for PixHomeRepository, which is built as
 * DefaultSuggestionsRepository from four parts: a dispatcher, a remote source over
 * RemoteSuggestionsService, a key-value source over LocalKeyValueStore and the StorageResult, and
 * a file source over ContextService. The storage handles (StorageResult, ContextService, SimpleKVS
 * and LocalKeyValueStore) are registered with singleOf, and everything else with factoryOf. Every
 * builder casts its receiver to ServiceLocator to look up dependencies. So resolving
 * ContextService needs a Context that the locator can supply, and a receiver of any other type
 * fails with ClassCastException.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.di

import android.content.Context
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidFileStorage
import com.quanerex.android.transfers_components.offlinefirst.commons.AppConstants
import com.quanerex.android.transfers_components.offlinefirst.commons.ContextService
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.DefaultDispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.Dispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.LocalKeyValueStore
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.CacheDataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.CacheDataSource2
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.RemoteDataSource
import com.quanerex.android.transfers_components.offlinefirst.di.factory.ModuleBuilder
import com.quanerex.android.transfers_components.offlinefirst.di.locator.ServiceLocator
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.FileSuggestionsDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.LocalSuggestionsDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.RemoteSuggestionsDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.localstorage.SuggestionsLocalStorage
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.RemoteSuggestionsService
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.repository.DefaultSuggestionsRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.DismissSuggestionUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.FetchSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsAccounts
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsLimits

// Dependencies are resolved by casting the definition scope to the service locator.
internal val smartSuggestionsModule: ModuleBuilder.() -> Unit = {
    factoryOf(Dispatcher::class.java) { DefaultDispatcher() }
    factoryOf(RemoteSuggestionsService::class.java) { RemoteSuggestionsService() }

    singleOf(StorageResult::class.java) { StorageProvider.createStorage(SuggestionsLocalStorage.key, AppConstants.storageName) }
    singleOf(ContextService::class.java) { AndroidFileStorage((this as ServiceLocator).get(Context::class.java)) }
    singleOf(SimpleKVS::class.java) { StorageProvider.getSimpleKvs(AppConstants.storageName, true) }
    singleOf(LocalKeyValueStore::class.java) { LocalKeyValueStore((this as ServiceLocator).get(SimpleKVS::class.java)) }

    factoryOf(RemoteDataSource::class.java) { RemoteSuggestionsDataSource((this as ServiceLocator).get(RemoteSuggestionsService::class.java)) }
    factoryOf(CacheDataSource2::class.java) { LocalSuggestionsDataSource((this as ServiceLocator).get(LocalKeyValueStore::class.java), this.get(StorageResult::class.java)) }
    factoryOf(CacheDataSource::class.java) { FileSuggestionsDataSource((this as ServiceLocator).get(ContextService::class.java)) }

    factoryOf(PixHomeRepository::class.java) {
        // Casting once and reusing the local keeps the four lookups below on the same locator,
        // where the other builders in this file repeat the cast inline.
        val locator = this as ServiceLocator
        // Arguments are positional, so their order must match DefaultSuggestionsRepository's
        // constructor. The CacheDataSource2 lookup yields the LocalSuggestionsDataSource, and the
        // CacheDataSource lookup yields the FileSuggestionsDataSource.
        DefaultSuggestionsRepository(
            locator.get(Dispatcher::class.java),
            locator.get(RemoteDataSource::class.java),
            locator.get(CacheDataSource2::class.java),
            locator.get(CacheDataSource::class.java)
        )
    }

    factoryOf(FetchSuggestionsUseCase::class.java) {
        // Resolving PixHomeRepository here builds the full repository chain, including the remote,
        // key-value and file data sources.
        FetchSuggestionsUseCase((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factoryOf(GetSmartSuggestionsLimits::class.java) {
        // The limits query reads through the same PixHomeRepository binding as fetching, so a
        // change to that binding affects all four use cases.
        GetSmartSuggestionsLimits((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factoryOf(GetSmartSuggestionsAccounts::class.java) {
        // Accounts are also served through the PixHomeRepository binding, and none of these use
        // cases takes a data source directly.
        GetSmartSuggestionsAccounts((this as ServiceLocator).get(PixHomeRepository::class.java))
    }

    factoryOf(DismissSuggestionUseCase::class.java) {
        // Dismissal also takes only the repository, and like every lookup here it throws
        // ClassCastException if the receiver is not a ServiceLocator.
        DismissSuggestionUseCase((this as ServiceLocator).get(PixHomeRepository::class.java))
    }
}
