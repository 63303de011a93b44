/*
 * Declares, as a dependency module, how the unified dashboard's use cases are built from
 * repositories held by two other modules, `UnifiedRepositoriesModule` and `CommonsModule`. The
 * object extends `b` and registers some builders through `factory` and `single`. The private
 * builder functions, each taking a resolver, construct one use case apiece. Each one reads a
 * repository from one of the two module fields, and sometimes other registrations, through `.b()`.
 * Many use case types are built two or three times, once per dashboard repository variant: the
 * general one, MP3 and Mep.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.module.b
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryBUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetFlowConfigBooleanByKeyUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputAccountCheckUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMepValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMlmValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTemplateIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTransferSessionRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3ProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3StaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenMepDashboardProfiles
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SearchMatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2

@StabilityInferred(parameters = 0)
internal object UnifiedUseCasesModule : b() {

    // region [modules]
    private val repositoriesModule: UnifiedRepositoriesModule = UnifiedRepositoriesModule
    private val commonsModule: CommonsModule = CommonsModule
    // endregion [modules]

    private val filterByFavoritesHelper = factory { filterByFavoritesHelper(this) }

    private val filterByFavoritesMP3Helper = factory { filterByFavoritesMP3Helper(this) }

    private val filterMepRecentByQueryUseCase = factory { filterMepRecentByQueryUseCase(this) }

    private val filterMp3RecentByQueryUseCase = factory { filterMp3RecentByQueryUseCase(this) }

    private val filterMepExtendedProfilesByQueryUseCase = factory { filterMepExtendedProfilesByQueryUseCase(this) }

    private val filterMp3ExtendedProfilesByQueryUseCase = factory { filterMp3ExtendedProfilesByQueryUseCase(this) }

    /**
     * The property and the function share a name; the lambda's call passes `this`, so it resolves
     * to the function, not to the property. This registration is shared by both search profile
     * builders.
     */
    private val getFlowConfigBooleanByKeyUseCase = factory { getFlowConfigBooleanByKeyUseCase(this) }

    private val filterMepPhoneContactsByQueryUseCase = factory { filterMepPhoneContactsByQueryUseCase(this) }

    private val filterMp3PhoneContactsByQueryUseCase = factory { filterMp3PhoneContactsByQueryUseCase(this) }

    /**
     * It is registered through `single`, like `getTemplateIdUseCase`, and both
     * `GetInputValidationUseCase` builders read it.
     */
    private val getFlowIdUseCase = single { getFlowIdUseCase(this) }

    /**
     * It is built over the same `configRepository` of `commonsModule` that
     * `DashboardRepositoryUseCase` uses in `getFlowConfigDataByKeyUseCase`.
     */
    private fun getFlowConfigBooleanByKeyUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetFlowConfigBooleanByKeyUseCase(commonsModule.configRepository.b())

    /**
     * The function names don't match the types they build. This one makes
     * `GetDashboardStaticDataUseCase` over the MP3 repository, while the next two make the
     * profiles and header use cases over `dashboardResponseRepository`.
     */
    private fun getDashboardValidationMLBMP3UseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetDashboardStaticDataUseCase(repositoriesModule.dashboardMP3ResponseRepository.b())

    private fun getDashboardValidationMLBUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetDashboardProfilesUseCase(repositoriesModule.dashboardResponseRepository.b())

    private fun getDashboardValidationUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetDashboardHeaderUseCase(repositoriesModule.dashboardResponseRepository.b())

    private fun getFlowConfigDataByKeyUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        DashboardRepositoryUseCase(commonsModule.configRepository.b())

    /**
     * It builds `TransferRepositoryUseCase` from `repositoriesModule`'s transfer session
     * repository.
     */
    private fun getFlowIdUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        TransferRepositoryUseCase(repositoriesModule.transferSessionRepository.b())

    /**
     * Unlike the flow id and template id builders, this reads `transferSessionRepository` from
     * `commonsModule`, not from `repositoriesModule`.
     */
    private fun getJourneyIdValueUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        TransferRepositoryUseCase2(commonsModule.transferSessionRepository.b())

    private fun getPixKeysUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        DashboardRepositoryUseCase2(repositoriesModule.dashboardMP3ResponseRepository.b())

    /**
     * It takes the same three constructor arguments as `getInputValidationUseCase` below; only the
     * repository differs (MP3 here). It reads `getTemplateIdUseCase`, whose property is declared
     * further down. So it must not run during object initialization before that property is
     * assigned, or it would read an unassigned field.
     */
    private fun getInputValidationMP3UseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputValidationUseCase(
            repositoriesModule.dashboardMP3ResponseRepository.b(),
            getTemplateIdUseCase.b(),
            getFlowIdUseCase.b()
        )

    /**
     * This is the MP3 counterpart of `getInputAccountCheckUseCase`, which uses
     * `dashboardResponseRepository`.
     */
    private fun getInputAccountCheckMP3UseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputAccountCheckUseCase(repositoriesModule.dashboardMP3ResponseRepository.b())

    private fun getInputValidationUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputValidationUseCase(
            repositoriesModule.dashboardResponseRepository.b(),
            getTemplateIdUseCase.b(),
            getFlowIdUseCase.b()
        )

    /**
     * `DashboardRepositoryBUseCase` is built here over the MP3 repository.
     */
    private fun getHasDashboardMP3CacheData(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        DashboardRepositoryBUseCase(repositoriesModule.dashboardMP3ResponseRepository.b())

    private fun getInputAccountCheckUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputAccountCheckUseCase(repositoriesModule.dashboardResponseRepository.b())

    /**
     * Mep validation reads the Mep repository. Mlm validation, next, reads the MP3 repository, not
     * a repository of its own.
     */
    private fun getInputMepValidationUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputMepValidationUseCase(repositoriesModule.dashboardMepResponseRepository.b())

    private fun getInputMLMValidationUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetInputMlmValidationUseCase(repositoriesModule.dashboardMP3ResponseRepository.b())

    /**
     * It is declared after the builders that call `getTemplateIdUseCase.b()`. Those builders are
     * safe only once initialization has passed this line.
     */
    private val getTemplateIdUseCase = single { getTemplateIdUseCase(this) }

    /**
     * This is the only builder with a declared return type. It reads the same `repositoriesModule`
     * transfer session repository as `getFlowIdUseCase` and `getTransferSessionRepositoryUseCase`.
     */
    private fun getTemplateIdUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b): GetTemplateIdUseCase {
        return GetTemplateIdUseCase(repositoriesModule.transferSessionRepository.b())
    }

    private fun getTransferSessionRepositoryUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        GetTransferSessionRepositoryUseCase(repositoriesModule.transferSessionRepository.b())

    /**
     * The Mep profiles listener and the Mep static data builder below it share
     * `dashboardMepResponseRepository`. `ListenDashboardStaticData` is built again at the bottom
     * over the general repository.
     */
    private fun listenMepDashboardProfilesUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenMepDashboardProfiles(repositoriesModule.dashboardMepResponseRepository.b())

    private fun listenMepDashboardStaticDataUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenDashboardStaticData(repositoriesModule.dashboardMepResponseRepository.b())

    /**
     * Arguments are positional: repository, recent filter, extended profile filter, phone contact
     * filter, flag reader. The MP3 builder below passes the same order. Keep every filter in its
     * own group so Mep search never gets an Mp3 filter.
     */
    private fun listenMepSearchProfilesUseCases(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenSearchProfilesUseCases(
            repositoriesModule.dashboardMepResponseRepository.b(),
            filterMepRecentByQueryUseCase.b(),
            filterMepExtendedProfilesByQueryUseCase.b(),
            filterMepPhoneContactsByQueryUseCase.b(),
            getFlowConfigBooleanByKeyUseCase.b()
        )

    /**
     * `SearchMatcher` is built with no dependencies.
     */
    private fun hierarchyProfileHighlightUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        SearchMatcher()

    /**
     * It mirrors the Mep search builder with the MP3 repository and the Mp3 filter group. It
     * shares the one `getFlowConfigBooleanByKeyUseCase` registration.
     */
    private fun listenSearchProfilesMp3UseCases(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenSearchProfilesUseCases(
            repositoriesModule.dashboardMP3ResponseRepository.b(),
            filterMp3RecentByQueryUseCase.b(),
            filterMp3ExtendedProfilesByQueryUseCase.b(),
            filterMp3PhoneContactsByQueryUseCase.b(),
            getFlowConfigBooleanByKeyUseCase.b()
        )

    /**
     * It pairs the general repository with `filterByFavoritesHelper`. The MP3 builder next pairs
     * the MP3 repository with `filterByFavoritesMP3Helper`.
     */
    private fun listenDashboardProfilesUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenDashboardProfilesUseCase(
            repositoriesModule.dashboardResponseRepository.b(),
            filterByFavoritesHelper.b()
        )

    private fun listenDashboardMP3ProfilesUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenDashboardMP3ProfilesUseCase(
            repositoriesModule.dashboardMP3ResponseRepository.b(),
            filterByFavoritesMP3Helper.b()
        )

    /**
     * It reuses the `ListenDashboardStaticData` type from the Mep builder, but over
     * `dashboardResponseRepository`.
     */
    private fun listenDashboardStaticDataUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenDashboardStaticData(repositoriesModule.dashboardResponseRepository.b())

    /**
     * MP3 static data has its own type, `ListenDashboardMP3StaticDataUseCase`, rather than a
     * second `ListenDashboardStaticData`.
     */
    private fun listenDashboardMP3StaticDataUseCase(resolver: com.quanerex.android.crab_di_android.core.resolvers.b) =
        ListenDashboardMP3StaticDataUseCase(repositoriesModule.dashboardMP3ResponseRepository.b())
}
