package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.components

import com.quanerex.android.andes.components.bottomsheet.state.c

/**
 * Collapses the sheet, then notifies the caller.
 */
suspend fun collapseThenNotify(state: c, onCollapsed: () -> Unit) {
    state.a()
    // Skipped if the call above throws or is cancelled.
    onCollapsed()
}
