/*
 * Removes a lifecycle observer when the Compose effect that returned this handle is disposed,
 * which happens when the effect leaves the composition or its keys change. This keeps the observer
 * from outliving the screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class SearchLifecycleObserverHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
            lifecycle.removeObserver(observer)
    }
}
