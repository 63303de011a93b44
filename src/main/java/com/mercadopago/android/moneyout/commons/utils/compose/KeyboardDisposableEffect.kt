/*
 * Supplies the body of a Compose disposable effect that tracks keyboard visibility for a view.
 * Each invocation registers a new KeyboardVisibilityListener on the view's tree observer and
 * returns a GlobalLayoutDisposable built from that view and listener.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class KeyboardDisposableEffect(
    private val view: View,
    private val state: MutableState<Boolean>,
    private val onShown: (() -> Unit)?,
    private val onHidden: (() -> Unit)?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The callbacks are passed hidden-first, the reverse of this class's constructor order.
        val listener = KeyboardVisibilityListener(view, state, onHidden, onShown, 0)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Receives the exact listener instance that was registered above.
        return GlobalLayoutDisposable(
            view,
            listener,
        )
    }
}
