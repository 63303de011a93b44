/*
 * Hosts dialog content in a compose view tied to the given window. When the view is cancelable on
 * API 33 or later, it routes system back to onDismissRequest. No composition is made on attach
 * until setContent supplies a parent context and content. The back callback is registered on each
 * attach and dropped on detach.
 */
package com.quanerex.android.andes.components.utils.dialog

import android.content.Context
import android.os.Build
import android.view.Window
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

@Suppress("ViewConstructor")
internal class AndesDialogLayout(
    context: Context,
    override val window: Window,
    private val cancelable: Boolean,
    private val onDismissRequest: () -> Unit,
) : AbstractComposeView(context), DialogWindowProvider {
    /**
     * Kept in snapshot state, so replacing it recomposes Content.
     */
    private var content: @Composable () -> Unit by mutableStateOf({})

    /**
     * Stays false until setContent, so attaching first doesn't compose the empty default.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (cancelable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 34 and later use the adapter, and API 33 uses a plain lambda callback.
            if (backCallback == null) backCallback =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    OnBackInvokedCallbackAdapter(onDismissRequest)
                } else OnBackInvokedCallback { onDismissRequest() }
            val callback = backCallback
            if (callback is OnBackInvokedCallback) {
                // Overlay priority puts this callback ahead of default-priority ones on the same
                // dispatcher. If no dispatcher is found, nothing is registered.
                findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                    callback
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When the view isn't cancelable the callback is null, so nothing is unregistered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = backCallback
            if (callback is OnBackInvokedCallback) {
                findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(callback)
            }
        }
        // Cleared so the next attach builds a fresh callback.
        backCallback = null
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        // The parent is set first so that createComposition can run before the view is attached to
        // a window.
        setParentCompositionContext(parent)
        this.content = content
        shouldCreateCompositionOnAttachedToWindow = true
        createComposition()
    }

    // Back callback registered with the view's dispatcher while attached, so back dismisses the dialog.
    private var backCallback: Any? = null
}
