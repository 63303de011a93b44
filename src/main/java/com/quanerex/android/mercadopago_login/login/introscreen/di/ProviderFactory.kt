/*
 * Builds one dependency of an IntroScreenContainer, chosen by providerIndex, and serves as the
 * Function0 initializer that Kotlin's lazy calls on the first read. Each branch obtains its
 * collaborators by reading the container's other Lazy fields and casting them to the parameter
 * type. Building one entry can therefore set off a chain: index 9 reads 10, which reads 16, which
 * reads 17. A mismatch between an index and the type its readers cast to shows up only at runtime,
 * as a ClassCastException. No branch reaches back to itself, so every first read ends.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroDataSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroLocalSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenLocalDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenRemoteDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.ContentLocalRepositoryImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.ContentRemoteRepositoryImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.IntroRepository
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.IntroRepositoryCallback
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoService
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.IntroScreenApi
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.ContextProviderImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetLocalContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetRemoteContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenCallback
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenEvent2
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenRepository
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.LoginStatusStore
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.SimpleKvsLocalStorage
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModelFactory
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.SiteIdLocalStorage
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.IntroLabelsUpdater
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog

/**
 * The container is touched only inside invoke. That is why IntroScreenContainer can pass `this`
 * while its own fields are still being assigned.
 */
class ProviderFactory(
    private val container: IntroScreenContainer,
    private val providerIndex: Int
) : Function0<Any> {
    /**
     * Each call builds a fresh object; sharing comes only from the Lazy caching the result.
     */
    override fun invoke(): Any {
        return when(providerIndex) {
            // Index 0 forces trackingHelper (2), which in turn forces experimentInfoProvider (4),
            // and then countryCodeLocalStorage, which falls to else.
            0 -> SiteIdHelper(
                container.context,
                container.trackingHelper.value as LoginTracker,
                container.countryCodeLocalStorage.value as SiteIdLocalStorage
            )
            1 -> ContextProviderImpl(container.context.applicationContext.applicationContext)
            // trackingSource goes in as given and may be null.
            2 -> LoginTracker(
                container.context,
                container.trackingSource,
                container.experimentInfoProvider.value as ExperimentSource
            )
            // Indices 3, 4, 12, 13 and 17 need nothing from the container.
            3 -> ExperimentInfoService()
            4 -> IntroScreenModule.provideServiceInfoAdapter()
            // Index 5 builds a new KVS-backed LoginStatusStore under the onboarding team id with
            // the flag false.
            5 -> LoginStatusStore(SimpleKvsLocalStorage(StorageProvider.getKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false)))
            6 -> ImagePreloadUtils(
                container.context,
                container.networkUtils.value as NetworkUtils,
                container.trackingHelper.value as LoginTracker
            )
            // Index 7 is the container's introScreenViewModel. Its first read forces entries 9, 8,
            // 0, 2, 5 and 1, and through them most of the graph. Each cast must match a type the
            // object from that index implements, or this read throws.
            7 -> SplashFragmentViewModelFactory(
                container.getContentRemoteUseCase.value as IntroScreenRepository,
                container.getContentLocalUseCase.value as IntroScreenUseCase,
                container.siteIdHelper.value as SiteIdHelper,
                container.trackingHelper.value as LoginTracker,
                container.loggedUseCase.value as IntroScreenEvent2,
                container.updateRestylingFlagUseCase.value as IntroScreenCallback
            )
            // Index 8 forces the local repository (15), which builds 14 and 12, as well as
            // siteIdHelper (0) and labelsHelper (18).
            8 -> GetLocalContentUseCase(
                container.introScreenLocalRepository.value as IntroRepository,
                container.siteIdHelper.value as SiteIdHelper,
                container.labelsHelper.value as IntroLabelsUpdater
            )
            // Index 9 is the widest branch. It reads 10, 0, 18, 6, 2, 3 and 4, and through 10 the
            // remote data source (16) and API (17).
            9 -> GetRemoteContentUseCase(
                container.introScreenRepository.value as IntroRepositoryCallback,
                container.siteIdHelper.value as SiteIdHelper,
                container.labelsHelper.value as IntroLabelsUpdater,
                container.imagePreloadUtils.value as ImagePreloadUtils,
                container.trackingHelper.value as LoginTracker,
                container.restylingExperimentResolver.value as ExperimentInfoService,
                container.experimentInfoProvider.value as ExperimentSource
            )
            // Index 12 is read here and again in branch 15; both get the same cached mapper.
            10 -> ContentRemoteRepositoryImpl(
                container.remoteDataSource.value as IntroLocalSource,
                container.introScreenMapper.value as IntroScreenMapper
            )
            11 -> NetworkUtils(container.context.applicationContext)
            12 -> IntroScreenMapper()
            13 -> ThemeUtils()
            // Indices 11, 14 and 18 receive the application context, not the context the container
            // was built with.
            14 -> IntroScreenLocalDataSourceImpl(container.context.applicationContext)
            15 -> ContentLocalRepositoryImpl(
                container.localDataSource.value as IntroDataSource,
                container.introScreenMapper.value as IntroScreenMapper
            )
            16 -> IntroScreenRemoteDataSourceImpl(container.apiService.value as IntroScreenApi)
            17 -> IntroScreenModule.provideIntroScreenApi()
            // Index 18 depends on siteIdHelper, which does not read labelsHelper, so the two do
            // not wait on each other.
            18 -> IntroLabelsUpdater(
                container.context.applicationContext,
                container.siteIdHelper.value as SiteIdHelper
            )
            else -> DefaultCountryCodeLocalStorage()
        }
    }
}
