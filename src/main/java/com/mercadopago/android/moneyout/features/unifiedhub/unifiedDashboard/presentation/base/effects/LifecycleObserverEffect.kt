/*
 * Serves as the body of a disposable effect: when run, it calls the lifecycle with the observer,
 * then returns an ObserverDisposable holding that same lifecycle and observer pair.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class LifecycleObserverEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.a(observer)
        // Each run builds a fresh ObserverDisposable from the constructor values.
        return ObserverDisposable(lifecycle, observer)
    }
}
