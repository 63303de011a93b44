/*
 * Builds the onboarding feature's object graph by hand, with each collaborator held in a lazy
 * property created on first access and then reused for this component's lifetime. Accessing the
 * view model factory pulls in the rules use case, which pulls in the repository and the REST
 * service, while both cache use cases get the same SharedPreferences-backed repository. One
 * tracker instance is shared by the rules use case and the expiration-saving use case.
 */
package com.quanerex.android.onboarding.onboarding.di

import android.content.Context
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingCacheRepositoryImpl
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesApi
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepositoryImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.GetOnboardingRulesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.SaveExpirationDateInMinutesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.presentation.onboardingrules.OnboardingRulesViewModelFactory
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import java.util.concurrent.TimeUnit

class OnboardingComponent(context: Context) {

    private val onboardingModule: OnboardingModule = OnboardingModule(context)

    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still builds a single
     * instance.
     */
    val onboardingRulesViewModel by lazy {
        OnboardingRulesViewModelFactory(
            getOnboardingRulesUseCase,
            isOnboardingCacheExpiredUseCase
        )
    }

    val getOnboardingRulesUseCase by lazy {
        GetOnboardingRulesUseCaseImpl(
            onboardingRulesRepository,
            saveMinutesExpirationDateUseCase,
            onboardingTracker
        )
    }

    private val onboardingRulesRepository by lazy {
        OnboardingRulesRepositoryImpl(onboardingRulesApi)
    }

    /**
     * The connect and read timeouts are each 4000 ms.
     */
    private val onboardingRulesApi: OnboardingRulesApi by lazy {
        RestClient.createBuilder("https://mobile.backend.example/onboarding-backend/")
            .run {
                addConverterFactory(RestClientConverters.defaultConverterFactory())
                setConnectTimeout(4000L, TimeUnit.MILLISECONDS)
                setReadTimeout(4000L, TimeUnit.MILLISECONDS)
                // As the last expression in run, the created service becomes the lazy value.
                createService(OnboardingRulesApi::class.java)
            }
    }

    private val onboardingTracker by lazy {
        OnboardingTracker(melidataTracker)
    }

    private val melidataTracker by lazy {
        MelidataTracker()
    }

    val isOnboardingCacheExpiredUseCase by lazy {
        IsOnboardingCacheExpiredUseCaseImpl(onboardingCacheRepository)
    }

    /**
     * Receives the same cache repository instance as isOnboardingCacheExpiredUseCase.
     */
    private val saveMinutesExpirationDateUseCase by lazy {
        SaveExpirationDateInMinutesUseCaseImpl(onboardingCacheRepository, onboardingTracker)
    }

    /**
     * MODE_PRIVATE limits the preferences file to this app.
     */
    val onboardingCacheRepository by lazy {
        OnboardingCacheRepositoryImpl(
            onboardingModule.context.getSharedPreferences(
                "mp-onboarding-shared-preferences",
                Context.MODE_PRIVATE
            )
        )
    }
}
