/*
 * Applies a loaded input screen. It stores the text input's validations, strategy and helper text
 * on the view model. It then publishes a fresh state with loading cancelled and the screen set,
 * and tracks the screen when tracking data is present.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState

private suspend fun SimpleInputViewModel.getInputScreenSuccessRoutine(result: Result2<SimpleInputScreen>) {
    validations = (result as Result2.Success).value.textInput?.validations
    validationStrategy = (result as Result2.Success).value.textInput?.validationStrategy
    initialHelperText = (result as Result2.Success).value.textInput?.helperText
    // A missing text input or showKeyboard gives false, so requestFocus stays null.
    shouldRequestFocus = (result as Result2.Success).value.textInput?.showKeyboard == true
    _uiState.value = UiState(
        loading = NavigationResult.Cancelled,
        screen = (result as Result2.Success).value,
        requestFocus = if (shouldRequestFocus) Unit else null
    )
    result.value.tracking?.let { trackScreen(it) }
}
