/*
 * Implements one Function1 whose behavior is chosen by an integer branch, so many callbacks and
 * factory bodies share a single class. Branches 2 to 9 pass a DependencyResolver to
 * DismissSuggestionsComponentModule or PixDataModule. Branch 10 wires a FactoryModule2 by binding
 * types to new instances carrying branches 11 to 24. Those branches expect a Dependency, cast it
 * to DependencyLocator, resolve their own inputs and build the object, so one request can pull in
 * others: PixHomeRepository via branch 15 resolves four other builders' products. Branches 25 to
 * 28 and the fallback map UI state values or send a Track.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.state

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.core.module.DismissSuggestionsComponentModule
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidStringProvider
import com.quanerex.android.transfers_components.offlinefirst.commons.LocalDateTimeStoreManager
import com.quanerex.android.transfers_components.offlinefirst.commons.OfflineFirstMarker
import com.quanerex.android.transfers_components.offlinefirst.commons.TransferComponentsTeam
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.DefaultDispatcher
import com.quanerex.android.transfers_components.offlinefirst.commons.dispatcher.Dispatcher
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.MapDataSource
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.StorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.Dependency
import com.quanerex.android.transfers_components.offlinefirst.di.factory.FactoryModule2
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di.PixDataModule
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.SmartSuggestionsLocalDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.SmartSuggestionsRemoteDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource.SmartSuggestionsStorageDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.localstorage.SmartSuggestionsStorageCatalog
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.SmartSuggestionsApiService
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.repository.SmartSuggestionsOfflineRepositoryImpl
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ClearSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.GetSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.ObserveSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase.SaveSmartSuggestionsUseCase
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetState
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState

// Shared lambda implementation; the branch selects which body runs.
class ClipboardStateLambda(private val branch: Int) : Function1<Any, Any> {
    /**
     * Every branch first casts input to the type it expects, so the wrong kind of value throws
     * ClassCastException, and callers must cast the Any result back. Any number outside 0 to 28,
     * including negatives, falls to the last branch, which returns the id of a
     * ConfirmAccountState.BodySection.
     */
    override fun invoke(input: Any): Any = when (branch) {
        // Branches 0 and 1 only check the argument's type and return Unit, so they act as
        // do-nothing (String) and (ResponseType) callbacks.
        0 -> { input as String
            Unit
        }
        1 -> { input as ResponseType
            Unit
        }
        // Branches 2 through 9 hand the resolver straight to a module method and return whatever
        // it builds without inspecting it.
        2 -> { DismissSuggestionsComponentModule.createApi(input as DependencyResolver) }
        3 -> { PixDataModule.offlineDataSourceSingle(input as DependencyResolver) }
        4 -> { PixDataModule.offlineRepositoryDefinition(input as DependencyResolver) }
        5 -> { PixDataModule.offlineDataSourceDefinition(input as DependencyResolver) }
        6 -> { PixDataModule.secondMapperFactoryDefinition(input as DependencyResolver) }
        7 -> { PixDataModule.pixRemoteDataSourceDefinition(input as DependencyResolver) }
        8 -> { PixDataModule.thirdSingletonDefinition(input as DependencyResolver) }
        9 -> { PixDataModule.firstMapperFactoryDefinition(input as DependencyResolver) }
        // Each binding gets a fresh ClipboardStateLambda whose number selects its builder:
        // Dispatcher maps to 16 and the API service to 21. A wrong number here binds a type to
        // another type's builder, and the mismatch only shows when a later cast on the resolved
        // value fails.
        10 -> { val module = input as FactoryModule2
            module.registerFactory(
            Dispatcher::class.java,
            ClipboardStateLambda(16)
        )
            module.registerFactory(
                SmartSuggestionsApiService::class.java,
                ClipboardStateLambda(21)
            )
            // StorageResult2, OfflineFirstMarker, SimpleKVS and LocalDateTimeStoreManager go
            // through registerSingleton and all other types through registerFactory. Branches 22,
            // 23, 24 and 11 build the singletons.
            module.registerSingleton(StorageResult2::class.java, ClipboardStateLambda(22))
            module.registerSingleton(
                OfflineFirstMarker::class.java,
                ClipboardStateLambda(23)
            )
            module.registerSingleton(SimpleKVS::class.java, ClipboardStateLambda(24))
            module.registerSingleton(
                LocalDateTimeStoreManager::class.java,
                ClipboardStateLambda(11)
            )
            // MapDataSource, StorageDataSource and DataSource are built by branches 12, 13 and 14.
            // Those return SmartSuggestionsRemoteDataSource, SmartSuggestionsStorageDataSource and
            // SmartSuggestionsLocalDataSource respectively.
            module.registerFactory(
                MapDataSource::class.java,
                ClipboardStateLambda(12)
            )
            module.registerFactory(
                StorageDataSource::class.java,
                ClipboardStateLambda(13)
            )
            module.registerFactory(
                DataSource::class.java,
                ClipboardStateLambda(14)
            )
            // PixHomeRepository (branch 15) must be resolvable before any of the four use cases at
            // branches 17 to 20 can be built, because each of them resolves it.
            module.registerFactory(
                PixHomeRepository::class.java,
                ClipboardStateLambda(15)
            )
            module.registerFactory(
                GetSmartSuggestionsUseCase::class.java,
                ClipboardStateLambda(17)
            )
            module.registerFactory(
                ClearSmartSuggestionsUseCase::class.java,
                ClipboardStateLambda(18)
            )
            module.registerFactory(
                ObserveSmartSuggestionsUseCase::class.java,
                ClipboardStateLambda(19)
            )
            module.registerFactory(
                SaveSmartSuggestionsUseCase::class.java,
                ClipboardStateLambda(20)
            )
            // Returns Unit because registering the bindings is this branch's only effect.
            Unit
        }
        // Branches 11 to 24 need the Dependency to be a DependencyLocator, or the cast throws.
        // This one resolves the SimpleKVS built by branch 24 and wraps it.
        11 -> { val dependency = input as Dependency
            val kvs = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            SimpleKVS::class.java
        ) as com.quanerex.android.local.storage.simpleKVS.SimpleKVS
            LocalDateTimeStoreManager(kvs) }
        12 -> { val dependency = input as Dependency
            // Resolves the API service bound to branch 21, which is built with no inputs.
            val apiService = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            SmartSuggestionsApiService::class.java
        ) as com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.SmartSuggestionsApiService
            SmartSuggestionsRemoteDataSource(apiService) }
        13 -> { val dependency = input as Dependency
            // Resolves in order the store manager (branch 11, which itself resolves SimpleKVS from
            // branch 24) and then StorageResult2 (branch 22). One request here can therefore
            // trigger three builders.
            val locator = dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator
            val storeManager = locator.resolve(LocalDateTimeStoreManager::class.java) as LocalDateTimeStoreManager
            val storageResult = locator.resolve(StorageResult2::class.java) as com.quanerex.android.local.storage.result.StorageResult2
            SmartSuggestionsStorageDataSource(storeManager, storageResult) }
        14 -> { val dependency = input as Dependency
            // Resolves whatever is bound to OfflineFirstMarker (branch 23) and passes it to the
            // local data source.
            val marker = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            com.quanerex.android.transfers_components.offlinefirst.commons.OfflineFirstMarker::class.java
        ) as OfflineFirstMarker
            SmartSuggestionsLocalDataSource(marker) }
        15 -> { val dependency = input as Dependency
            val locator = dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator
            // Arguments are resolved in constructor order: Dispatcher (branch 16), MapDataSource
            // (12), StorageDataSource (13), DataSource (14). Each of the last three builds a new
            // data source plus whatever that one resolves in turn.
            val dispatcher = locator.resolve(Dispatcher::class.java) as Dispatcher
            val mapDataSource = locator.resolve(MapDataSource::class.java) as MapDataSource
            val storageDataSource = locator.resolve(StorageDataSource::class.java) as StorageDataSource
            val dataSource = locator.resolve(DataSource::class.java) as DataSource
            SmartSuggestionsOfflineRepositoryImpl(dispatcher, mapDataSource, storageDataSource, dataSource) }
        // Checks only the argument's type, since the dispatcher needs nothing from the locator.
        16 -> { input as Dependency
            DefaultDispatcher() }
        // Branches 17 to 20 share one shape: resolve PixHomeRepository and pass it to a different
        // use case constructor.
        17 -> { val dependency = input as Dependency
            val repository = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            PixHomeRepository::class.java
        ) as PixHomeRepository
            GetSmartSuggestionsUseCase(repository) }
        18 -> { val dependency = input as Dependency
            val repository = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            PixHomeRepository::class.java
        ) as PixHomeRepository
            ClearSmartSuggestionsUseCase(repository) }
        19 -> { val dependency = input as Dependency
            val repository = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            PixHomeRepository::class.java
        ) as PixHomeRepository
            ObserveSmartSuggestionsUseCase(repository) }
        20 -> { val dependency = input as Dependency
            val repository = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            PixHomeRepository::class.java
        ) as PixHomeRepository
            SaveSmartSuggestionsUseCase(repository) }
        21 -> { input as Dependency
            SmartSuggestionsApiService() }
        22 -> { input as Dependency
            // Builds storage from the smart-suggestions catalog under the team id. It is bound as
            // the StorageResult2 singleton in branch 10, so branch 13 receives it.
            com.quanerex.android.local.storage.provider.StorageProvider.create(
                SmartSuggestionsStorageCatalog.catalog,
                TransferComponentsTeam.teamId
            ) }
        23 -> { val dependency = input as Dependency
            // Needs the locator to resolve an android.content.Context, a type that branch 10 does
            // not register itself.
            val context = (dependency as com.quanerex.android.transfers_components.offlinefirst.di.locator.DependencyLocator).resolve(
            android.content.Context::class.java
        ) as android.content.Context
            AndroidStringProvider(context) }
        24 -> { input as Dependency
            // Serves as the SimpleKVS singleton that branch 11 wraps in LocalDateTimeStoreManager.
            StorageProvider.createInMemory(
                TransferComponentsTeam.teamId,
                true
            ) }
        // Branches 25 and 26 return a new BottomSheetState with the same data and shouldShow
        // forced to true, whatever the input held. For example, data D with shouldShow=false
        // becomes D with true.
        25 -> { val state = input as BottomSheetState
            val shouldShow = true
            val data = state.data
            BottomSheetState(
                data = data,
                shouldShow = shouldShow
            ) }
        26 -> { val state = input as BottomSheetState
            val shouldShow = true
            val data = state.data
            BottomSheetState(
                data = data,
                shouldShow = shouldShow
            ) }
        // Sends the track as a side effect and returns Unit.
        27 -> { val track = input as Track
            track.send()
            Unit }
        // Copies back, title, the header, body, footer and banner sections, and track unchanged,
        // and sets shouldClearClipboard to true regardless of the input's value.
        28 -> { val state = input as ConfirmAccountState
            val back = state.back
            val bannerSection = state.bannerSection
            val track = state.track
            val title = state.title
            val headerSection = state.headerSection
            val bodySections = state.bodySections
            val footerSection = state.footerSection
            ConfirmAccountState(
                shouldClearClipboard = true,
                back = back,
                title = title,
                headerSection = headerSection,
                bodySections = bodySections,
                footerSection = footerSection,
                bannerSection = bannerSection,
                track = track
            ) }
        else -> { val section = input as ConfirmAccountState.BodySection; section.id }
    }
}
