/*
 * Reports soft-keyboard visibility as Compose state by checking the root window's IME insets on
 * every global layout pass; the optional callbacks fire only when visibility flips.
 */
package com.mercadopago.android.moneyout.utils.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun keyboardVisibilityEffect(
    onOpen: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
): State<Boolean> {
    val view = LocalView.current
    // Starts false and is remembered across recompositions, so a keyboard already open at the
    // first layout pass triggers onOpen once.
    val visible = remember { mutableStateOf(false) }

    DisposableEffect(view) {
        // Tracks keyboard visibility on every layout pass and notifies on changes
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Null root insets count as the keyboard being hidden.
            val isKeyboardVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            // Comparing with the stored value keeps repeated layout passes from firing the
            // callbacks again.
            if (isKeyboardVisible != visible.value) {
                visible.value = isKeyboardVisible
                if (isKeyboardVisible) onOpen?.invoke() else onClose?.invoke()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return visible
}
