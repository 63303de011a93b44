/*
 * Wires the unified dashboard's use cases into the dependency graph. Each public property is a
 * delegate made by single. Its block builds one use case from delegates that it pulls with get()
 * from UnifiedRepositoriesModule, CommonsModule or DynamicRepositoryModule. Private delegates hold
 * pieces that only this module consumes: the query filters fed into the profile search, and a
 * location provider built around a ComponentMonitor. Object properties initialize top to bottom,
 * and every block here reads only delegates declared above it or in the other modules. Several use
 * cases come as a plain and an MP3 pair, each bound to its own dashboard repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicRepositoryModule
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProviderImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterPhoneContactsByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterRecentByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetFlowConfigBooleanByKeyUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HighlightUseCaseHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchRegexUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveJourneyIdFromUriUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveLocalAccountFavoriteStateMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveLocalAccountFavoriteStateUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveTemplateIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetRecurrentModeTypeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteLocalProfileUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardFragmentUseCases

/**
 * Being a Kotlin object, the module exists once per process, and its property initializers run on
 * first access to it.
 */
object UnifiedUseCasesModule : DependencyModule() {

    /**
     * Holding the other module objects in fields makes each of them initialize along with this
     * object, before any block below calls get() on their delegates.
     */
    private val repositoriesModule = UnifiedRepositoriesModule

    private val commonsModule = CommonsModule

    private val dynamicRepositoryModule = DynamicRepositoryModule

    /**
     * These query filters are consumed only by listenSearchProfilesUseCases. The
     * HighlightUseCaseHolder delegate fills that constructor's third slot, between the recent
     * filter and the phone-contacts filter.
     */
    private val filterRecentByQueryUseCase: DependencyDelegate<FilterRecentByQueryUseCase>
    private val filterHierarchyProfilesByQueryUseCase: DependencyDelegate<HighlightUseCaseHolder>
    private val getFlowConfigBooleanByKeyUseCase: DependencyDelegate<GetFlowConfigBooleanByKeyUseCase>
    private val filterPhoneContactsByQueryUseCase: DependencyDelegate<FilterPhoneContactsByQueryUseCase>

    /**
     * One monitor, tagged "transfer_location", that both wrappers below obtain through get(). It
     * is declared first because object properties initialize in textual order.
     */
    private val observabilityManager = single { ComponentMonitor("transfer_location") }
    private val locationObservability = single { LocationObservability(observabilityManager.get()) }
    private val locationPerformance = single { LocationPerformance(observabilityManager.get()) }
    /**
     * Typed as the LocationProvider interface so consumers depend only on it. The Impl receives
     * ApplicationContextResolver.applicationContext(this) plus the observability and performance wrappers, and loadDashboardResponseUseCase
     * is the only use case here given a location provider.
     */
    private val locationProvider: DependencyDelegate<LocationProvider> = single {
        LocationProviderImpl(ApplicationContextResolver.applicationContext(this), locationObservability.get(), locationPerformance.get())
    }

    /**
     * Read only by unifiedDashboardFragmentUseCases, which takes them in this order: profiles
     * first, static data second.
     */
    private val listenDashboardProfilesUseCase: DependencyDelegate<ListenDashboardProfilesUseCase>
    private val listenDashboardStaticDataUseCase: DependencyDelegate<ListenDashboardStaticData>

    /**
     * Bound to the Mep repository, which loadMepPhoneContactsUseCase also uses. The plain and MP3
     * variants each use their own dashboard repository instead.
     */
    val loadMepDashboardResponseUseCase = single {
        LoadMepDashboardResponseUseCase(repositoriesModule.dashboardMepResponseRepository.get())
    }

    /**
     * Combines dashboardResponseRepository with the three private query filters and the
     * flow-config boolean lookup. The arguments go in the order repository, recent filter,
     * HighlightUseCaseHolder, phone-contacts filter, config lookup.
     */
    val listenSearchProfilesUseCases = single {
        ListenSearchProfilesUseCases(
            repositoriesModule.dashboardResponseRepository.get(),
            filterRecentByQueryUseCase.get(),
            filterHierarchyProfilesByQueryUseCase.get(),
            filterPhoneContactsByQueryUseCase.get(),
            getFlowConfigBooleanByKeyUseCase.get()
        )
    }

    val loadDashboardResponseUseCase = single {
        LoadDashboardResponseUseCase(repositoriesModule.dashboardResponseRepository.get(), locationProvider.get())
    }

