package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * Collects scroll state changes of the list and hides the keyboard.
 * @param lazyListState The state of the scrolled lazy list.
 * @param onHideKeyboard The callback to hide the keyboard.
 */
internal suspend fun collectHideKeyboardOnScrollEnd(
    lazyListState: LazyListState,
    onHideKeyboard: () -> Unit
) {
    // snapshotFlow emits the first value and then only distinct changes, so onHideKeyboard also
    // runs once at start.
    snapshotFlow { lazyListState.a() }.collect { onHideKeyboard() }
}
