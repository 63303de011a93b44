/*
 * Maps an integer key to the construction of one intro-screen, login or privacy-policy object. It
 * works as a no-argument function, so it can be stored wherever a () -> Any is expected. Each
 * invoke runs the branch for its key and reads collaborators from the IntroScreenModule2 container
 * at that moment, so the container's fields must be usable before the call. Most branches
 * construct a new object per call, but key 8 returns the shared companion ExperimentSource.
 * Results are typed Any, so callers cast them to the type their key yields.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenLocalDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenRemoteDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.ContentRepositoryImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.RestylingExperimentResolver
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetContentUseCaseImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetLoggedUseCaseImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.LoginSuccessUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.SaveLoggedUseCaseImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.SimpleKvsLocalStorage
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModelFactory
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyAuthorizationChecker
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyFeatureFlagChecker
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.IntroLabelsUpdater
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog

// ServiceFactory builds the service that matches its key.
class ServiceFactory(
    // The container holds the dependencies used to build each service.
    private val container: IntroScreenModule2,
    // Selects which service this factory builds.
    private val key: Int,
) : () -> Any {
    /**
     * Dependencies are read from the container only when this runs, not when the factory is
     * constructed.
     */
    override fun invoke(): Any {
        // Any key outside 0 to 23, including negatives, falls to the else branch and yields a
        // PrivacyPolicyFeatureFlagChecker. Because the result is Any, a mismatched key only fails
        // later, when the caller casts the result.
        return when (key) {
            // Takes the country code storage through .value, the type key 22 builds. The context
            // and tracking helper are read directly.
            0 -> SiteIdHelper(
                container.moduleContext,
                container.trackingHelper,
                container.countryCodeLocalStorage.value,
            )
            // Needs a PrivacyPolicyRepository, which key 3 constructs from a
            // PrivacyPolicyLocalDataSource built by key 4.
            1 -> PrivacyPolicyAuthorizationChecker(container.privacyPolicyRepository.value)
            2 -> RestylingExperimentResolver()
            3 -> PrivacyPolicyRepository(container.privacyPolicyLocalDataSource.value)
            4 -> PrivacyPolicyLocalDataSource()
            5 -> PrivacyPolicyUrlProvider()
            6 -> SsoLogin()
            // Uses domainModule.context rather than moduleContext, unlike the other branches that
            // take a context.
            7 -> LoginSuccessUseCase(container.domainModule.context)
            // Returns the companion's lazy instance, so every call with key 8 yields the same
            // ExperimentSource rather than a new one.
            8 -> IntroScreenModule.experimentSource.value
            9 -> LoginTracker(
                container.moduleContext,
                container.trackingSource,
                container.experimentInfoProvider.value,
            )
            // Arguments are positional and must stay in the order IntroScreenViewModelFactory
            // declares. siteIdHelper and trackingHelper are read directly, while the rest go
            // through .value.
            10 -> IntroScreenViewModelFactory(
                container.getContentUseCase.value,
                container.siteIdHelper,
                container.trackingHelper,
                container.imagePreloadUtils.value,
                container.saveLoggedUseCase.value,
                container.getLoggedUseCase.value,
                container.ssoLogin.value,
                container.checkPrivacyPolicyUseCase.value,
                container.loginSuccessUseCase.value,
                container.privacyPolicyUrlProvider.value,
                container.networkUtils.value,
            )
            // Passes moduleContext's application context rather than moduleContext itself.
            11 -> NetworkUtils(container.moduleContext.applicationContext)
            // Combines the repository, site helper, image preloading, labels, tracking, restyling
            // resolver and experiment info. The resolver is the type key 2 builds.
            12 -> GetContentUseCaseImpl(
                container.introScreenRepository.value,
                container.siteIdHelper,
                container.imagePreloadUtils.value,
                container.labelsHelper.value,
                container.trackingHelper,
                container.restylingExperimentResolver.value,
                container.experimentInfoProvider.value,
            )
            // Built over the types that keys 18, 19 and 17 construct. The remote data source from
            // key 19 wraps an IntroScreenApi, the type key 20 produces.
            13 -> ContentRepositoryImpl(
                container.localDataSource.value,
                container.remoteDataSource.value,
                container.introScreenMapper.value,
            )
            14 -> ImagePreloadUtils(
                container.moduleContext,
                container.networkUtils.value,
                container.trackingHelper,
            )
            // Keys 15 and 16 call f.e with identical arguments, so the save and get use cases wrap
            // storage obtained the same way. Each call runs f.e again.
            15 -> {
                val storage = com.quanerex.android.local.storage.provider.f.e(
                    OnboardingLocalStorageTeamCatalog.b.appTeamId,
                    false,
                )
                SaveLoggedUseCaseImpl(SimpleKvsLocalStorage(storage))
            }
            16 -> {
                val storage = com.quanerex.android.local.storage.provider.f.e(
                    OnboardingLocalStorageTeamCatalog.b.appTeamId,
                    false,
                )
                GetLoggedUseCaseImpl(SimpleKvsLocalStorage(storage))
            }
            17 -> IntroScreenMapper()
            18 -> IntroScreenLocalDataSourceImpl(container.moduleContext)
            19 -> IntroScreenRemoteDataSourceImpl(container.introScreenApi.value)
            // Delegates to provideIntroScreenApi, which creates a fresh builder and client on
            // every call.
            20 -> container.introScreenModule.provideIntroScreenApi()
            21 -> IntroLabelsUpdater(container.moduleContext, container.siteIdHelper)
            22 -> DefaultCountryCodeLocalStorage()
            // Pairs the feature flag checker, the type the else branch builds, with the
            // authorization checker, the type key 1 builds.
            23 -> CheckPrivacyPolicyUseCase(
                container.featureFlagChecker.value,
                container.authorizationChecker.value,
            )
            else -> PrivacyPolicyFeatureFlagChecker()
        }
    }
}
