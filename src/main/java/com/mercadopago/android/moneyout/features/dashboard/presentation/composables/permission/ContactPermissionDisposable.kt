/*
 * Unregisters a lifecycle observer when its Compose effect is disposed, so the observer added by
 * ContactPermissionHandler stops receiving events once the effect leaves composition or its keys
 * change.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Removes the lifecycle observer when the effect is disposed.
 */
class ContactPermissionDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
