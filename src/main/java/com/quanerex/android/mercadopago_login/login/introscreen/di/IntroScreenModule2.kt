/*
 * Builds the intro screen dependency graph as typed `by lazy` properties, so each object is
 * created once, on first read, and the compiler checks its type instead of relying on casts. The
 * remote path runs from apiService through remoteDataSource and introScreenRepository to
 * getContentRemoteUseCase. The local path runs from localDataSource through
 * introScreenLocalRepository to getContentLocalUseCase. Both use cases, together with
 * siteIdHelper, trackingHelper, loggedUseCase and updateRestylingFlagUseCase, meet in
 * viewModelProvider. Initializers may name properties declared further down because each one runs
 * only when first read, after the object is fully constructed.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di

import android.content.Context
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenLocalDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenRemoteDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.ContentLocalRepositoryImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.ContentRemoteRepositoryImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoService
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.IntroScreenApi
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.ContextProviderImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetLocalContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetRemoteContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.LoginStatusStore
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.SimpleKvsLocalStorage
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModelFactory
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.IntroLabelsUpdater
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog

/**
 * This class is a wrapper, a container, for all layers of data for this module.
 */
class IntroScreenModule2(
   val context: Context,
   val trackingSource: String? = null
) {
    /**
     * Built eagerly at construction; apiService and experimentInfoProvider are obtained from it.
     */
    val commonModule = IntroScreenModule()

    /**
     * Also eager: pairs the given context with the same commonModule instance.
     */
    val moduleContext = ModuleContext(context, commonModule)

    /**
     * The first read also builds trackingHelper, and through it experimentInfoProvider, plus
     * countryCodeLocalStorage.
     */
    val siteIdHelper: SiteIdHelper by lazy {
        SiteIdHelper(
            context,
            trackingHelper,
            countryCodeLocalStorage
        )
    }

    /**
     * trackingSource is passed through unchanged and may be null.
     */
    val trackingHelper: LoginTracker by lazy {
        LoginTracker(context, trackingSource, experimentInfoProvider)
    }

    val restylingHelper: IntroScreenDi by lazy {
        IntroScreenDi()
    }

    val labelsHelper: IntroLabelsUpdater by lazy {
        IntroLabelsUpdater(
            context.applicationContext,
            siteIdHelper,
        )
    }

    /**
     * Reads the KVS from StorageProvider under the onboarding team id with the flag false.
     * localStorageUseCase returns this same instance.
     */
    val loggedUseCase by lazy {
        LoginStatusStore(
            SimpleKvsLocalStorage(StorageProvider.getKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false))
        )
    }

    val imagePreloadUtils: ImagePreloadUtils by lazy {
        ImagePreloadUtils(
            context,
            networkUtils,
            trackingHelper
        )
    }

    /**
     * introScreenViewModel and jsonUtils each construct their own ThemeUtils, so they are two
     * separate instances.
     */
    val introScreenViewModel: ThemeUtils by lazy {
        ThemeUtils()
    }

    val getContentLocalUseCase: GetLocalContentUseCase by lazy {
        GetLocalContentUseCase(
            introScreenLocalRepository,
            siteIdHelper,
            labelsHelper,
        )
    }

    /**
     * The first read pulls in seven collaborators, including the whole remote chain down to
     * apiService and imagePreloadUtils with its NetworkUtils.
     */
    val getContentRemoteUseCase: GetRemoteContentUseCase by lazy {
        GetRemoteContentUseCase(
            introScreenRepository,
            siteIdHelper,
            labelsHelper,
            imagePreloadUtils,
            trackingHelper,
            restylingExperimentResolver,
            experimentInfoProvider
        )
    }
    /**
     * The same introScreenMapper instance is shared with introScreenLocalRepository.
     */
    val introScreenRepository: ContentRemoteRepositoryImpl by lazy {
        ContentRemoteRepositoryImpl(
            remoteDataSource = this.remoteDataSource,
            mapper = this.introScreenMapper,
        )
    }
    /**
     * networkUtils returns this value, so both names refer to one NetworkUtils.
     */
    val deviceUtils: NetworkUtils by lazy {
        NetworkUtils(context.applicationContext)
    }

    val introScreenMapper: IntroScreenMapper by lazy {
        IntroScreenMapper()
    }

    val jsonUtils: ThemeUtils by lazy {
        ThemeUtils()
    }

    val localDataSource: IntroScreenLocalDataSourceImpl by lazy {
        IntroScreenLocalDataSourceImpl(context.applicationContext)
    }

    val introScreenLocalRepository: ContentLocalRepositoryImpl by lazy {
        ContentLocalRepositoryImpl(
            localDataSource = this.localDataSource,
            mapper = this.introScreenMapper,
        )
    }

    val remoteDataSource: IntroScreenRemoteDataSourceImpl by lazy {
        IntroScreenRemoteDataSourceImpl(
            apiService = this.apiService
        )
    }

    val apiService: IntroScreenApi by lazy {
        commonModule.provideIntroScreenApi()
    }

    /**
     * Builds a separate ContextProviderImpl from the one in appContextProvider, though both wrap
     * the same application context.
     */
    val updateRestylingFlagUseCase: ContextProviderImpl by lazy {
        ContextProviderImpl(context.applicationContext)
    }

    val countryCodeLocalStorage: DefaultCountryCodeLocalStorage by lazy {
        DefaultCountryCodeLocalStorage()
    }

    val appContextProvider: ContextProviderImpl by lazy {
        ContextProviderImpl(context.applicationContext)
    }

    val restylingExperimentResolver: ExperimentInfoService by lazy {
        ExperimentInfoService()
    }

    val experimentInfoProvider: ExperimentSource by lazy {
        commonModule.provideServiceInfoAdapter()
    }

    /**
     * An alias: reading it forces loggedUseCase and returns that object, not a new store.
     */
    val localStorageUseCase: LoginStatusStore by lazy {
        loggedUseCase
    }

    val networkUtils: NetworkUtils by lazy {
        deviceUtils
    }

    /**
     * Reading this forces everything it reaches transitively. restylingHelper,
     * introScreenViewModel, jsonUtils, appContextProvider and localStorageUseCase stay unbuilt
     * unless they are read directly.
     */
    val viewModelProvider: SplashFragmentViewModelFactory by lazy {
        SplashFragmentViewModelFactory(
            getContentRemoteUseCase,
            getContentLocalUseCase,
            siteIdHelper,
            trackingHelper,
            loggedUseCase,
            updateRestylingFlagUseCase
        )
    }
}
