/*
 * Requests focus on the given requester only when c.value is true and b() returns true; b() runs
 * only if c.value is true.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import androidx.compose.animation.core.L
import androidx.compose.ui.focus.FocusRequester

internal fun L.requestUxMetricsFocus(focusRequester: FocusRequester) {
    if (c.value as Boolean && b()) {
        focusRequester.requestFocus()
    }
}
