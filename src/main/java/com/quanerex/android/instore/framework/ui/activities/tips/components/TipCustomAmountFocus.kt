package com.quanerex.android.instore.framework.ui.activities.tips.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus on the given [focusRequester] only once.
 *
 * Whether the request was already made is kept in remembered state,
 * so later runs of the effect do not request focus again.
 */
@Composable
internal fun RequestFocusOnce(focusRequester: FocusRequester) {
    // The flag is remembered, so recompositions keep it; if the call leaves composition and comes
    // back, both the flag and the effect start over.
    var hasRequestedFocus by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!hasRequestedFocus) {
            hasRequestedFocus = true
            focusRequester.requestFocus()
        }
    }
}
