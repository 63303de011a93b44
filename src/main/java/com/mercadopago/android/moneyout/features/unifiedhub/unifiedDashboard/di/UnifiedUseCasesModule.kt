/*
 * Registers the unified dashboard use cases with the dependency container. Each one is built from
 * a lambda that pulls its repository out of the repositories module or the commons module through
 * get(). Three dashboard repositories feed them: the default response repository, the MP3 one and
 * the Mep one. The field a use case is read from decides which repository backs it, whatever the
 * field is called. The only other dependency built here is a private location provider, and only
 * the dashboard response loader uses it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.android.application.resolveContext
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.api.GeolocationProvider
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.CrowdingUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.AvailableLocation
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.UnavailableLocation
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileMP3ByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteRemoteProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HasCacheDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveJourneyIdFromUriUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedUseCase

/**
 * Dependency delegates for the unified dashboard use cases, built on the repository and commons
 * modules. Most use cases come in pairs or triples, one over each of the dashboard repositories
 * (default, MP3 and Mep); a class registered more than once is told apart by its qualifier.
 */
@StabilityInferred(parameters = 0)
internal object UnifiedUseCasesModule : DependencyModule() {

    /**
     * Qualifier strings passed to single. Only the three delete-local-data registrations below use
     * them, so a lookup by qualifier can reach one of those three and no other registration.
     */
    private const val NORMAL = "normal"
    private const val MP3 = "mp3"
    private const val MEP = "mep"

    /**
     * The modules this one builds on. Each is a Kotlin object, so these fields hold the single
     * shared instance.
     */
    private val repositoriesModule = UnifiedRepositoriesModule
    /**
     * Source of the crowding, config and transfer session repositories.
     * setRecurrentModeTypeUseCase is the exception: it reads its transfer session repository from
     * repositoriesModule instead.
     */
    private val commonsModule = CommonsModule

    /**
     * Asks the geolocation provider for the device location, waiting at most the given time.
     */
    private val locationProvider = single<LocationProvider> {
        // The context is resolved once, when the provider is built, and the returned lambda keeps
        // using that same context on every call.
        val context = resolveContext()
        // The GeolocationProvider is not held. It is fetched from GeoLocationModule's manager on
        // every call, so each request goes to whatever that manager hands back at that moment.
        LocationProvider { timeoutMillis ->
            val provider = GeoLocationModule.manager.get<GeolocationProvider>()
            // The caller's timeout is passed through unchanged, so a call with 5000 hands 5000 to
            // requestLocation. A null geolocation maps to the shared UnavailableLocation.INSTANCE,
            // and any other value is wrapped in a new AvailableLocation.
            provider.requestLocation(context, false, timeoutMillis).geolocation
                ?.let { AvailableLocation(it) }
                ?: UnavailableLocation.INSTANCE
        }
    }

    /**
     * Built from DeleteLocalDataUseCase2 over the default repository. The MP3 and Mep
     * registrations below both use DeleteLocalDataUseCase, so their MP3 and MEP qualifiers are
     * what keeps them apart.
     */
    val deleteLocalDataUseCase = single(NORMAL) { DeleteLocalDataUseCase2(repositoriesModule.dashboardResponseRepository.get()) }

