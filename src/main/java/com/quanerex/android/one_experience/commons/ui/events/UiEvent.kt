/*
 * Sealed set of one-off UI events, and the only event is a snackbar carrying an error state.
 */
package com.quanerex.android.one_experience.commons.ui.events

import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarState

sealed class UiEvent {

    data class ShowSnackbar(
        val data: ErrorSnackbarState.ErrorState
    ) : UiEvent()

}
