/*
 * Returned from VisibilityTracker's DisposableEffect; when the effect leaves composition or its
 * owner key changes, dispose removes the observer from that owner's lifecycle.
 */
package com.quanerex.android.mp_search.search.tracking.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VisibilityTrackerDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
