package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.domain.entity.MobileAction
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState

private suspend fun SimpleInputViewModel.executeMobileActionRoutine(action: MobileAction) {
    // A fresh state: the loading state is left unset when the action asks to keep loading
    _uiState.value = UiState(
        mobileActionData = action,
        loading = if (action.keepLoading()) {
            null
        } else {
            // Any other mobile action ends loading by marking navigation cancelled. Fields not
            // passed here take their UiState defaults.
            NavigationResult.Cancelled
        }
    )
}
