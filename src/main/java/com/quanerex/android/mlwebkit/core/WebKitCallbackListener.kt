/*
 * Each call to c, whatever its argument, launches handleWebKitViewCallback in the view's own
 * coroutine scope.
 */
package com.quanerex.android.mlwebkit.core

import androidx.webkit.f
import androidx.webkit.j
import kotlinx.coroutines.launch

class WebKitCallbackListener(
    val view: WebKitView
) : f {

    override fun c(value: j?) {
        view.launch {
            this@WebKitCallbackListener.view.handleWebKitViewCallback()
        }
    }
}
