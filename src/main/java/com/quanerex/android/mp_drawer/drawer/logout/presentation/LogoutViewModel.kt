/*
 * Sets the screen state once at construction: Ready with the modal when one was given, otherwise
 * Error. It then maps dialog events to actions. Confirming notifies the logout registry, and
 * dismissing emits Finish so the activity closes.
 */
package com.quanerex.android.mp_drawer.drawer.logout.presentation

import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal

class LogoutViewModel(
    private val logoutStrategyManager: LogoutStrategyRegistry,
    private val modal: LogoutModal?
) : FujiViewModel<LogoutScreenState, LogoutEffect, LogoutEvent>() {

    /**
     * The state is set during construction, so the first state the screen observes is already
     * Ready or Error.
     */
    init {
        showLogoutModal()
    }

    private fun showLogoutModal() {
        val state = if (modal != null) {
            FujiViewState.Ready(LogoutScreenState(modal = modal))
        } else {
            // A null modal gives an Error state carrying LOGOUT_ERROR_CODE, which is 2, instead of
            // a dialog.
            FujiViewState.Error(
                throwable = Throwable("Logout modal is null"),
                data = FujiViewState.Error.Data(LOGOUT_ERROR_CODE)
            )
        }
        updateState(state)
    }

    override fun onEvent(event: LogoutEvent) {
        when (event) {
            // This branch only calls notifyLogout on the registry object and emits no effect, so
            // the activity stays open on confirm.
            LogoutEvent.ConfirmLogout -> LogoutStrategyRegistry.notifyLogout()
            LogoutEvent.Dismiss -> dispatchEffect(LogoutEffect.Finish)
        }
    }

    companion object {
        private const val LOGOUT_ERROR_CODE = 2
    }
}
