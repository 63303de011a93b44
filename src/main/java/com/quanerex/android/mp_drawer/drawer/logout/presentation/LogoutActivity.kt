/*
 * Runs the logout confirmation dialog as a screen of its own. The view model is built with the
 * logout registry and a modal read from the launching intent's extras. The screen state's modal is
 * drawn as a dialog whose confirm and dismiss buttons dispatch events back to the view model. The
 * view model answers with a Finish effect, which closes the activity, and opening and closing use
 * no transition.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.common.architecture.TransitionType
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp_drawer.drawer.logout.presentation.component.LogoutConfirmDialog

class LogoutActivity : FujiActivity<LogoutViewModel, LogoutScreenState, LogoutEffect, LogoutEvent>() {

    /**
     * The factory lambda runs only when the view model is first created, so intent.extras is read
     * at that moment; a null modal from the extractor is passed on and becomes an error state in
     * the view model.
     */
    override val viewModel: LogoutViewModel by viewModels {
        FujiViewModelFactory {
            LogoutViewModel(
                logoutStrategyManager = LogoutStrategyRegistry,
                modal = LogoutModalExtractorFactory.getFrom(intent.extras)
            )
        }
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: LogoutScreenState) {
        LogoutView(state)
    }

    @Composable
    fun LogoutView(
        state: LogoutScreenState
    ) {
        val dispatcher = getLocalEventDispatcher<LogoutEvent>()
        LogoutConfirmDialog(
            modal = state.modal,
            onConfirm = remember(dispatcher) { { dispatcher(LogoutEvent.ConfirmLogout) } },
            onDismiss = remember(dispatcher) { { dispatcher(LogoutEvent.Dismiss) } }
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the operator setting when no CollaboratorComponent is returned.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onEffect(effect: LogoutEffect) {
        when (effect) {
            // Finishing the activity is what removes the dialog, so any close path in the view
            // model must go through this effect.
            LogoutEffect.Finish -> finish()
        }
    }

    override fun ignoreStatusBarConfiguration() = true
    override val team = "MPD"
    override val screen = "LogoutModal"
    /**
     * Both transitions are NONE, so the dialog appears and disappears without an activity
     * animation.
     */
    override val openTransitionType = TransitionType.NONE
    override val closeTransitionType = TransitionType.NONE
}
