package com.quanerex.android.maxwell_integrations.components.ui.fab.view

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Persists the current position fractions through onPersistPosition.
 */
internal suspend fun MaxwellExpandableFABDragController.persistPosition() {
    // The callback runs on the j0.J context instead of the caller's.
    withContext(NonCancellable) { onPersistPosition(xFrac, yFrac) }
}
