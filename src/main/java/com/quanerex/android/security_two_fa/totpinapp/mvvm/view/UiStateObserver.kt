/*
 * Forwards each enrollment-token UI state it receives to the activity's onUiStateUpdated and keeps
 * no state of its own.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import androidx.lifecycle.Observer
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.EnrollmentTokenUIState

class UiStateObserver(private val activity: EnrollmentTokenActivity) : Observer<EnrollmentTokenUIState> {

    override fun onChanged(uiState: EnrollmentTokenUIState) {
        activity.onUiStateUpdated(uiState)
    }
}
