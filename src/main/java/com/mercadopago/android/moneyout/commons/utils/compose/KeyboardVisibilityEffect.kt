/*
 * A DisposableEffect body that builds a keyboard visibility listener over the root view, the open
 * state and both callbacks, and registers it for global layout events. It then returns a
 * disposable that holds that view and listener.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class KeyboardVisibilityEffect(
    private val rootView: View,
    private val keyboardOpen: MutableState<Boolean>,
    private val onKeyboardHidden: () -> Unit,
    private val onKeyboardShown: () -> Unit,
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {

        // A fresh listener is made on every start of the effect.
        val listener = KeyboardVisibilityListener(
            rootView = rootView,
            keyboardOpen = keyboardOpen,
            onKeyboardHidden,
            onKeyboardShown
        )

        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return KeyboardVisibilityDisposable(rootView, listener)
    }
}
