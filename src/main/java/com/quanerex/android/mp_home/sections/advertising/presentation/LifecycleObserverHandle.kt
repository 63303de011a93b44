/*
 * Undoes the registration made in AdvertisingSection's DisposableEffect. When the effect leaves
 * composition or its owner changes, dispose removes the observer from the same lifecycle it was
 * added to.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
