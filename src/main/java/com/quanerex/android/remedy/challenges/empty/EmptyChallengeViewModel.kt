/*
 * Holds the footer state of the empty challenge. It publishes the footer when rendering starts and
 * works out which footer actions may be enabled from the checkbox states. It turns an action tap
 * into a posted value, a list of checkbox results or a Linkable. Checkbox clicks write isChecked
 * into the footer's Checkbox objects, and areCheckboxesCheckedFor reads them through footerModel,
 * so both must be the same objects.
 */
package com.quanerex.android.remedy.challenges.empty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.ChallengeFooter
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody

class EmptyChallengeViewModel(challengeReceived: Challenge) : KYCBaseViewModel(challengeReceived) {
    private val _challengeFooter = MutableLiveData<ChallengeFooter>()
    val challengeFooter: LiveData<ChallengeFooter> = _challengeFooter
    private val _enableAction = MutableLiveData<Map<Int, Boolean>>()
    val enableAction: LiveData<Map<Int, Boolean>> = _enableAction
    var footerModel: ChallengeFooter? = null

    init {
        footerModel = challengeReceived.footer
    }

    /**
     * True unless some checkbox targets this action id and is unchecked. A null id, a null footer
     * or checkbox list, or an empty list all give true. Example: checkboxes targeting "a"
     * (unchecked) and "b" (checked) give false for "a" and true for "b" and "c".
     */
    internal fun areCheckboxesCheckedFor(actionId: String?): Boolean {
        return footerModel?.checkbox?.all { checkbox ->
            actionId == null || actionId != checkbox.target || checkbox.isChecked
        } ?: true
    }

    override fun initChallengeRender() {
        super.initChallengeRender()
        challengeReceived.footer?.let {
            _challengeFooter.postValue(it)
        }
    }

    /**
     * Called when the user selects an [Action]. Depending on the type of the [Action] it posts
     * its value, the state of the footer checkboxes or a [Linkable].
     */
    fun onChallengeCompleted(action: Action) {
        // A post-value action without a value falls through and is posted as a Linkable.
        if ("post-value".equals(action.type, true)) {
            action.value?.let {
                postValue(it)
                return
            }
        }

        if ("post-challenge".equals(action.type, true)) {
            // Each checkbox is sent as its id with its checked state as the text "true" or
            // "false". Without checkboxes this also falls through to the Linkable.
            footerModel?.checkbox?.let {
                val checkboxes = mutableListOf<ChallengeBody>()
                it.forEach { checkbox ->
                    checkboxes.add(
                        ChallengeBody(
                            id = checkbox.id,
                            pageCode = checkbox.isChecked.toString(),
                            value = ""
                        )
                    )
                }
                postValueList(checkboxes)
                return
            }
        }
        postLinkable(Linkable.Builder(action.type, action.link).build())
    }

    fun onCheckboxSelected() {
        // postValue keeps only the last pending value, so every action state goes in one map
        val enabledActions = mutableMapOf<Int, Boolean>()
        footerModel?.actions.orEmpty().forEachIndexed { index, action ->
            enabledActions[index] = areCheckboxesCheckedFor(action.id)
        }
        // When there are no actions the map is empty and nothing is posted.
        if (enabledActions.isNotEmpty()) {
            _enableAction.postValue(enabledActions)
        }
    }

    fun shouldEnableAction(actionId: String?): Boolean {
        return areCheckboxesCheckedFor(actionId)
    }
}
