/*
 * Scrolls the requester's target into view only when imeBottom is above zero; zero or negative
 * values do nothing.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal suspend fun BringIntoViewRequester.bringImeIntoView(imeBottom: Int) {
    if (imeBottom > 0) {
        bringIntoView()
    }
}
