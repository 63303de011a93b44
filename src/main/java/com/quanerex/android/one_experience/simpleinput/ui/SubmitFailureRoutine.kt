/*
 * Handles a failed submit. It logs the failure, shows an error with no retry callback, and
 * replaces the UI state with one whose loading is cancelled.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState

private suspend fun SimpleInputViewModel.submitFailureRoutine(result: Result2<*>) {
    logFailure(result as Result2.Failure)
    updateErrorMessage(result as Result2.Failure, null)
    _uiState.value = UiState(loading = NavigationResult.Cancelled)
}
