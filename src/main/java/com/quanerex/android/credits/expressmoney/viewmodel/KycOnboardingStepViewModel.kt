/*
 * Reads the custom onboarding page from a KYC onboarding step. It flattens the page into one
 * KycOnboardingCustomState, published through kycOnboardingCustomState.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.components.OnboardingCustomPage
import com.quanerex.android.credits.expressmoney.views.state.KycOnboardingCustomState
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class KycOnboardingStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money/${workflowManager.sessionId}"

    private val _kycOnboardingCustomState: MutableLiveData<KycOnboardingCustomState> =
        MutableLiveData()
    val kycOnboardingCustomState: LiveData<KycOnboardingCustomState>
        get() = _kycOnboardingCustomState

    override fun initComponentMapper(): List<Class<*>> = listOf(
        OnboardingCustomPage::class.java,
        ButtonAction::class.java
    )

    override fun loadStep(step: Step) {
        // The result may be null or hold several pages. Only the first page is used, and a null or
        // empty result leaves the state unpublished.
        val onboarding = componentManager.a(
            OnboardingCustomPage::class.java, step
        )
        onboarding?.firstOrNull()?.apply {
            // Nested fields are unpacked into flat constructor arguments: the privacy link's icon,
            // text and action, and the main action data's text, hierarchy and action.
            _kycOnboardingCustomState.value = KycOnboardingCustomState(
                image, primaryText, secondaryText, bullets.bullets,
                privacyLink.icon, privacyLink.text, privacyLink.action,
                mainAction.data.text, mainAction.data.hierarchy, mainAction.data.action,
                iconClose
            )
        }
    }
}
