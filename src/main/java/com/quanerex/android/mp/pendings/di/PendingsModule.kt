/*
 * Builds the pendings feature's object graph for the dependency container. Storage comes from a
 * private preferences file and the shared Gson, and the API comes from a REST client configured by
 * two NetworkModule values. The repository combines that storage and API, each of the three use
 * cases wraps a repository, and the view model receives all three use cases. Because the
 * repository and its inputs are factories, resolving the view model builds three separate
 * repositories, storages and API clients.
 */
package com.quanerex.android.mp.pendings.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp.network.di.NetworkModule
import com.quanerex.android.mp.pendings.data.repository.PendingRepositoryImpl
import com.quanerex.android.mp.pendings.data.service.PendingApi
import com.quanerex.android.mp.pendings.data.service.PendingServiceConfig
import com.quanerex.android.mp.pendings.data.storage.PendingStorageImpl
import com.quanerex.android.mp.pendings.domain.repository.PendingsRepository
import com.quanerex.android.mp.pendings.domain.source.PendingsSource
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryHolder
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryProvider
import com.quanerex.android.mp.pendings.domain.usecase.SavePendingsUseCase
import com.quanerex.android.mp.pendings.presentation.PendingV2ViewModel

object PendingsModule : DependencyModule() {

    // Each dependency is registered in the module container and exposed through a delegate
    // keyed by its type.
    // The only single definition: one Gson instance is shared by every storage built here.
    // Every other definition below is a factory and builds a new instance on each request.
    private val gson = single<Gson> { provideGson(this) }

    private val pendingStorage = factory<PendingsSource> { providePendingStorage(this) }

    private val pendingApi = factory<PendingApi> { providePendingApi(this) }

    private val pendingRepository = factory<PendingsRepository> { providePendingRepository(this) }

    val getPendingUseCase = factory<PendingRepositoryProvider> { provideGetPendingUseCase(this) }

    val savePendingUseCase = factory<SavePendingsUseCase> { provideSavePendingUseCase(this) }

    val dismissPendingUseCase = factory<PendingRepositoryHolder> { provideDismissPendingUseCase(this) }

    val pendingV2ViewModel = viewModel<PendingV2ViewModel> { providePendingV2ViewModel(this) }

    private fun provideGson(resolver: DependencyResolver) = Gson()

    private fun providePendingStorage(resolver: DependencyResolver): PendingsSource {
        // requireNotNull throws IllegalArgumentException when the resolver has no application
        // context, so storage cannot be resolved before that context is available.
        val context = requireNotNull(ApplicationContextResolver.applicationContext(resolver))
        // Every storage instance opens this same MODE_PRIVATE file by name, so separately built
        // storages read and write the same persisted pendings.
        val sharedPreferences = context.getSharedPreferences(PENDING_PREFS, Context.MODE_PRIVATE)!!
        return PendingStorageImpl(
            sharedPreferences,
            gson.get()
        )
    }

    private fun providePendingApi(resolver: DependencyResolver): PendingApi {
        // Each call creates a new PendingServiceConfig from the two NetworkModule values.
        return PendingServiceConfig(
            NetworkModule.endpointBaseStorage.get(),
            NetworkModule.homeEnvironmentFacade.get()
        ).restClient.createService(PendingApi::class.java)
    }

    /**
     * Both inputs are factories, so each repository gets its own storage and API client.
     */
    private fun providePendingRepository(resolver: DependencyResolver): PendingsRepository {
        return PendingRepositoryImpl(
            pendingStorage.get(),
            pendingApi.get()
        )
    }

    private fun provideGetPendingUseCase(resolver: DependencyResolver): PendingRepositoryProvider {
        return PendingRepositoryProvider(pendingRepository.get())
    }

    private fun provideSavePendingUseCase(resolver: DependencyResolver): SavePendingsUseCase {
        return SavePendingsUseCase(pendingRepository.get())
    }

    private fun provideDismissPendingUseCase(resolver: DependencyResolver): PendingRepositoryHolder {
        return PendingRepositoryHolder(pendingRepository.get())
    }

    private fun providePendingV2ViewModel(resolver: DependencyResolver): PendingV2ViewModel {
        // Arguments are passed by position as dismiss, get, then save; they must stay in the
        // constructor's parameter order. Each use case resolves its own repository.
        return PendingV2ViewModel(
            dismissPendingUseCase.get(),
            getPendingUseCase.get(),
            savePendingUseCase.get()
        )
    }

    /**
     * Persisted pendings are stored under this file name, so renaming it makes storage read a
     * different file that starts empty.
     */
    private const val PENDING_PREFS = "pending_prefs"

}
