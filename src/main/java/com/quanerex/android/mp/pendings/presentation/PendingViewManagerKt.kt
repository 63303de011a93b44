/*
 * Keeps one PendingViewManager across recompositions and creates a new one, with fresh state,
 * whenever pendingState changes.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPendingViewManager(pendingState: PendingState): PendingViewManager {
    return remember(pendingState) {
        PendingViewManager(pendingState)
    }
}
