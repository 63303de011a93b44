/*
 * Runs a model's instant actions one step at a time through sticky DataDispatcher topics.
 * doNextAction watches actionsState, and on each ReadyOutcome doActions posts the action whose
 * step equals currentActionIndex and sets DoneOutcome. subscribeOnFinishTopic then takes each
 * finish event, advances the index when postEventDeeplinkUseCase returns non-null, clears that
 * topic's sticky event and sets ReadyOutcome again. The state starts as FailedOutcome, so in this
 * class nothing runs until a finish event arrives, and instantActionModel must be set before then.
 */
package com.quanerex.android.wallet.home.api.instantActions.manager

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.wallet.home.api.instantActions.domain.InstantActionsContract
import com.quanerex.android.wallet.home.api.instantActions.domain.model.ActionsModel
import com.quanerex.android.wallet.home.api.instantActions.domain.model.EventType
import com.quanerex.android.wallet.home.api.instantActions.domain.model.FinishEvents
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsModel
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsOutcome
import com.quanerex.android.wallet.home.api.instantActions.domain.repository.InstantActionsRepository
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.InstantActionsUseCase
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.SubscribeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SubscribeTopicManager(
    private val subscribeOnDeeplinkUseCase: SubscribeUseCase,
    private val postEventDeeplinkUseCase: InstantActionsUseCase,
    private val subscribeToFinishActionsUseCase: SubscribeUseCase,
    private val instantActionsRepository: InstantActionsRepository
): InstantActionsContract {

    lateinit var instantActionModel: InstantActionsModel
    /**
     * Writes are guarded by actionsMutex. StateFlow skips a value equal to the current one, so
     * every step must move the state away from ReadyOutcome before the next ReadyOutcome can reach
     * doNextAction.
     */
    private val actionsState = MutableStateFlow<InstantActionsOutcome>(InstantActionsOutcome.FailedOutcome)
    private val actionsMutex = Mutex()
    /**
     * Step number of the next action to post, starting at 1. It only grows, by one for each finish
     * event the use case accepts.
     */
    private var currentActionIndex: Int = ID_START
    /**
     * Cached result of hasHomeDeeplinkLink, where null means it has not been computed yet.
     */
    private var hasHomeCongratsLink: Boolean? = null

    override suspend fun doNextAction() {
        // Collecting a StateFlow does not complete, so this suspends until its coroutine is
        // cancelled. Each ReadyOutcome runs doActions inside the collector.
        actionsState
            .collect {
                if (it is InstantActionsOutcome.ReadyOutcome) {
                    doActions()
                }
            }
    }

    override suspend fun subscribeOnDeeplinkTopic(callback: suspend (Bundle) -> Unit) {
        subscribeOnDeeplinkUseCase.invoke()
            .collect {
                callback.invoke(it)
            }
    }

    override suspend fun subscribeOnFinishTopic() {
        subscribeToFinishActionsUseCase.invoke().collect {
            // Example: after step 1 finishes with a status the use case maps to non-null, the
            // index becomes 2. With null the index stays at 1, so the next ReadyOutcome posts step
            // 1 again.
            if (postEventDeeplinkUseCase(it.second.finishStatus) != null) {
                currentActionIndex += ONE_NEXT_STEP
            }
            onFinishEvent(it.first, it.second)
        }
    }

    private suspend fun doActions() {
        // When no action has this step, for example index 3 with steps 1 and 2, the sequence is
        // over and the else branch runs.
        val action = instantActionModel.actions.firstOrNull { it.step == currentActionIndex }

        if(action != null) {
            actionsMutex.withLock {
                actionsState.value = InstantActionsOutcome.DoneOutcome
            }

            // A type matching none of these three values posts nothing, and the state stays
            // DoneOutcome.
            when(action.type) {
                EventType.MODAL.value -> postTopicEvent(action, MODALS_TOPIC, ARGUMENT_MODAL_DATA)
                EventType.DEEPLINK.value -> postTopicEvent(action, DEEPLINK_TOPIC, ARGUMENT_DEEPLINK)
                EventType.WALKTHROUGH.value -> postTopicEvent(action, WALKTHROUGH_TOPIC, ARGUMENT_WALKTHROUGH_DATA)
            }
        } else {
            // The finish report is sent only for non-optimistic delivery where no action's link
            // contains homecongrats. The state becomes PendingOutcome either way.
            if (!instantActionModel.isOptimisticDelivery && !hasHomeDeeplinkLink()) {
                instantActionsRepository.sendEventFinished(instantActionModel)
            }

            actionsMutex.withLock {
                actionsState.value = InstantActionsOutcome.PendingOutcome
            }
        }
    }

    private fun postTopicEvent(actionModel: ActionsModel, topic: String, dataArgument: String) {
        val bundle = Bundle().also {
            it.putParcelable(dataArgument, actionModel)
        }
        DataDispatcher.putSticky(bundle, topic)
    }

    private suspend fun onFinishEvent(topic: String, event: FinishEvents) {
        // Clearing the finished topic's sticky event before signalling ReadyOutcome keeps it from
        // being delivered again alongside the next action.
        DataDispatcher.removeSticky(topic)

        actionsMutex.withLock {
            actionsState.value = InstantActionsOutcome.ReadyOutcome
        }
    }

    private fun hasHomeDeeplinkLink(): Boolean {
        // The first result is cached, so later changes to instantActionModel's actions are not
        // seen here.
        hasHomeCongratsLink?.let {
            return it
        } ?: kotlin.run {
            // An uninitialized model or an empty action list gives false without reading any
            // content.
            return when(this::instantActionModel.isInitialized && instantActionModel.actions.isNotEmpty()) {
                true -> {
                    instantActionModel.actions.any {
                        try {
                            it.content?.takeIf { content -> content.has(DEEPLINK_LINK) }?.get(DEEPLINK_LINK)?.takeIf { it.isJsonNull.not() }?.asString?.takeIf { link -> link.isNotBlank() }?.contains(HOME_CONGRATS) ?: false // if an action has a deeplink with "homecongrats" then return true
                        } catch (ex: Exception) {
                            false
                        }
                    }.also { hasHomeCongratsLink = it }
                }
                false -> false.also {
                    hasHomeCongratsLink = false
                } //No actions to execute
            }
        }
    }

    companion object {
        private const val ID_START = 1
        private const val ONE_NEXT_STEP = 1
        private const val DEEPLINK_TOPIC = "topic_deeplink"
        private const val WALKTHROUGH_TOPIC = "topic_walkthrough"
        private const val MODALS_TOPIC = "topic_modal"
        private const val ARGUMENT_MODAL_DATA = "modal_data"
        private const val ARGUMENT_WALKTHROUGH_DATA = "argument_walkthrough_data"
        private const val ARGUMENT_DEEPLINK = "deeplink"
        private const val DEEPLINK_LINK = "link"
        private const val HOME_CONGRATS = "homecongrats"
    }
}
