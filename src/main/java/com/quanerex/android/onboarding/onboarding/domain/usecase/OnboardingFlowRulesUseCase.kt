package com.quanerex.android.onboarding.onboarding.domain.usecase

import androidx.annotation.Keep
import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingSource
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepositoryImpl
import com.quanerex.android.onboarding.onboarding.data.repository.remote.RemoteOnboardingSource
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker
import kotlin.jvm.internal.Ref

// The rules use case that RulesResultCollector is written for: it reads localStorage,
// cacheUpdateUseCase and onboardingTracker from here. GetOnboardingFlowRulesUseCaseImpl.kt is
// another version of this class (a Result API with onMessage/onSuccess/onError that the tree does
// not have), so it is not built; OnboardingAction builds this one with the same four arguments.

/**
 * Asks the onboarding backend whether an onboarding flow should open for the orchestrator, and
 * returns its deep link; an empty string means nothing should open. Each response also stores a
 * new cache expiry (RulesResultCollector).
 */
class GetOnboardingFlowRulesUseCaseImpl(
    val onboardingRulesRepository: RemoteOnboardingSource,
    val localStorage: LocalOnboardingSource,
    val cacheUpdateUseCase: OnboardingTrackingUseCase,
    val onboardingTracker: OnboardingTracker,
) : OnboardingUseCase {

    suspend operator fun invoke(appContext: String): String {
        OnboardingMessageChecker.checkMessage("Executing callVerify")
        onboardingTracker.trackRequestOrigin("orchestrator")
        // Stays empty when the flow emits nothing; otherwise the last response collected wins.
        val deepLink = Ref.ObjectRef<String>()
        deepLink.element = ""
        (onboardingRulesRepository as OnboardingRulesRepositoryImpl)
            .getOnboardingRules(ORIGIN, appContext)
            .collect(RulesResultCollector(deepLink, this))
        return deepLink.element
    }

    @Keep
    companion object {
        const val TAG = "[GetOnboardingFlowRulesUseCase]"
        private const val ORIGIN = "orchestrator"
    }
}
