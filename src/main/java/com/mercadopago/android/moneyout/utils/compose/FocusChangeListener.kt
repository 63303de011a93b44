/*
 * Attaches a window-focus listener to the host view's tree observer for as long as this composable
 * stays composed.
 */
package com.mercadopago.android.moneyout.utils.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun FocusChangeListener(listener: ViewTreeObserver.OnWindowFocusChangeListener) {
    val view = LocalView.current
    // A changed view or listener removes the old registration first.
    DisposableEffect(view, listener) {
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }
}
