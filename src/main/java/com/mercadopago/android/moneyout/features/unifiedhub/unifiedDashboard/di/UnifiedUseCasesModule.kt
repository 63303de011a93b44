/*
 * Gathers, in one singleton object that extends DependencyModule, a private DependencyDelegate
 * field for each use case, helper and location or observability type of the unified dashboard and
 * search features, each typed by the class it supplies. The object also keeps references to three
 * other module objects, so its delegates can reach what those modules expose without building it
 * again. Most entries come in parallel sets: a base form plus MP3, Mep, MLB or MLM forms. When one
 * member of a set changes, check its siblings for the same change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicRepositoryModule

// Dependency delegates for the unified dashboard use cases, built on the repository, commons and dynamic modules.
@StabilityInferred(parameters = 0)
internal object UnifiedUseCasesModule : DependencyModule() {

    /**
     * A private compile-time constant, visible only inside this object, so every lookup by this
     * key uses the same spelling.
     */
    private const val TRANSFER_LOCATION_KEY = "transfer_location"

    /**
     * Each alias points at the single instance of another Kotlin object, not a copy, so code in
     * this object reaches that module's delegates through a short private name.
     */
    private val repositoriesModule = UnifiedRepositoriesModule
    private val commonsModule = CommonsModule
    private val dynamicRepositoryModule = DynamicRepositoryModule

    /**
     * Favorites filtering comes in two helpers, a base one and an MP3 one on the next field, and
     * they are typed separately so each flow can be supplied on its own.
     */
    private val filterByFavoritesHelper: DependencyDelegate<UbiDashboardMoneyInFilteredProfilesHelper>

    private val filterByFavoritesMP3Helper: DependencyDelegate<Mp3DashboardMoneyInFilteredProfilesHelper>

    private val hierarchyProfileHighlightUseCase: DependencyDelegate<HierarchyProfileHighlightUseCase>

    /**
     * Recents filtering by query is split three ways, base, Mep and Mp3, and the same three-way
     * split repeats below for extended profiles and for phone contacts.
     */
    private val filterRecentByQueryUseCase: DependencyDelegate<FilterRecentByQueryUseCase>

    private val filterMepRecentByQueryUseCase: DependencyDelegate<FilterMepRecentByQueryUseCase>

    private val filterMp3RecentByQueryUseCase: DependencyDelegate<FilterMp3RecentByQueryUseCase>

    /**
     * In this set the base entry is typed for hierarchy profiles, while the Mep and Mp3 entries
     * are typed for extended profiles.
     */
    private val filterHierarchyProfilesByQueryUseCase: DependencyDelegate<FilterHierarchyProfilesByQueryUseCase>
    private val filterMepExtendedProfilesByQueryUseCase: DependencyDelegate<FilterMepExtendedProfilesByQueryUseCase>
    private val filterMp3ExtendedProfilesByQueryUseCase: DependencyDelegate<FilterMp3ExtendedProfilesByQueryUseCase>

    /**
     * Has a sibling typed for data, getFlowConfigDataByKeyUseCase, further down, and both look up
     * flow config by key.
     */
    private val getFlowConfigBooleanByKeyUseCase: DependencyDelegate<GetFlowConfigBooleanByKeyUseCase>

    private val filterPhoneContactsByQueryUseCase: DependencyDelegate<FilterPhoneContactsByQueryUseCase>
    private val filterMepPhoneContactsByQueryUseCase: DependencyDelegate<FilterMepPhoneContactsByQueryUseCase>
    private val filterMp3PhoneContactsByQueryUseCase: DependencyDelegate<FilterMp3PhoneContactsByQueryUseCase>

    /**
     * The four location and observability delegates are separate types, so each can be supplied or
     * replaced without touching the others.
     */
    private val observabilityManager: DependencyDelegate<ObservabilityManager>

    private val locationObservability: DependencyDelegate<LocationObservability>

    private val locationPerformance: DependencyDelegate<LocationPerformance>

    private val locationProvider: DependencyDelegate<LocationProvider>

    /**
     * Deletion is split by storage side. The local delete has base and MP3 forms, the remote
     * delete has a single form, and undoDeleteLocalProfileUseCase further down sits apart from
     * them.
     */
    private val deleteLocalProfileByIdUseCase: DependencyDelegate<DeleteLocalProfileByIdUseCase>

    private val deleteLocalProfileMP3ByIdUseCase: DependencyDelegate<DeleteLocalProfileMP3ByIdUseCase>

    private val deleteRemoteProfileByIdUseCase: DependencyDelegate<DeleteRemoteProfileByIdUseCase>

    /**
     * Dashboard validation has this base entry plus MLB and MLB-MP3 entries further down, and each
     * is typed on its own.
     */
    private val getDashboardValidationUseCase: DependencyDelegate<GetDashboardValidationUseCase>

    private val getFlowConfigDataByKeyUseCase: DependencyDelegate<GetFlowConfigDataByKeyUseCase>

    private val getInputValidationUseCase: DependencyDelegate<GetInputValidationUseCase>

    private val getInputValidationMP3UseCase: DependencyDelegate<GetInputValidationMp3UseCase>

    private val getInputMepValidationUseCase: DependencyDelegate<GetInputMepValidationUseCase>

    /**
     * Listening is grouped into profile and static-data pairs for the base, MP3 and Mep flows. A
     * new flow would need both halves of its pair.
     */
    private val listenDashboardProfilesUseCase: DependencyDelegate<ListenDashboardProfilesUseCase>

    private val listenDashboardMP3ProfilesUseCase: DependencyDelegate<ListenDashboardMp3ProfilesUseCase>

    private val listenDashboardStaticDataUseCase: DependencyDelegate<ListenDashboardStaticDataUseCase>

    private val listenDashboardMP3StaticDataUseCase: DependencyDelegate<ListenDashboardMp3StaticDataUseCase>

    private val listenMepDashboardStaticDataUseCase: DependencyDelegate<ListenMepDashboardStaticDataUseCase>

    private val listenMepDashboardProfilesUseCase: DependencyDelegate<ListenMepDashboardProfilesUseCase>

    private val deleteMepLocalDataUseCase: DependencyDelegate<DeleteMepLocalDataUseCase>

    /**
     * The Mep load sits next to deleteMepLocalDataUseCase, while the base and MP3 local-data
     * deletes are declared further down.
     */
    private val loadMepDashboardResponseUseCase: DependencyDelegate<LoadMepDashboardResponseUseCase>

    private val listenSearchProfilesUseCases: DependencyDelegate<ListenSearchProfilesUseCases>

    private val listenSearchProfilesMp3UseCases: DependencyDelegate<ListenSearchProfilesMp3UseCases>

    private val listenMepSearchProfilesUseCases: DependencyDelegate<ListenMepSearchProfilesUseCases>

    private val loadDashboardResponseUseCase: DependencyDelegate<LoadDashboardResponseUseCase>

    private val loadPhoneContactsUseCase: DependencyDelegate<LoadPhoneContactsUseCase>

    private val loadPhoneContactsMP3UseCase: DependencyDelegate<LoadPhoneContactsMp3UseCase>

    private val loadMepPhoneContactsUseCase: DependencyDelegate<LoadMepPhoneContactsUseCase>

    /**
     * Flow id and template id each have a save delegate and a get delegate declared apart, so
     * check both when changing either id.
     */
    private val saveFlowIdUseCase: DependencyDelegate<SaveFlowIdUseCase>

    private val saveJourneyIdFromUriUseCase: DependencyDelegate<SaveJourneyIdFromUriUseCase>

    private val saveLocalAccountFavoriteStateUseCase: DependencyDelegate<SaveLocalAccountFavoriteStateUseCase>

    private val saveLocalAccountFavoriteStateMP3UseCase: DependencyDelegate<SaveLocalAccountFavoriteStateMp3UseCase>

    private val undoDeleteSuggestedUseCase: DependencyDelegate<UndoDeleteSuggestedUseCase>

    private val undoDeleteSuggestedMP3UseCase: DependencyDelegate<UndoDeleteSuggestedMp3UseCase>

    private val getAmbiguityBottomSheetDataUseCase: DependencyDelegate<GetAmbiguityBottomSheetDataUseCase>

    /**
     * Six screen-level delegates follow, for the dashboard and search screens in base, MP3 and Mep
     * form. Each is typed by its own ...FragmentUseCases class rather than by a single use case.
     */
    private val unifiedDashboardFragmentUseCases: DependencyDelegate<UnifiedDashboardFragmentUseCases>

    private val unifiedDashboardMP3FragmentUseCases: DependencyDelegate<UnifiedDashboardMP3FragmentUseCases>

    private val unifiedMepDashboardFragmentUseCases: DependencyDelegate<UnifiedMepDashboardFragmentUseCases>

    private val unifiedSearchFragmentUseCases: DependencyDelegate<UnifiedSearchFragmentUseCases>

    private val unifiedSearchFragmentMp3UseCases: DependencyDelegate<UnifiedSearchFragmentMp3UseCases>

    private val unifiedMepSearchFragmentUseCases: DependencyDelegate<UnifiedMepSearchFragmentUseCases>

    /**
     * Journey id has a read delegate here and a delegate that saves it from a URI further up.
     */
    private val getJourneyIdValueUseCase: DependencyDelegate<GetJourneyIdValueUseCase>

    private val getPixKeysUseCase: DependencyDelegate<GetPixKeysUseCase>

    private val deleteLocalDataUseCase: DependencyDelegate<DeleteLocalDataUseCase>

    private val deleteLocalDataMP3UseCase: DependencyDelegate<DeleteLocalDataMp3UseCase>

    private val getAllCrowdingTextUseCase: DependencyDelegate<GetAllCrowdingTextUseCase>

    private val saveUnifiedFavoriteAccountUseCase: DependencyDelegate<SaveUnifiedFavoriteAccountUseCase>

    private val saveUnifiedFavoriteAccountMP3UseCase: DependencyDelegate<SaveUnifiedFavoriteAccountMP3UseCase>

    /**
     * Seller-or-dashboard loading exists in base and MP3 forms, apart from the plain dashboard
     * loads above.
     */
    private val loadSellerOrDashboardResponseUseCase: DependencyDelegate<LoadSellerOrDashboardResponseUseCase>

    private val loadSellerOrDashboardMP3ResponseUseCase: DependencyDelegate<LoadSellerOrDashboardMP3ResponseUseCase>

    private val undoDeleteLocalProfileUseCase: DependencyDelegate<UndoDeleteLocalProfileUseCase>

    private val getDashboardValidationMLBUseCase: DependencyDelegate<GetDashboardValidationMLBUseCase>

    private val getDashboardValidationMLBMP3UseCase: DependencyDelegate<GetDashboardValidationMLBMP3UseCase>

    private val saveTemplateIdUseCase: DependencyDelegate<SaveTemplateIdUseCase>

    private val getInputAccountCheckUseCase: DependencyDelegate<GetInputAccountCheckUseCase>

    private val getInputAccountCheckMP3UseCase: DependencyDelegate<GetInputAccountCheckMp3UseCase>

    private val getTemplateIdUseCase: DependencyDelegate<GetTemplateIdUseCase>

    private val getFlowIdUseCase: DependencyDelegate<GetFlowIdUseCase>

    private val getTransferSessionRepositoryUseCase: DependencyDelegate<GetTransferSessionRepositoryUseCase>

    /**
     * Search regex listening comes in base and MP3 forms only, with no Mep entry.
     */
    private val listenSearchRegexUseCase: DependencyDelegate<ListenSearchRegexUseCase>

    private val listenSearchRegexMP3UseCase: DependencyDelegate<ListenSearchRegexMP3UseCase>

    private val setRecurrentModeTypeUseCase: DependencyDelegate<SetRecurrentModeTypeUseCase>

    private val getConfigTextsUseCase: DependencyDelegate<GetConfigTextsUseCase>

    private val getHasDashboardMP3CacheData: DependencyDelegate<GetHasDashboardMp3CacheDataUseCase>

    /**
     * The MLM entries are a dashboard response load and an input validation, each with a single
     * form.
     */
    private val loadMLMDashboardResponseUseCase: DependencyDelegate<LoadMLMDashboardResponseUseCase>

    private val getInputMLMValidationUseCase: DependencyDelegate<GetInputMLMValidationUseCase>

    /**
     * Typed LoadClabeFormUseCases, with no MP3 or Mep sibling in this object.
     */
    private val clabeFormUseCases: DependencyDelegate<LoadClabeFormUseCases>
}
