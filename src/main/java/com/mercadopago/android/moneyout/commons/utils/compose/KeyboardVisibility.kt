/*
 * Exposes keyboard visibility to composables as a State that starts false. The effect object is
 * remembered per view and callback pair, and DisposableEffect registers it while the composable
 * stays in composition.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView

@Composable
public fun keyboardVisibilityEffect(
    onShown: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
): State<Boolean> {
    val view = LocalView.current
    // Survives recomposition and is shared with every listener the effect creates, so it keeps its
    // last value across callback changes.
    val state = remember { mutableStateOf(false) }
    val keyboardDisposableEffect = remember(view, onShown, onHidden) {
        KeyboardDisposableEffect(
            view,
            state,
            onShown,
            onHidden,
        )
    }
    // Keyed only on view: when the view changes, the old listener is disposed before the new one
    // is attached.
    DisposableEffect(view, effect = keyboardDisposableEffect)
    return state
}
