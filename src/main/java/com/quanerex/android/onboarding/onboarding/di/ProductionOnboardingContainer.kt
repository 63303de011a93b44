/*
 * Builds the onboarding dependency graph by hand: the module holding the context is created
 * eagerly, and every other dependency is created lazily on first access. Reading
 * onboardingRulesViewModelFactory pulls in the rules use case and the cache-expiry use case. Those
 * in turn create the REST-backed rules repository, the tracker and the SharedPreferences-backed
 * cache repository. Each lazy value is built at most once per container, so the tracker and the
 * cache repository are shared. Expiry dates written by the save use case are read back by the
 * expiry check through that same repository instance.
 */
package com.quanerex.android.onboarding.onboarding.di

import android.content.Context
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingCacheRepository
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingCacheRepositoryImpl
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesApi
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepository
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepositoryImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.GetOnboardingRulesUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.GetOnboardingRulesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.SaveExpirationDateInMinutesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.SaveMinutesExpirationDateUseCase
import com.quanerex.android.onboarding.onboarding.presentation.onboardingrules.OnboardingRulesViewModelFactory
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.DefaultConverterFactory
import java.util.concurrent.TimeUnit

class ProductionOnboardingContainer(context: Context) {

    /**
     * Created eagerly at construction, so module.context is already set when the lazy cache
     * repository is first built.
     */
    internal val module: OnboardingModule = OnboardingModule(context)

    /**
     * Apart from module, this is the only non-private member, and reading it triggers creation of
     * the whole chain below.
     */
    internal val onboardingRulesViewModelFactory: OnboardingRulesViewModelFactory by lazy {
        OnboardingRulesViewModelFactory(getOnboardingRulesUseCase, isOnboardingCacheExpiredUseCase)
    }

    private val getOnboardingRulesUseCase: GetOnboardingRulesUseCase by lazy {
        GetOnboardingRulesUseCaseImpl(
            onboardingRulesRepository,
            saveExpirationDateInMinutesUseCase,
            onboardingTracker
        )
    }

    private val onboardingRulesRepository: OnboardingRulesRepository by lazy {
        OnboardingRulesRepositoryImpl(onboardingRulesApi)
    }

    private val onboardingRulesApi: OnboardingRulesApi by lazy {
        // The timeouts are given in milliseconds, so 4000L means 4 seconds each for connecting and
        // for reading.
        RestClient.newBuilder("https://mobile.onboarding.example/onboarding-backend/").run {
            addConverter(DefaultConverterFactory.create())
            connectTimeout(4000L, TimeUnit.MILLISECONDS)
            readTimeout(4000L, TimeUnit.MILLISECONDS)
            build(OnboardingRulesApi::class.java)
        }
    }

    private val onboardingTracker: OnboardingTracker by lazy {
        OnboardingTracker(melidataTracker)
    }

    private val melidataTracker: MelidataTracker by lazy {
        MelidataTracker()
    }

    private val isOnboardingCacheExpiredUseCase: IsOnboardingCacheExpiredUseCase by lazy {
        IsOnboardingCacheExpiredUseCaseImpl(onboardingCacheRepository)
    }

    /**
     * Receives the same cache repository instance as the expiry check and the same tracker as the
     * rules use case.
     */
    private val saveExpirationDateInMinutesUseCase: SaveMinutesExpirationDateUseCase by lazy {
        SaveExpirationDateInMinutesUseCaseImpl(onboardingCacheRepository, onboardingTracker)
    }

    private val onboardingCacheRepository: OnboardingCacheRepository by lazy {
        // MODE_PRIVATE keeps the file private to this app, and the file name must stay fixed or
        // previously cached data is no longer found.
        val sharedPreferences = module.context.getSharedPreferences("mp-onboarding-shared-preferences", Context.MODE_PRIVATE)

        OnboardingCacheRepositoryImpl(sharedPreferences)
    }
}
