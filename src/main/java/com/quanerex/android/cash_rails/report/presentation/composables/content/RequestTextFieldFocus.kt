package com.quanerex.android.cash_rails.report.presentation.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for the text field to open the keyboard.
 * This effect runs when the text field appears in the UI.
 */
@Composable
internal fun RequestTextFieldFocus(
    textFieldFocusRequester: FocusRequester,
    key: Any?
) {
    // The key may be null. Focus is requested on first composition and again only when the key
    // changes.
    LaunchedEffect(key) {
        // Request focus to open keyboard
        textFieldFocusRequester.requestFocus()
    }
}
