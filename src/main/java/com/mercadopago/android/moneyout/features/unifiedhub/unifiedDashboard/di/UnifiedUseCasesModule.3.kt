/*
 * Builds the unified dashboard, MEP and MP3 use cases and helpers, which callers obtain by passing
 * a DependencyResolver to a public provide function. Each provide function hands its resolver to a
 * private factory with the same base name and returns that factory's result, so its return type is
 * inferred from the factory. The factories shown here construct their objects directly. Those that
 * need a repository read it with get() from UnifiedRepositoriesModule or CommonsModule, not from
 * the resolver they receive. Three query-filtering factories wrap the
 * hierarchyProfileHighlightUseCase property in a new HighlightUseCaseHolder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.GetAmbiguityBottomSheetDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UnifiedDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.CrowdingUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileMP3ByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteMepLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteRemoteProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterByFavoritesHelper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterByFavoritesMP3Helper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterPhoneContactsByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterRecentByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HighlightUseCaseHolder

/**
 * Dependency module that builds the unified dashboard use cases.
 */
@Suppress("TooManyFunctions")
object UnifiedUseCasesModule : DependencyModule() {

    /**
     * The delete factories read dashboardResponseRepository, dashboardMP3ResponseRepository or
     * dashboardMepResponseRepository from this module with get().
     */
    private val repositoriesModule = UnifiedRepositoriesModule
    /**
     * Supplies configRepository to the config-text and ambiguity bottom sheet factories, and
     * crowdingRepository to the crowding factory.
     */
    private val commonsModule = CommonsModule