    val deleteLocalDataMP3UseCase = single(MP3) { DeleteLocalDataUseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    val deleteMepLocalDataUseCase = single(MEP) { DeleteLocalDataUseCase(repositoriesModule.dashboardMepResponseRepository.get()) }

    val deleteLocalProfileByIdUseCase = single { DeleteLocalProfileByIdUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    val deleteLocalProfileMP3ByIdUseCase = single { DeleteLocalProfileMP3ByIdUseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    /**
     * Remote deletion is registered only over the default repository. This module has no MP3 or
     * Mep counterpart for it.
     */
    val deleteRemoteProfileByIdUseCase = single { DeleteRemoteProfileByIdUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    /**
     * Crowding texts are read from the commons crowding repository.
     */
    val getAllCrowdingTextUseCase = single { CrowdingUseCase(commonsModule.crowdingRepository.get()) }

    /**
     * Validation over the MP3 repository; the MLB and plain validations below use the default one.
     */
    val getDashboardValidationMLBMP3UseCase = single { GetDashboardStaticDataUseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    /**
     * Builds GetDashboardProfilesUseCase over the default repository. The next field builds
     * GetDashboardHeaderUseCase over that same repository.
     */
    val getDashboardValidationMLBUseCase = single { GetDashboardProfilesUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    val getDashboardValidationUseCase = single { GetDashboardHeaderUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    /**
     * Reads from the commons config repository rather than from any dashboard repository.
     */
    val getFlowConfigDataByKeyUseCase = single { DashboardRepositoryUseCase(commonsModule.configRepository.get()) }

    /**
     * The cache check is registered only for the MP3 repository.
     */
    val getHasDashboardMP3CacheData = single { HasCacheDataUseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    /**
     * Built over the commons transfer session repository, as are saveFlowIdUseCase and
     * saveJourneyIdFromUriUseCase below.
     */
    val getJourneyIdValueUseCase = single { TransferRepositoryUseCase2(commonsModule.transferSessionRepository.get()) }

    /**
     * DashboardRepositoryUseCase2 sits on the MP3 repository, while DashboardRepositoryUseCase
     * above takes the commons config repository instead.
     */
    val getPixKeysUseCase = single { DashboardRepositoryUseCase2(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    /**
     * The only use case here with two dependencies: the default repository and the private
     * locationProvider. Resolving it therefore also needs locationProvider.get() to succeed, and
     * that resolves the application context.
     */
    val loadDashboardResponseUseCase = single {
        LoadDashboardResponseUseCase(repositoriesModule.dashboardResponseRepository.get(), locationProvider.get())
    }

    /**
     * The three response loaders each sit on one repository: the default one (with location)
     * above, MP3 here, and Mep next.
     */
    val loadMLMDashboardResponseUseCase = single { LoadMLMDashboardResponseUseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    val loadMepDashboardResponseUseCase = single { LoadMepDashboardResponseUseCase(repositoriesModule.dashboardMepResponseRepository.get()) }

    /**
     * Phone contact loading is registered for all three repositories: Mep here, then default and
     * MP3 in the next two fields.
     */
    val loadMepPhoneContactsUseCase = single { LoadMepPhoneContactsUseCase(repositoriesModule.dashboardMepResponseRepository.get()) }

    val loadPhoneContactsUseCase = single { LoadPhoneContactsUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    val loadPhoneContactsMP3UseCase = single { LoadPhoneContactsMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }

    /**
     * The seller-or-dashboard loader has a default form and an MP3 form, with no Mep form.
     */
    val loadSellerOrDashboardResponseUseCase = single { LoadSellerOrDashboardResponseUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    val loadSellerOrDashboardMP3ResponseUseCase = single {
        LoadSellerOrDashboardMP3ResponseUseCase(repositoriesModule.dashboardMP3ResponseRepository.get())
    }

    val saveFlowIdUseCase = single { SaveFlowIdUseCase(commonsModule.transferSessionRepository.get()) }

    val saveJourneyIdFromUriUseCase = single { SaveJourneyIdFromUriUseCase(commonsModule.transferSessionRepository.get()) }

    /**
     * Unlike the two fields above, this takes transferSessionRepository from repositoriesModule
     * rather than commonsModule, so the instance it gets depends on the repositories module.
     */
    val setRecurrentModeTypeUseCase = single { SetTransferModeUseCase(repositoriesModule.transferSessionRepository.get()) }

    /**
     * Undoing a profile removal restores the profile items kept by the default repository.
     */
    val undoDeleteLocalProfileUseCase = single { ResetProfileItemsUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    /**
     * Undoing a suggested removal has a default form and an MP3 form, matching the pair of local
     * profile deletions above.
     */
    val undoDeleteSuggestedUseCase = single { UndoDeleteSuggestedUseCase(repositoriesModule.dashboardResponseRepository.get()) }

    /**
     * The MP3 counterpart reads dashboardMP3ResponseRepository, the same repository used by
     * deleteLocalProfileMP3ByIdUseCase.
     */
    val undoDeleteSuggestedMP3UseCase = single { UndoDeleteSuggestedMP3UseCase(repositoriesModule.dashboardMP3ResponseRepository.get()) }
}
