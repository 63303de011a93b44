/*
 * Turns a congratulations step into one ordered list of view states and publishes it through
 * infoContainerState. loadStep reads the step's components and builds the list in a fixed order.
 * An optional image header comes first, then one text-and-action entry per info block, then a
 * single two-button entry last. The whole list is replaced each time loadStep runs.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.fluxclient.model.entities.components.CongratsHeader
import com.quanerex.android.fluxclient.model.entities.components.InfoContent
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.state.ButtonState
import com.quanerex.android.fluxclient.mvvm.state.CongratsState
import com.quanerex.android.fluxclient.mvvm.state.OnboardingContentState
import com.quanerex.android.fluxclient.utils.UiTypeUtils

abstract class AbstractCongratsStepViewModel(
        extraData: Bundle,
        stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    private val _infoContainerState = MutableLiveData<CongratsState>()
    val infoContainerState: LiveData<CongratsState>
        get() = _infoContainerState

    /**
     * Names the four component classes that loadStep and loadContent look for in this step.
     */
    override fun initComponentMapper() = listOf(CongratsHeader::class.java, InfoContent::class.java, PrimaryAction::class.java, IrrelevantAction::class.java)

    override fun loadStep(step: Step) {
        with(componentManager) {
            // Unlike the lookups below, this searches the whole step and may return null, which is
            // why the loop further down uses a safe call.
            val infoContentList = findComponents(InfoContent::class.java, step)
            val congratsStates = mutableListOf<OnboardingContentState>()
            // The header is optional; without it the list starts with the info entries.
            findComponent(CongratsHeader::class.java, step.components)?.let {
                congratsStates.add(OnboardingContentState.ImageHeaderState(it.icon, it.primaryText, it.primaryCaption))
            }
            infoContentList?.forEach {
                val state = loadContent(it)
                congratsStates.add(state)
            }
            val primaryButtonState = findComponent(PrimaryAction::class.java, step.components)?.let {
                ButtonState(it.action, it.text, UiTypeUtils.getUiType(PrimaryAction::class.java))
            }
            val irrelevantButtonState = findComponent(IrrelevantAction::class.java, step.components)?.let {
                ButtonState(it.action, it.text, UiTypeUtils.getUiType(IrrelevantAction::class.java))
            }

            // Added unconditionally, so the list is never empty. For example, a step with no
            // components still yields a one-item list holding DualButtonState(null, null).
            congratsStates.add(OnboardingContentState.DualButtonState(primaryButtonState, irrelevantButtonState))
            // Assigned with value rather than postValue, so loadStep must run on the main thread.
            _infoContainerState.value = CongratsState.CongratsItemsState(congratsStates)
        }
    }

    /**
     * Gives each info block its own secondary action, taken from the block's nested components. It
     * is null when the block has no nested components or none of them is an IrrelevantAction.
     */
    private fun loadContent(infoContent: InfoContent): OnboardingContentState {
        val irrelevantAction: IrrelevantAction? = infoContent.components?.let {
            componentManager.findComponent(IrrelevantAction::class.java, it)
        }
        return OnboardingContentState.TextAndActionState(infoContent.imageId, infoContent.primaryText, irrelevantAction)
    }

}
