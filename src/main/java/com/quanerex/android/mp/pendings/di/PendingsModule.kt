/*
 * Registers the pendings feature's dependencies in this module's container and exposes each
 * through a delegate keyed by its class. The definition factory classes adapt each provide
 * function to Koin's form. Data flows from Gson and SharedPreferences into storage, then storage
 * and the REST API into the repository. The repository feeds three use case types, and those feed
 * the ViewModel. Each provide function reads the delegates of its inputs only when Koin runs its
 * definition. Gson is declared with single and everything else with factory.
 */
package com.quanerex.android.mp.pendings.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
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
import org.koin.core.qualifier.StringQualifier

/**
 * As a Kotlin object, its property initializers run once, in declaration order, when the object is
 * first accessed, so all eight addDefinition calls happen then.
 */
object PendingsModule : DependencyModule() {

    // Each dependency is registered in the module container as a Koin definition
    // and exposed through a delegate keyed by its type.
    private val gson: DependencyDelegate<Gson> = run {
        // Wrapping the call in a lambda delays building Gson until Koin resolves the definition;
        // provideGson receives the resolver but does not use it.
        val definition: (DependencyResolver) -> Gson = { resolver -> provideGson(resolver) }
        // The same container is captured for registration and passed to the factory, which later
        // reads its resolver when invoked.
        val container = dependencyModuleContainer
        container.addDefinition("", Gson::class.java) {
            // Koin's single keeps one instance for this definition, so repeated resolutions of
            // Gson share it.
            single<Gson>(StringQualifier(""), definition = GsonDefinitionFactory(definition, container))
        }
        // The key repeats the qualifier string and class given to addDefinition above.
        DependencyDelegate(DependencyKey("", Gson::class.java), this)
    }

