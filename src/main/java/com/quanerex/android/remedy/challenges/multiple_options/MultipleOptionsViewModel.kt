/*
 * Holds the state of a multiple-option challenge. initChallengeRender copies the challenge's
 * options into optionList, publishes them through LiveData, and publishes either a single primary
 * button or a list of actions. It also builds the evaluator that answers the option-checked
 * conditions. Each tap goes through onOptionSelected, which changes the options' isChecked flags
 * in place according to their types and then republishes the button state. The challenge ends
 * through onButtonClick, which may show a pop-up first, or through onChallengeCompleted(action),
 * which posts a value, posts the option list or follows a link.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.dtos.types.Conditions
import com.quanerex.android.remedy.models.ConditionEvaluator

class MultipleOptionsViewModel(challengeReceived: Challenge) : KYCBaseViewModel(challengeReceived) {
    /**
     * Set only in initChallengeRender; calling shouldEnableAction or shouldShowAction earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var conditionalMapper: ConditionEvaluator
    @Deprecated("This method must be removed on remedy deletion")
    val legacyHeaderTitle: String? = challengeReceived.multipleOptions?.headerTitle
    @Deprecated("This method must be removed on remedy deletion")
    val shouldShowLegacyHeader: Boolean = challengeReceived.header == null
    /**
     * Holds the challenge's own option objects, and OptionsListAdapter2 reads them by index, so a
     * flag changed here shows on the next rebind.
     */
    val optionList: MutableList<MultipleOption.Option> = arrayListOf()
    private val _popUp = MutableLiveData<PopUp>()
    val popUp: LiveData<PopUp> = _popUp
    private val _action = MutableLiveData<Action?>()
    val action: LiveData<Action?> = _action
    private val _actions = MutableLiveData<List<Action>>()
    val actions: LiveData<List<Action>> = _actions
    private val _multipleOption = MutableLiveData<MultipleOption>()
    val multipleOption: LiveData<MultipleOption> = _multipleOption
    private val _setButtonState = MutableLiveData<Boolean>()
    val setButtonState: LiveData<Boolean> = _setButtonState


    private fun atLeastOneOptionChecked() = optionList.any { it.isChecked }

    /**
     * Builds one body per option except those whose id is "none" in any case, with the checked
     * flag as the text "true" or "false". For example, a checked, none checked and b unchecked
     * give (a,"true",""), (b,"false","").
     */
    private fun getValueListResponse(): List<ChallengeBody> = optionList.filterNot { it.id.equals(NONE_ID, true) }.map { ChallengeBody(it.id, it.isChecked.toString(), "") }

    private fun hasExclusiveSelected() = optionList.any { it.type == MultipleOption.Type.EXCLUSIVE && it.isChecked }

    /**
     * Uses the tapped option's isChecked, as it stands when called, as the target for every
     * NON_EXCLUSIVE option, and always clears the EXCLUSIVE ones.
     */
    private fun onAllNonExclusiveSelected(updatedOption: MultipleOption.Option) {
        optionList.filter { it.type == MultipleOption.Type.NON_EXCLUSIVE }.forEach { it.isChecked = updatedOption.isChecked }
        optionList.filter { it.type == MultipleOption.Type.EXCLUSIVE }.forEach { it.isChecked = false }
    }

    private fun onExclusiveSelected(updatedOption: MultipleOption.Option) {
        // Clears every other option of any type, comparing ids without regard to case, and leaves
        // the tapped option's own flag alone.
        optionList.filter { !it.id.equals(updatedOption.id, true) }.forEach { it.isChecked = false }
    }

    private fun onNonExclusiveSelected() {
        optionList.filter { it.type == MultipleOption.Type.EXCLUSIVE }.forEach { it.isChecked = false }
        // Select-all ends up checked only when no NON_EXCLUSIVE option is unchecked. For example,
        // with two such options both checked it is set, and unchecking one clears it. With no
        // NON_EXCLUSIVE options at all, none() is true, so it is set.
        val isAllSelected = optionList.none { it.type == MultipleOption.Type.NON_EXCLUSIVE && !it.isChecked }
        optionList.filter { it.type == MultipleOption.Type.ALL_NON_EXCLUSIVE }.forEach { it.isChecked = isAllSelected }
    }

    /**
     * A pop-up is shown only when the button carries one and no exclusive option is checked.
     */
    private fun shouldShowPopUp(popUp: PopUp?) = popUp != null && !hasExclusiveSelected()

    private fun updateOptionsModel(newOption: MultipleOption.Option) {
        when (newOption.type) {
            MultipleOption.Type.EXCLUSIVE -> onExclusiveSelected(newOption)
            MultipleOption.Type.NON_EXCLUSIVE -> onNonExclusiveSelected()
            MultipleOption.Type.ALL_NON_EXCLUSIVE -> onAllNonExclusiveSelected(newOption)
            else -> {}
        }
    }

    override fun initChallengeRender() {
        super.initChallengeRender()

        challengeReceived.multipleOptions?.let {
            _multipleOption.postValue(it)
        }

        challengeReceived.multipleOptions?.options?.let { optionList.addAll(it) }

        // The legacy primary button is used only when the actions list is null or empty, so
        // observers get either the single action or the list. They get neither when that button is
        // also null.
        if (challengeReceived.actions.isNullOrEmpty()) {
            challengeReceived.multipleOptions?.primaryButton?.let { _action.postValue(it) }
        } else {
            _actions.postValue(challengeReceived.actions!!)
        }
        // The lambdas read optionList on each evaluation, so the answers follow the current
        // selection rather than the one at setup.
        conditionalMapper = ConditionEvaluator(hashMapOf(
            Conditions.ANY_OPTION_CHECKED to { atLeastOneOptionChecked() },
            Conditions.NONE_OPTION_CHECKED to { !atLeastOneOptionChecked() }
        ))

        // Starts as false unless some options arrived already checked.
        _setButtonState.postValue(shouldEnableButton)
    }

    fun onButtonClick(primaryButton: Action?) {
        if (shouldShowPopUp(primaryButton?.popUp)) {
            // This non-null assertion holds because shouldShowPopUp just confirmed the pop-up is
            // non-null.
            _popUp.postValue(primaryButton?.popUp!!)
        } else {
            onChallengeCompleted()
        }
    }

    @Deprecated("This is for legacy support for primary button. You must use onChallengeCompleted(actions) instead")
    fun onChallengeCompleted() {
        postValueList(getValueListResponse())
    }

    fun onOptionSelected(option: MultipleOption.Option) {
        updateOptionsModel(option)
        _setButtonState.postValue(shouldEnableButton)
    }

    /**
     * Computed on each read from the current flags, not stored.
     */
    val shouldEnableButton: Boolean
        get() = atLeastOneOptionChecked()

    fun shouldEnableAction(conditionalBehaviour: HashMap<Behaviours, Conditions>?, isEnabled: Boolean): Boolean {
        return conditionalMapper.evaluate(Behaviours.ENABLED, conditionalBehaviour, isEnabled)
    }

    fun shouldShowAction(conditionalBehaviour: HashMap<Behaviours, Conditions>?, isVisible: Boolean): Boolean {
        return conditionalMapper.evaluate(Behaviours.VISIBLE, conditionalBehaviour, isVisible)
    }

    fun onChallengeCompleted(action: Action) {
        when {
            "post-value".equals(action.type, true) && action.value != null -> {
                postValue(requireNotNull(action.value))
            }
            "post-challenge".equals(action.type, true) -> {
                postValueList(getValueListResponse())
            }
            else -> postLinkable(Linkable.LinkableBuilder(action.type, action.link).build())
        }
    }

    companion object {
        /**
         * Matched without regard to case and left out of the posted option list.
         */
        private const val NONE_ID = "none"
    }
}
