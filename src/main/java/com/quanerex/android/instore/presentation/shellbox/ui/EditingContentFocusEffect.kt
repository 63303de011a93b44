package com.quanerex.android.instore.presentation.shellbox.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block without running it. Focus is requested first; a null keyboard controller skips
 * showing.
 */
internal fun editingContentFocusEffect(
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
): suspend CoroutineScope.() -> Unit = {
    // A failed focus request is ignored so the keyboard is still shown.
    runCatching {
        focusRequester.requestFocus()
    }
    keyboardController?.show()
}
