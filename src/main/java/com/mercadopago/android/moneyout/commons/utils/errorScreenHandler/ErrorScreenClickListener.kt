/*
 * Click handler for an error layout: it runs the retry callback first, then shows an error screen
 * in the given container, and mode decides which screen.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorScreenClickListener(
    private val onRetry: () -> Unit,
    private val container: ViewGroup,
    private val errorLayout: FrameLayout,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 handles the network error screen, any other value the generic error screen
        when (mode) {
            0 -> {
                onRetry()
                // A new scope is created on each click, so the screen is drawn on the main thread
                // only after onRetry has returned.
                CoroutineScope(Dispatchers.Main).launch {
                    showNetworkScreenError(
                        container = container,
                        errorLayout = errorLayout
                    )
                }
            }else -> {
                onRetry()
                CoroutineScope(Dispatchers.Main).launch {
                    showErrorScreen(
                        container = container,
                        errorLayout = errorLayout
                    )
                }
            }
        }
    }
}
