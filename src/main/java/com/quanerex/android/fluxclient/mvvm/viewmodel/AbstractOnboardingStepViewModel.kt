/*
 * Builds the pages of a multi-page onboarding step and publishes them together through
 * onboardingStepState. loadStep maps each section of the step's Onboarding component to a page
 * with texts, an image and at most one button. drawNavBar separately chooses which action bar the
 * screen shows.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours
import com.quanerex.android.fluxclient.model.entities.OnboardingPage
import com.quanerex.android.fluxclient.model.entities.components.Onboarding
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBar
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBarBigHeader
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.state.ButtonState
import com.quanerex.android.fluxclient.mvvm.state.OnboardingPageState
import com.quanerex.android.fluxclient.mvvm.state.OnboardingStepState
import com.quanerex.android.fluxclient.utils.UiTypeUtils

abstract class AbstractOnboardingStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _onboardingStepState = MutableLiveData<OnboardingStepState>()
    val onboardingStepState: LiveData<OnboardingStepState>
        get() = _onboardingStepState

    /**
     * Chooses a bar in priority order: an ActionBar component, else an ActionBarBigHeader.
     * Otherwise it builds a close-style ActionBar titled with step.data.title, or an empty string
     * when the title is null.
     */
    override fun drawNavBar() {
        componentManager.findComponent(ActionBar::class.java, step.components)?.let {
            loadActionBarComponent(it)
        } ?: run {
            componentManager.findComponent(ActionBarBigHeader::class.java, step.components)?.let {
                loadActionBarBigHeaderComponent(it)
            } ?: run {
                loadActionBarComponent(ActionBar(step.data.title ?: "", ActionBarNavigationBehaviours.CLOSE))
            }

        }
    }

    override fun initComponentMapper() = listOf(Onboarding::class.java, PrimaryAction::class.java, IrrelevantAction::class.java)

    override fun loadStep(step: Step) {
        val pages = mutableListOf<OnboardingPageState>()
        // If the step has no Onboarding component, an empty page list is still published.
        componentManager.findComponent(Onboarding::class.java, step.components)?.let {
            it.onboardingSections.forEach { onboardingSection ->
                val pageState = OnboardingPageState(onboardingSection.primaryText, onboardingSection.secondaryText, onboardingSection.bodyText, onboardingSection.imageId, findButtonState(onboardingSection))
                pages.add(pageState)
            }
        }
        // Set with value, so loadStep must run on the main thread.
        _onboardingStepState.value = OnboardingStepState(pages)
    }

    /**
     * PrimaryAction takes precedence. A section holding both a PrimaryAction and an
     * IrrelevantAction gets a button built from the PrimaryAction only.
     */
    private fun findButtonState(onboardingSection: OnboardingPage): ButtonState? {
        onboardingSection.components?.let { components ->
            componentManager.findComponent(PrimaryAction::class.java, components)?.let { component ->
                return ButtonState(component.action, component.text, UiTypeUtils.getUiType(PrimaryAction::class.java))
            } ?: run {
                componentManager.findComponent(IrrelevantAction::class.java, components)?.let { component ->
                    return ButtonState(component.action, component.text, UiTypeUtils.getUiType(IrrelevantAction::class.java))
                }
            }
        }
        // Reached when the section has no nested components or contains neither action type.
        return null
    }

}
