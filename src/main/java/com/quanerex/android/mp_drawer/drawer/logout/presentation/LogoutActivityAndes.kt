/*
 * Shows the logout screen as a FujiActivity. The view model is built with the application and
 * supplies LogoutState2 values, which renderState draws through LogoutContent. The two click
 * callbacks send LogoutEvent values back through the remembered event dispatcher. A Finish effect
 * closes the activity, and an error state is recorded to error tracking before the activity also
 * closes. Enter and exit transitions are both set to NONE.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.fuji.architecture.FujiActivity
import com.quanerex.android.fuji.architecture.FujiTransitionType
import com.quanerex.android.fuji.architecture.ViewModelFactory
import com.quanerex.android.fuji.architecture.rememberEventDispatcher
import com.quanerex.android.fuji.architecture.viewstate.ViewState
import com.quanerex.android.mp_drawer.drawer.logout.presentation.component.LogoutContent

class LogoutActivityAndes : FujiActivity<LogoutViewModel, LogoutState2, LogoutEffect, LogoutEvent>() {

    /**
     * A custom factory is used because LogoutViewModel takes the Application in its constructor.
     */
    override val viewModel by viewModels<LogoutViewModel>(
        factoryProducer = { ViewModelFactory { LogoutViewModel(application) } }
    )

    override val enterTransitionType get() = FujiTransitionType.NONE

    override val exitTransitionType get() = FujiTransitionType.NONE

    @Composable
    override fun renderViewState(state: ViewState.Error) {
        // Keyed on Unit, so recording and finishing run once while this error state stays
        // composed, not on every recomposition.
        LaunchedEffect(Unit) {
            AppMonitoring.errorTracking.recordMessage(state.error?.message ?: "LogoutActivityAndes: unknown error")
            finish()
        }
    }

    @Composable
    override fun renderState(state: LogoutState2) {
        val viewCallback: (LogoutEvent) -> Unit = rememberEventDispatcher()
        LogoutContent(
            model = state.model,
            onPrimaryActionClick = { viewCallback(LogoutEvent.PrimaryActionClicked) },
            onMenuActionClick = { viewCallback(LogoutEvent.MenuActionClicked) }
        )
    }

    override fun onEffect(effect: LogoutEffect) = when (effect) {
        LogoutEffect.Finish -> finish()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When getComponent returns null, the ?. call skips enabling operator support.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    companion object
}