    /**
     * The inferred result is a DeleteLocalDataUseCase built over dashboardResponseRepository.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideDeleteLocalDataUseCase(resolver: DependencyResolver) =
        deleteLocalDataUseCase(resolver)

    /**
     * Yields a DeleteLocalProfileByIdUseCase that reads the same dashboardResponseRepository entry
     * as the delete-all-local-data provider above.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideDeleteLocalProfileByIdUseCase(resolver: DependencyResolver) =
        deleteLocalProfileByIdUseCase(resolver)

    /**
     * The result is whatever undoDeleteLocalProfileUseCase builds for this resolver.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideResetProfileItemsUseCase(resolver: DependencyResolver) =
        undoDeleteLocalProfileUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideLoadSellerOrDashboardMP3ResponseUseCase(resolver: DependencyResolver) =
        loadSellerOrDashboardMP3ResponseUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideLoadPhoneContactsMP3UseCase(resolver: DependencyResolver) =
        loadPhoneContactsMP3UseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideListenDashboardMP3ProfilesUseCase(resolver: DependencyResolver) =
        listenDashboardMP3ProfilesUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideListenMepDashboardProfilesUseCase(resolver: DependencyResolver) =
        listenMepDashboardProfilesUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideListenMepDashboardStaticDataUseCase(resolver: DependencyResolver) =
        listenMepDashboardStaticDataUseCase(resolver)

    /**
     * The resolver is passed through unchanged, and the result is whatever
     * unifiedSearchFragmentMp3UseCases returns.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideUnifiedSearchFragmentMp3UseCases(resolver: DependencyResolver) =
        unifiedSearchFragmentMp3UseCases(resolver)

    /**
     * Each call constructs a new FilterByFavoritesMP3Helper, because its factory is a plain
     * constructor call with no shared instance.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideFilterByFavoritesMP3Helper(resolver: DependencyResolver) =
        filterByFavoritesMP3Helper(resolver)

    /**
     * Each call makes a new HighlightUseCaseHolder. The use case it wraps is read from the
     * hierarchyProfileHighlightUseCase property, the same source the Mep and hierarchy filter
     * factories use.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideFilterMp3ExtendedProfilesByQueryUseCase(resolver: DependencyResolver) =
        filterMp3ExtendedProfilesByQueryUseCase(resolver)

    /**
     * The provide name drops the get prefix of its factory. The journey id, validation, cache and
     * flow config providers below follow the same pattern.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideFlowIdUseCase(resolver: DependencyResolver) =
        getFlowIdUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideSaveTemplateIdUseCase(resolver: DependencyResolver) =
        saveTemplateIdUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideJourneyIdValueUseCase(resolver: DependencyResolver) =
        getJourneyIdValueUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideDashboardValidationUseCase(resolver: DependencyResolver) =
        getDashboardValidationUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideDashboardValidationMLBUseCase(resolver: DependencyResolver) =
        getDashboardValidationMLBUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideInputMepValidationUseCase(resolver: DependencyResolver) =
        getInputMepValidationUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideInputValidationUseCase(resolver: DependencyResolver) =
        getInputValidationUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideSetRecurrentModeTypeUseCase(resolver: DependencyResolver) =
        setRecurrentModeTypeUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideLoadMepPhoneContactsUseCase(resolver: DependencyResolver) =
        loadMepPhoneContactsUseCase(resolver)

    /**
     * ClabeFormUseCases takes no constructor arguments, so the resolver passed here plays no part
     * in building it.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideClabeFormUseCases(resolver: DependencyResolver) =
        clabeFormUseCases(resolver)

    /**
     * This is the MP3 form of local-data deletion: its factory reads
     * dashboardMP3ResponseRepository instead of dashboardResponseRepository.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideDeleteLocalDataMP3UseCase(resolver: DependencyResolver) =
        deleteLocalDataMP3UseCase(resolver)

    /**
     * Both this provider and the plain phone-contacts provider below return a fresh
     * FilterPhoneContactsByQueryUseCase; their factories differ only in name.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideFilterMepPhoneContactsByQueryUseCase(resolver: DependencyResolver) =
        filterMepPhoneContactsByQueryUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideUnifiedDashboardFragmentUseCases(resolver: DependencyResolver) =
        unifiedDashboardFragmentUseCases(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideUnifiedMepDashboardFragmentUseCases(resolver: DependencyResolver) =
        unifiedMepDashboardFragmentUseCases(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideUnifiedMepSearchFragmentUseCases(resolver: DependencyResolver) =
        unifiedMepSearchFragmentUseCases(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideFilterPhoneContactsByQueryUseCase(resolver: DependencyResolver) =
        filterPhoneContactsByQueryUseCase(resolver)

    /**
     * Each call returns a new FilterByFavoritesHelper built without dependencies.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideFilterByFavoritesHelper(resolver: DependencyResolver) =
        filterByFavoritesHelper(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideHasDashboardMP3CacheData(resolver: DependencyResolver) =
        getHasDashboardMP3CacheData(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideFlowConfigDataByKeyUseCase(resolver: DependencyResolver) =
        getFlowConfigDataByKeyUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideFlowConfigBooleanByKeyUseCase(resolver: DependencyResolver) =
        getFlowConfigBooleanByKeyUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideUndoDeleteSuggestedUseCase(resolver: DependencyResolver) =
        undoDeleteSuggestedUseCase(resolver)

    /**
     * The observability manager and the two location objects after it are also handed out by this
     * module, each through its own factory.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideObservabilityManager(resolver: DependencyResolver) =
        observabilityManager(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideLocationProvider(resolver: DependencyResolver) =
        locationProvider(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideLocationPerformance(resolver: DependencyResolver) =
        locationPerformance(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideSaveJourneyIdFromUriUseCase(resolver: DependencyResolver) =
        saveJourneyIdFromUriUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideSaveUnifiedFavoriteAccountMP3UseCase(resolver: DependencyResolver) =
        saveUnifiedFavoriteAccountMP3UseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideUndoDeleteSuggestedMP3UseCase(resolver: DependencyResolver) =
        undoDeleteSuggestedMP3UseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideFilterMepExtendedProfilesByQueryUseCase(resolver: DependencyResolver) =
        filterMepExtendedProfilesByQueryUseCase(resolver)

    @Suppress("UndocumentedPublicFunction")
    fun provideListenSearchProfilesMp3UseCases(resolver: DependencyResolver) =
        listenSearchProfilesMp3UseCases(resolver)

    /**
     * This calls the hierarchyProfileHighlightUseCase function with the resolver, rather than
     * reading the property of the same name. That property's single block also calls this
     * function, passing its own receiver.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideHierarchyProfileHighlightUseCase(resolver: DependencyResolver) =
        hierarchyProfileHighlightUseCase(resolver)

    // Private functions
    private fun filterByFavoritesMP3Helper(resolver: DependencyResolver) = FilterByFavoritesMP3Helper()
    /**
     * MP3 phone-contact filtering uses the same FilterPhoneContactsByQueryUseCase class as the Mep
     * and default variants.
     */
    private fun filterMp3PhoneContactsByQueryUseCase(resolver: DependencyResolver) =
        FilterPhoneContactsByQueryUseCase()
    /**
     * A new holder is created on each call, while the highlight use case inside it is fetched with
     * get() from the hierarchyProfileHighlightUseCase property.
     */
    private fun filterMp3ExtendedProfilesByQueryUseCase(resolver: DependencyResolver) =
        HighlightUseCaseHolder(hierarchyProfileHighlightUseCase.get())
    /**
     * MP3 recent-item filtering uses the same FilterRecentByQueryUseCase class as the Mep and
     * default factories further down.
     */
    private fun filterMp3RecentByQueryUseCase(resolver: DependencyResolver) = FilterRecentByQueryUseCase()
    /**
     * Crowding texts come from the CommonsModule crowding repository, not from any unified
     * repository.
     */
    private fun getAllCrowdingTextUseCase(resolver: DependencyResolver) =
        CrowdingUseCase(commonsModule.crowdingRepository.get())
    /**
     * This factory and the next both read configRepository from CommonsModule. This one yields the
     * ambiguity bottom sheet data, and the next yields the dashboard config texts through
     * UnifiedDashboardUseCase.
     */
    private fun getAmbiguityBottomSheetDataUseCase(resolver: DependencyResolver) =
        GetAmbiguityBottomSheetDataUseCase(commonsModule.configRepository.get())
    private fun getConfigTextsUseCase(resolver: DependencyResolver) =
        UnifiedDashboardUseCase(commonsModule.configRepository.get())
    /**
     * Created through single and read with get() by the three HighlightUseCaseHolder factories.
     * Because it is a property of the object, it is initialized with the object, before any of
     * those factories can be called from outside.
     */
    private val hierarchyProfileHighlightUseCase = single {
        hierarchyProfileHighlightUseCase(this)
    }
    /**
     * Favorites filtering for the default dashboard, constructed without dependencies on each
     * call.
     */
    private fun filterByFavoritesHelper(resolver: DependencyResolver) = FilterByFavoritesHelper()
    private fun filterMepPhoneContactsByQueryUseCase(resolver: DependencyResolver) = FilterPhoneContactsByQueryUseCase()
    private fun filterPhoneContactsByQueryUseCase(resolver: DependencyResolver) = FilterPhoneContactsByQueryUseCase()
    /**
     * The Mep and default recent filters below are separate factories but build the same
     * FilterRecentByQueryUseCase class.
     */
    private fun filterMepRecentByQueryUseCase(resolver: DependencyResolver) = FilterRecentByQueryUseCase()
    private fun filterRecentByQueryUseCase(resolver: DependencyResolver) = FilterRecentByQueryUseCase()
    /**
     * This uses the same wrapping as the MP3 and hierarchy query factories, so Mep profile search
     * shares their source of highlighting logic.
     */
    private fun filterMepExtendedProfilesByQueryUseCase(resolver: DependencyResolver) =
        HighlightUseCaseHolder(hierarchyProfileHighlightUseCase.get())
    private fun clabeFormUseCases(resolver: DependencyResolver) = ClabeFormUseCases()
    /**
     * Default local-data deletion reads dashboardResponseRepository. Local and remote deletion of
     * a profile by id read that same entry.
     */
    private fun deleteLocalDataUseCase(resolver: DependencyResolver) =
        DeleteLocalDataUseCase(repositoriesModule.dashboardResponseRepository.get())
    private fun deleteLocalProfileByIdUseCase(resolver: DependencyResolver) =
        DeleteLocalProfileByIdUseCase(repositoriesModule.dashboardResponseRepository.get())
    /**
     * The MP3 form of deletion by id reads dashboardMP3ResponseRepository, the same entry
     * deleteLocalDataMP3UseCase uses below.
     */
    private fun deleteLocalProfileMP3ByIdUseCase(resolver: DependencyResolver) =
        DeleteLocalProfileMP3ByIdUseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    /**
     * Hierarchy profile filtering wraps the same highlight property as the MP3 and Mep query
     * factories.
     */
    private fun filterHierarchyProfilesByQueryUseCase(resolver: DependencyResolver) =
        HighlightUseCaseHolder(hierarchyProfileHighlightUseCase.get())
    /**
     * Mep local data goes through its own dashboardMepResponseRepository, separate from the
     * default and MP3 repositories.
     */
    private fun deleteMepLocalDataUseCase(resolver: DependencyResolver) =
        DeleteMepLocalDataUseCase(repositoriesModule.dashboardMepResponseRepository.get())
    /**
     * Remote deletion by id receives the same dashboardResponseRepository as the local deletions
     * and no other dependency.
     */
    private fun deleteRemoteProfileByIdUseCase(resolver: DependencyResolver) =
        DeleteRemoteProfileByIdUseCase(repositoriesModule.dashboardResponseRepository.get())
    /**
     * This factory is reached only through provideDeleteLocalDataMP3UseCase in the code shown and
     * builds a new use case on each call.
     */
    private fun deleteLocalDataMP3UseCase(resolver: DependencyResolver) =
        DeleteLocalDataMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
}
