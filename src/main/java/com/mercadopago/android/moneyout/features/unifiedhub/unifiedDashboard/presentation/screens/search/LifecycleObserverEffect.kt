/*
 * Adapts a lifecycle observer to a Compose disposable effect. The returned lambda adds the
 * observer when the effect starts and returns a result whose dispose removes that same observer,
 * so the observer stays registered for as long as the effect is active.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

private class ObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}

internal fun ObserverEffect(lifecycle: Lifecycle, observer: LifecycleEventObserver): (DisposableEffectScope) -> DisposableEffectResult = {
    lifecycle.addObserver(observer)
    ObserverDisposable(lifecycle, observer)
}
