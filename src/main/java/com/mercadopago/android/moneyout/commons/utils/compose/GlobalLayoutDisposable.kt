/*
 * When the Compose effect leaves composition, dispose detaches the given listener from the view's
 * tree observer, ending its global layout callbacks.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class GlobalLayoutDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {

    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