    private val pendingStorage: DependencyDelegate<PendingsSource> = run {
        val definition: (DependencyResolver) -> PendingsSource = { resolver -> providePendingStorage(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingsSource::class.java) {
            // Unlike Gson, storage uses factory, so Koin invokes StorageDefinitionFactory, and
            // through it providePendingStorage, on each request.
            factory<PendingsSource>(StringQualifier(""), StorageDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", PendingsSource::class.java), this)
    }

    private val pendingApi: DependencyDelegate<PendingApi> = run {
        val definition: (DependencyResolver) -> PendingApi = { resolver -> providePendingApi(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingApi::class.java) {
            // Also a factory, so each resolution runs providePendingApi again and builds a new
            // PendingServiceConfig.
            factory<PendingApi>(StringQualifier(""), ApiDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", PendingApi::class.java), this)
    }

    private val pendingRepository: DependencyDelegate<PendingsRepository> = run {
        val definition: (DependencyResolver) -> PendingsRepository = { resolver -> providePendingRepository(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingsRepository::class.java) {
            factory<PendingsRepository>(StringQualifier(""), RepositoryDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", PendingsRepository::class.java), this)
    }

    /**
     * From here on the delegates are public, so code outside this object can reach the three use
     * cases and the ViewModel. The four delegates above stay private.
     */
    val getPendingUseCase: DependencyDelegate<PendingRepositoryProvider> = run {
        val definition: (DependencyResolver) -> PendingRepositoryProvider = { resolver -> provideGetPendingUseCase(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingRepositoryProvider::class.java) {
            factory<PendingRepositoryProvider>(StringQualifier(""), GetPendingUseCaseDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", PendingRepositoryProvider::class.java), this)
    }

    val savePendingUseCase: DependencyDelegate<SavePendingsUseCase> = run {
        val definition: (DependencyResolver) -> SavePendingsUseCase = { resolver -> provideSavePendingUseCase(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", SavePendingsUseCase::class.java) {
            factory<SavePendingsUseCase>(StringQualifier(""), SavePendingUseCaseDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", SavePendingsUseCase::class.java), this)
    }

    val dismissPendingUseCase: DependencyDelegate<PendingRepositoryHolder> = run {
        val definition: (DependencyResolver) -> PendingRepositoryHolder = { resolver -> provideDismissPendingUseCase(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingRepositoryHolder::class.java) {
            factory<PendingRepositoryHolder>(StringQualifier(""), DismissPendingUseCaseDefinitionFactory(definition, container))
        }
        DependencyDelegate(DependencyKey("", PendingRepositoryHolder::class.java), this)
    }

    /**
     * The ViewModel is exposed through a ViewModelDelegate rather than the DependencyDelegate used
     * for every other dependency here.
     */
    val pendingV2ViewModel: ViewModelDelegate<PendingV2ViewModel> = run {
        val definition: (DependencyResolver) -> PendingV2ViewModel = { resolver -> providePendingV2ViewModel(resolver) }
        val container = dependencyModuleContainer
        container.addDefinition("", PendingV2ViewModel::class.java) {
            factory<PendingV2ViewModel>(StringQualifier(""), ViewModelDefinitionFactory(definition, container))
        }
        ViewModelDelegate(DependencyKey("", PendingV2ViewModel::class.java), this)
    }

    /**
     * Default Gson settings; the resolver argument is not used.
     */
    private fun provideGson(resolver: DependencyResolver) = Gson()

    private fun providePendingStorage(resolver: DependencyResolver): PendingsSource {
        // Throws IllegalArgumentException if the resolver yields no application context.
        val context = requireNotNull(ApplicationContextResolver.applicationContext(resolver))
        // MODE_PRIVATE limits the preferences file to this app. The !! throws NullPointerException
        // if getSharedPreferences returns null.
        val sharedPreferences = context.getSharedPreferences(PENDING_PREFS, Context.MODE_PRIVATE)!!
        // Gson is fetched through its delegate at build time, after the preferences are obtained.
        return PendingStorageImpl(
            sharedPreferences,
            gson.get()
        )
    }

    private fun providePendingApi(resolver: DependencyResolver): PendingApi {
        // The endpoint base storage and home environment are read from NetworkModule delegates on
        // each call. The final cast throws ClassCastException if the returned object is not a
        // PendingApi.
        return MoneyAmountUtils.createRestService(
            PendingServiceConfig(
                NetworkModule.endpointBaseStorage.get(),
                NetworkModule.homeEnvironmentFacade.get()
            ).restClient.retrofit,
            PendingApi::class.java,
            "create(...)"
        ) as PendingApi
    }

    private fun providePendingRepository(resolver: DependencyResolver): PendingsRepository {
        // The repository pairs local storage with the remote API, and both are taken from the
        // private delegates when this runs.
        return PendingRepositoryImpl(
            pendingStorage.get(),
            pendingApi.get()
        )
    }

    private fun provideGetPendingUseCase(resolver: DependencyResolver): PendingRepositoryProvider {
        // Each of the three use case providers asks the repository delegate separately rather than
        // sharing one local reference.
        return PendingRepositoryProvider(pendingRepository.get())
    }

    private fun provideSavePendingUseCase(resolver: DependencyResolver): SavePendingsUseCase {
        return SavePendingsUseCase(pendingRepository.get())
    }

    private fun provideDismissPendingUseCase(resolver: DependencyResolver): PendingRepositoryHolder {
        return PendingRepositoryHolder(pendingRepository.get())
    }

    private fun providePendingV2ViewModel(resolver: DependencyResolver): PendingV2ViewModel {
        // Arguments are positional and must follow the constructor order: dismiss, get, then save.
        return PendingV2ViewModel(
            dismissPendingUseCase.get(),
            getPendingUseCase.get(),
            savePendingUseCase.get()
        )
    }

    /**
     * The preferences file name; changing it makes storage open a different file, so pendings
     * saved under the old name would no longer be read.
     */
    private const val PENDING_PREFS = "pending_prefs"

}
