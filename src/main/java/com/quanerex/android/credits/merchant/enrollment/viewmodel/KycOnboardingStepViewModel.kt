/*
 * Turns one flow step into the screen state of a KYC onboarding page. initComponentMapper tells
 * the base class which component classes the step may hold. loadStep takes the first
 * OnboardingCustomPage, flattens its custom section into a KycOnboardingCustomState and posts it
 * to LiveData that the view observes.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OnboardingCustomPage
import com.quanerex.android.credits.merchant.enrollment.views.state.KycOnboardingCustomState
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

internal class KycOnboardingStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _kycOnboardingCustomState = MutableLiveData<KycOnboardingCustomState>()
    val kycOnboardingCustomState: LiveData<KycOnboardingCustomState> =
        _kycOnboardingCustomState

    /**
     * Built on each call, so it uses whatever session id workflowManager holds at that moment.
     */
    override fun getUrl(): String = "https://api.lender.example/credits/mobile/merchant/enrollment/${
        workflowManager.sessionId
    }/"

    override fun initComponentMapper(): List<Class<*>> = listOf(
        OnboardingCustomPage::class.java,
        ButtonAction::class.java
    )

    override fun loadStep(step: Step) {
        val componentOnboardingCustom = OnboardingCustomPage::class.java
        // A null result, an empty list or a page without a custom section returns early and leaves
        // any earlier state untouched.
        val onboardingCustom = componentManager.getComponentsFromStep(
            componentOnboardingCustom, step
        )?.firstOrNull() as OnboardingCustomPage?

        val component = onboardingCustom?.onboardingCustomSection ?: return

        // Must run on the main thread, as LiveData.setValue requires; the nested bullet, privacy
        // link and main action fields are copied flat into the state.
        _kycOnboardingCustomState.value = KycOnboardingCustomState(
            image = component.image,
            primaryText = component.primaryText,
            secondaryText = component.secondaryText,
            iconItems = component.bullets.icon_bullet,
            itemProgressList = component.bullets.bullets,
            iconPrivacy = component.privacyLink.icon,
            privacyLink = component.privacyLink.text,
            action = component.privacyLink.action,
            mainButtonText = component.mainAction.data.text,
            mainButtonHierarchy = component.mainAction.data.hierarchy,
            mainButtonAction = component.mainAction.data.action,
            iconClose = component.iconClose
        )
    }
}
