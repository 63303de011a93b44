/*
 * Finds the first section whose action type is "logout" in the screen's sections, then sets three
 * states in order. It clears the loading flag, stores that action, and sets the logout flag true.
 * The stored action is null when no section matches or the sections are null.
 */
package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import androidx.compose.runtime.MutableState
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.ui_v2.state.ScreenState

class LogoutActionFinder(
    private val screenState: ScreenState,
    private val loadingState: MutableState<Boolean>,
    private val logoutActionState: MutableState<ActionData?>,
    private val showLogoutState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        val logoutAction = screenState.sections?.values
            ?.firstOrNull { it.action?.type == "logout" }
            ?.action

        loadingState.value = false
        logoutActionState.value = logoutAction
        showLogoutState.value = true
    }
}
