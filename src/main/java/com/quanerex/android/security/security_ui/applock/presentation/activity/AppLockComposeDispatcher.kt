/*
 * Serves as the body of three lazily run blocks for AppLockComposeActivity, chosen by kind: 0
 * builds the view model factory, 1 fetches the UI preferences, and any other value tries to apply
 * a deferred lock state and returns Unit.
 */
package com.quanerex.android.security.security_ui.applock.presentation.activity

import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState
import com.quanerex.android.security.security_ui.applock.presentation.viewmodel.AppLockViewModelFactory

internal class AppLockComposeDispatcher(
    private val activity: AppLockComposeActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> AppLockViewModelFactory(activity)
            1 -> SecurityUiPreferences.getUiPreferences()
            else -> {
                activity.pendingLockState?.let { lock ->
                    val current = activity.viewModel.uiState.value
                    // While the screen is still INITIAL, the value is kept for a later call.
                    if (current.screenState != AppLockScreenState.INITIAL) {
                        activity.presenter.initScreen(lock)
                        activity.pendingLockState = null
                    }
                }
                Unit
            }
        }
}
