/*
 * Removes the button from its parent and, the first time for that view, cancels its long press and
 * animation, destroys its lifecycle, unbinds Rive and drops listeners. It returns true in every
 * case.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import androidx.lifecycle.Lifecycle

internal suspend fun MaxwellRiveFABManager.requestHideFab(): Boolean {
    val fab = fabView ?: return true
    (fab.parent as? android.view.ViewGroup)?.removeView(fab)
    if (!fab.isAttachedOnce) {
        fab.isAttachedOnce = true
        fab.removeCallbacks(fab.longPressRunnable)
        fab.animate().cancel()
        fab.lifecycleRegistry.run { if (currentState != Lifecycle.State.DESTROYED) currentState = Lifecycle.State.DESTROYED }
        // runCatching keeps a failing stop from skipping the rest of the cleanup.
        fab.binder.run { runCatching { riveController.stop() }; isBound = false; listener = null }
        fab.onFabTapListener = null
        fab.onFabLongPressListener = null
        fab.onPositionChanged = null
        fab.onDragStarted = null
    }
    fabView = null
    renderKey = null
    return true
}