    val loadPhoneContactsUseCase = single {
        LoadPhoneContactsUseCase(repositoriesModule.dashboardResponseRepository.get())
    }

    val loadPhoneContactsMP3UseCase = single {
        LoadPhoneContactsMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }

    val loadMepPhoneContactsUseCase = single {
        LoadMepPhoneContactsUseCase(repositoriesModule.dashboardMepResponseRepository.get())
    }

    /**
     * Both id savers here take transferSessionRepository from CommonsModule. saveTemplateIdUseCase
     * and setRecurrentModeTypeUseCase take a repository of the same name from
     * UnifiedRepositoriesModule instead.
     */
    val saveFlowIdUseCase = single {
        SaveFlowIdUseCase(commonsModule.transferSessionRepository.get())
    }

    val saveJourneyIdFromUriUseCase = single {
        SaveJourneyIdFromUriUseCase(commonsModule.transferSessionRepository.get())
    }

    /**
     * Favorite state is written through the dashboard repository here and through the MP3
     * repository below. This differs from saveUnifiedFavoriteAccountUseCase, which goes through
     * the dynamic data repository.
     */
    val saveLocalAccountFavoriteStateUseCase = single {
        SaveLocalAccountFavoriteStateUseCase(repositoriesModule.dashboardResponseRepository.get())
    }

    val saveLocalAccountFavoriteStateMP3UseCase = single {
        SaveLocalAccountFavoriteStateMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }

    /**
     * The plain and MP3 undo pair differ only in class and backing repository, the same split as
     * the phone-contacts and favorite-state pairs.
     */
    val undoDeleteSuggestedUseCase = single {
        UndoDeleteSuggestedUseCase(repositoriesModule.dashboardResponseRepository.get())
    }

    val undoDeleteSuggestedMP3UseCase = single {
        UndoDeleteSuggestedMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }

    val unifiedDashboardFragmentUseCases = single {
        UnifiedDashboardFragmentUseCases(listenDashboardProfilesUseCase.get(), listenDashboardStaticDataUseCase.get())
    }

    /**
     * The only use case in this module that draws from DynamicRepositoryModule.
     */
    val saveUnifiedFavoriteAccountUseCase = single {
        SaveUnifiedFavoriteAccountUseCase(dynamicRepositoryModule.dynamicDataRepository.get())
    }

    /**
     * Builds the same SaveUnifiedFavoriteAccountUseCase class from the same dynamic repository as
     * above, but under its own delegate. Callers that resolve the MP3 name therefore go through
     * this registration, not the plain one.
     */
    val saveUnifiedFavoriteAccountMP3UseCase = single {
        SaveUnifiedFavoriteAccountUseCase(dynamicRepositoryModule.dynamicDataRepository.get())
    }

    /**
     * The seller-or-dashboard pair splits by repository: dashboardResponseRepository here,
     * dashboardMP3ResponseRepository below.
     */
    val loadSellerOrDashboardResponseUseCase = single {
        LoadSellerOrDashboardResponseUseCase(repositoriesModule.dashboardResponseRepository.get())
    }

    val loadSellerOrDashboardMP3ResponseUseCase = single {
        LoadSellerOrDashboardMP3ResponseUseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }

    val undoDeleteLocalProfileUseCase = single {
        UndoDeleteLocalProfileUseCase(repositoriesModule.dashboardResponseRepository.get())
    }

    /**
     * Takes transferSessionRepository from UnifiedRepositoriesModule, as
     * setRecurrentModeTypeUseCase does, not from CommonsModule.
     */
    val saveTemplateIdUseCase = single {
        SaveTemplateIdUseCase(repositoriesModule.transferSessionRepository.get())
    }

    /**
     * Needs no dependencies. The MP3 property below builds the same class under a separate
     * delegate, so each name has its own registration.
     */
    val listenSearchRegexUseCase = single { ListenSearchRegexUseCase() }

    val listenSearchRegexMP3UseCase = single { ListenSearchRegexUseCase() }

    val setRecurrentModeTypeUseCase = single {
        SetRecurrentModeTypeUseCase(repositoriesModule.transferSessionRepository.get())
    }

    /**
     * Reads from dashboardMP3ResponseRepository, the repository shared with the MP3 variants
     * above, not from a repository of its own.
     */
    val loadMLMDashboardResponseUseCase = single {
        LoadMLMDashboardResponseUseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }
}
