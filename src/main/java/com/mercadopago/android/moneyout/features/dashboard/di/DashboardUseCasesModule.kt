/*
 * Wires the dashboard and search use cases into a dependency module. Each property pairs a
 * qualifier with a block that constructs one object from other definitions fetched with get().
 * DashboardRepositoriesModule supplies the dashboard, MEP dashboard and one transfer-session
 * repository. CommonRepositoryModule supplies configuration and a second transfer-session
 * property. Filter helpers feed the profile and search listeners, and those listeners are grouped
 * into per-screen fragment use case sets. Location is a chain running from a monitor through two
 * observability wrappers to a provider, and both response-loading use cases depend on that chain.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.dashboard.domain.LoadValidationAndResponseUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardBalanceUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardConfigUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardDetailsUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardMEPFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardNotificationUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardProfilesUseCase2
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardSearchMatcher
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardStateUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardSummaryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardTransferUseCases
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardUseCase2
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardUseCaseSet
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.GetTemplateIdUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.LoadAndUpdateDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.RemoveProfileUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsWithPillUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferDetailsUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferFlowIdUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferHistoryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferStatusUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferUseCase
import com.mercadopago.android.moneyout.features.search.domain.usecases.HighlightUseCases
import com.mercadopago.android.moneyout.features.search.domain.usecases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.search.domain.usecases.SearchUseCaseUtils
import com.mercadopago.android.moneyout.features.search.domain.usecases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProviderImpl
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationRequest2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.ObservabilityHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.ObservabilityWithSpan

// Definitions are qualified as "normal" or "mep" where both flavours exist.
object DashboardUseCasesModule : DependencyModule() {

    /**
     * Tag passed to the ComponentMonitor below, which is the common root of both location
     * observability wrappers.
     */
    private const val TRANSFER_LOCATION_KEY = "transfer_location"

    /**
     * Source of the dashboard and MEP dashboard repositories, and of the transfer-session
     * repository used by the template-id and flow-id use cases.
     */
    private val repositoriesModule = DashboardRepositoriesModule

    /**
     * Source of the configuration repository and of the transfer-session repository read by
     * saveFlowIdUseCase, saveJourneyIdFromUriUseCase and getJourneyIdValueUseCase. This is a
     * different property from repositoriesModule.transferSessionRepository, so changing one leaves
     * the other untouched.
     */
    private val commonRepositoryModule = CommonRepositoryModule

    /**
     * Passed only to listenDashboardProfilesUseCase; the MEP profile listener is built without any
     * such helper.
     */
    private val filterByFavoritesHelperUseCase = single("normal") {
        DashboardUseCaseSet()
    }

    /**
     * Both the normal and MEP HighlightUseCases below resolve this one definition, so changing the
     * matcher changes both search flavours.
     */
    private val hierarchyProfileHighlightUseCase = single("") {
        DashboardSearchMatcher()
    }

    /**
     * Built exactly like the MEP variant below; only the qualifier differs, and each is consumed
     * by its own flavour of ListenSearchProfilesUseCases.
     */
    private val filterHierarchyProfilesByQueryUseCase = single("normal") {
        HighlightUseCases(
            hierarchyProfileHighlightUseCase.get(),
        )
    }

    private val filterMepExtendedProfilesByQueryUseCase = single("mep") {
        HighlightUseCases(
            hierarchyProfileHighlightUseCase.get(),
        )
    }

    /**
     * Takes no dependencies; its MEP twin below is constructed the same way and kept apart only by
     * qualifier.
     */
    private val filterPhoneContactsByQueryUseCase = single("normal") {
        SearchUseCaseUtils()
    }

    private val filterMepPhoneContactsByQueryUseCase = single("mep") {
        SearchUseCaseUtils()
    }

    // Location

    private val observabilityManager = single("") {
        // Both observability wrappers below are built around this monitor, so they share the same
        // key.
        ComponentMonitor(TRANSFER_LOCATION_KEY)
    }

    private val locationObservability = single("") {
        ObservabilityHolder(
            observabilityManager.get(),
        )
    }

    /**
     * Second wrapper over the same monitor; locationProvider needs both, passed in the order
     * locationObservability, then locationPerformance.
     */
    private val locationPerformance = single("") {
        ObservabilityWithSpan(
            observabilityManager.get(),
        )
    }

    /**
     * Typed as LocationRequest2, so consumers resolve it through that type rather than through
     * LocationProviderImpl.
     */
    private val locationProvider = single<LocationRequest2>("") {
        LocationProviderImpl(
            com.google.android.gms.internal.mlkit_vision_common.u.f(this),
            locationObservability.get(),
            locationPerformance.get(),
        )
    }

    // Use Cases

    val deleteLocalProfileByIdUseCase = single("") {
        // Depends only on the normal dashboard response repository.
        RemoveProfileUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val deleteRemoteProfileByIdUseCase = single("") {
        // Like the definition above, its only dependency is the normal dashboard response
        // repository.
        DashboardSummaryUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val getDashboardValidationUseCase = single("") {
        // Also consumed by loadValidationAndResponseUseCase as its second argument.
        DashboardBalanceUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val loadDashboardResponseUseCase = single("") {
        // Resolving this also resolves the location provider and, through it, the monitor and both
        // observability wrappers.
        LoadDashboardResponseUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
            locationProvider.get(),
        )
    }

    val loadValidationAndResponseUseCase = single("") {
        // Composes three use cases plus the repository. deleteLocalDataUseCase is declared further
        // down in this object, so this block must run only after the object initializer has
        // assigned that property; reading it earlier would find it unset.
        LoadValidationAndResponseUseCase(
            loadDashboardResponseUseCase.get(),
            getDashboardValidationUseCase.get(),
            deleteLocalDataUseCase.get(),
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val getFlowConfigDataByKeyUseCase = single("") {
        // The only definition in this module that reads the configuration repository.
        DashboardConfigUseCase(
            commonRepositoryModule.configRepository.get(),
        )
    }

    // Input Text Use Cases

    val getInputValidationUseCase = single("normal") {
        // Needs getTemplateIdUseCase and getFlowIdUseCase. Both are declared later in this object,
        // so the same initialization-order rule as for loadValidationAndResponseUseCase applies.
        DashboardTransferUseCases(
            repositoriesModule.dashboardResponseRepository.get(),
            getTemplateIdUseCase.get(),
            getFlowIdUseCase.get(),
        )
    }

    val getInputMepValidationUseCase = single("mep") {
        // The MEP counterpart takes only the MEP repository, with no template-id or flow-id
        // dependencies.
        DashboardNotificationUseCase(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    val listenDashboardProfilesUseCase = single("") {
        // Consumed by dashboardFragmentUseCases as its profile listener.
        ListenDashboardProfilesUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
            filterByFavoritesHelperUseCase.get(),
        )
    }

    private val listenDashboardStaticDataUseCase = single("normal") {
        // Shared by dashboardFragmentUseCases and unifiedSearchFragmentUseCases.
        DashboardStaticDataUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    private val listenMepDashboardStaticDataUseCase = single("mep") {
        // Same class as the normal static-data use case, but built on the MEP repository. It is
        // shared by the MEP dashboard and MEP unified search groups.
        DashboardStaticDataUseCase(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    private val listenMepDashboardProfilesUseCase = single("") {
        // Feeds only dashboardMEPFragmentUseCases.
        DashboardProfilesUseCase2(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    val deleteMepLocalDataUseCase = single("") {
        // Wraps the MEP repository alone.
        DashboardDetailsUseCase(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    val loadMepDashboardResponseUseCase = single("") {
        // Wraps the MEP repository alone, mirroring the other MEP wrappers.
        DashboardUseCase2(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    val listenSearchProfilesUseCases = single("normal") {
        // Pairs the normal repository with the normal highlight and phone-contact filters.
        ListenSearchProfilesUseCases(
            repositoriesModule.dashboardResponseRepository.get(),
            filterHierarchyProfilesByQueryUseCase.get(),
            filterPhoneContactsByQueryUseCase.get(),
        )
    }

    val listenMepSearchProfilesUseCases = single("mep") {
        // Same class as the normal listener, but each of its three arguments is swapped for the
        // MEP repository or an MEP-qualified filter.
        ListenSearchProfilesUseCases(
            repositoriesModule.dashboardMepResponseRepository.get(),
            filterMepExtendedProfilesByQueryUseCase.get(),
            filterMepPhoneContactsByQueryUseCase.get(),
        )
    }

    val loadAndUpdateDashboardResponseUseCase = single("") {
        // Built with the same repository and location provider definitions as
        // loadDashboardResponseUseCase.
        LoadAndUpdateDashboardResponseUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
            locationProvider.get(),
        )
    }

    val loadPhoneContactsUseCase = single("normal") {
        // The normal flavour uses SaveContactsUseCase, while the MEP flavour below uses a
        // different class, SaveContactsWithPillUseCase.
        SaveContactsUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val loadMepPhoneContactsUseCase = single("mep") {
        SaveContactsWithPillUseCase(
            repositoriesModule.dashboardMepResponseRepository.get(),
        )
    }

    val saveFlowIdUseCase = single("") {
        // Reads the transfer-session repository from CommonRepositoryModule, as do
        // saveJourneyIdFromUriUseCase and getJourneyIdValueUseCase.
        TransferUseCase(
            commonRepositoryModule.transferSessionRepository.get(),
        )
    }

    val saveJourneyIdFromUriUseCase = single("") {
        TransferDetailsUseCase(
            commonRepositoryModule.transferSessionRepository.get(),
        )
    }

    val undoDeleteSuggestedUseCase = single("") {
        // Depends only on the normal dashboard response repository.
        DashboardStateUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val updateNicknameByIdUseCase = single("") {
        DashboardProfilesUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    // Fragment Use Cases

    internal val dashboardFragmentUseCases = single("") {
        // Bundles a profile listener with a static-data listener for the normal dashboard.
        // Internal visibility limits access to the same Kotlin module.
        DashboardFragmentUseCases(
            listenDashboardProfilesUseCase.get(),
            listenDashboardStaticDataUseCase.get(),
        )
    }

    internal val dashboardMEPFragmentUseCases = single("") {
        // MEP version of the group above, built only from MEP-backed listeners.
        DashboardMEPFragmentUseCases(
            listenMepDashboardProfilesUseCase.get(),
            listenMepDashboardStaticDataUseCase.get(),
        )
    }

    internal val unifiedSearchFragmentUseCases = single("normal") {
        // Shares its static-data listener with dashboardFragmentUseCases, but takes the search
        // listener in place of the profile listener.
        UnifiedSearchFragmentUseCases(
            listenSearchProfilesUseCases.get(),
            listenDashboardStaticDataUseCase.get(),
        )
    }

    internal val unifiedMepSearchFragmentUseCases = single("mep") {
        // MEP search group, built from the MEP search listener and the MEP static-data listener.
        UnifiedSearchFragmentUseCases(
            listenMepSearchProfilesUseCases.get(),
            listenMepDashboardStaticDataUseCase.get(),
        )
    }

    val getJourneyIdValueUseCase = single("") {
        // Reads the CommonRepositoryModule transfer-session repository.
        TransferHistoryUseCase(
            commonRepositoryModule.transferSessionRepository.get(),
        )
    }

    val deleteLocalDataUseCase = single("") {
        // Resolved from inside loadValidationAndResponseUseCase's block, which is declared above
        // it.
        DashboardRepositoryUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }

    val saveTemplateIdUseCase = single("") {
        // This definition and the next two read transferSessionRepository from
        // DashboardRepositoriesModule, not from CommonRepositoryModule.
        TransferStatusUseCase(
            repositoriesModule.transferSessionRepository.get(),
        )
    }

    val getTemplateIdUseCase = single("") {
        // Resolved by getInputValidationUseCase, which is declared above it.
        GetTemplateIdUseCase(
            repositoriesModule.transferSessionRepository.get(),
        )
    }

    val getFlowIdUseCase = single("") {
        // Also resolved by getInputValidationUseCase, as its third argument.
        TransferFlowIdUseCase(
            repositoriesModule.transferSessionRepository.get(),
        )
    }

    val clearBodyUseCase = single("") {
        // Another definition whose only dependency is the normal dashboard response repository.
        DashboardUseCase(
            repositoriesModule.dashboardResponseRepository.get(),
        )
    }
}
