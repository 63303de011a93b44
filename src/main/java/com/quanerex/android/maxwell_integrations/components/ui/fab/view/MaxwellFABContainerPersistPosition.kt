package com.quanerex.android.maxwell_integrations.components.ui.fab.view

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Persists the position fractions through onPersistPosition, if one is set.
 */
internal suspend fun MaxwellFABContainer.persistPosition(xFrac: Float, yFrac: Float) {
    // A null callback makes this a no-op once the context has switched.
    withContext(NonCancellable) { onPersistPosition?.invoke(xFrac, yFrac) }
}
