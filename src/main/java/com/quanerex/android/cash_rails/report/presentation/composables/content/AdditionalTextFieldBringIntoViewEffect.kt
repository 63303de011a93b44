/*
 * Scrolls the additional text field into view through a side effect keyed on the requester it
 * receives.
 */
package com.quanerex.android.cash_rails.report.presentation.composables.content

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Brings the additional text field into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AdditionalTextFieldBringIntoViewEffect(
    bringIntoViewRequester: BringIntoViewRequester
) {
    // The requester is the key, so scrolling happens again only when a different requester
    // arrives, not on every recomposition.
    LaunchedEffect(bringIntoViewRequester) {
        bringIntoViewRequester.bringIntoView()
    }
}
