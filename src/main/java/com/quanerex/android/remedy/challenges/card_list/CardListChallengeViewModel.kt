/*
 * Holds a card-list challenge's state. initChallengeRender publishes the challenge's card list and
 * actions for the fragment to render, and the adapters call back here on checkbox changes and
 * button clicks. An action is enabled when no card whose checkbox targets its id is left
 * unchecked. Completing an action posts a single value, posts every checkbox state, or falls
 * through to opening a link.
 */
package com.quanerex.android.remedy.challenges.card_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.CardItem
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody

class CardListChallengeViewModel(challengeReceived: Challenge) :
    KYCBaseViewModel(challengeReceived) {

    private val _challengeCardList = MutableLiveData<ArrayList<CardItem>>()
    val challengeCardList: LiveData<ArrayList<CardItem>> = _challengeCardList

    private val _actions = MutableLiveData<List<Action>>()
    val actions: LiveData<List<Action>> = _actions

    /**
     * Keys are positions in challengeReceived.actions, which ActionListAdapter uses as adapter
     * positions.
     */
    private val _enableAction = MutableLiveData<Map<Int, Boolean>>()
    val enableAction: LiveData<Map<Int, Boolean>> = _enableAction

    override fun initChallengeRender() {
        super.initChallengeRender()

        challengeReceived.cardList?.let {
            _challengeCardList.postValue(it)
        }

        challengeReceived.actions?.let {
            _actions.postValue(it)
        }
    }

    fun onActionItemClicked(action: Action?) {
        action?.apply {
            val linkable =
                Linkable
                    .LinkableBuilder(this.type, action.link)
            this@CardListChallengeViewModel.postLinkable(Linkable(linkable))
        }
    }

    fun onChallengeCompleted(action: Action) {
        // Type matching ignores case, so "POST-VALUE" also matches. With a null value the code
        // falls through to the later checks.
        if ("post-value".equals(action.type, true)) {
            action.value?.let {
                postValue(it)
                return
            }
        }

        if ("post-challenge".equals(action.type, true)) {
            // Each card yields one ChallengeBody holding its checkbox id and "true" or "false". A
            // null card list falls through to the link branch.
            challengeReceived.cardList?.run {
                val listValuesToSend = arrayListOf<ChallengeBody>()
                forEach {
                    listValuesToSend.add(
                        ChallengeBody(
                            it.checkbox.id,
                            it.checkbox.isChecked.toString(),
                            ""
                        )
                    )
                }

                postValueList(listValuesToSend)
                return
            }
        }

        // Anything not handled above is opened as a link
        val linkable = Linkable.LinkableBuilder(action.type, action.link)
        postLinkable(Linkable(linkable))
    }

    fun onCheckboxSelected() {
        challengeReceived.actions?.forEachIndexed { index, action ->
            val result = areCheckboxesCheckedFor(action.id)
            // Posts one single-entry map per action. For example, two actions give {0=true} and
            // then {1=false}.
            _enableAction.postValue(mapOf(index to result))
        }
    }

    fun shouldEnableAction(actionId: String?): Boolean {
        return areCheckboxesCheckedFor(actionId)
    }

    internal fun areCheckboxesCheckedFor(actionId: String?): Boolean {
        // A null card list, or no unchecked card targeting actionId, gives true. For example, with
        // two cards targeting "a", one checked and one unchecked, the result is false for "a" and
        // true for "b".
        return challengeReceived.cardList
            ?.filter { actionId == it.checkbox.target && !it.checkbox.isChecked }
            .isNullOrEmpty()
    }
}
