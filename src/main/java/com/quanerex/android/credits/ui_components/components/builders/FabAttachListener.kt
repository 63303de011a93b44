/*
 * Defers a FAB action until the button is attached: on attach it unregisters itself and posts a
 * FabActionRunnable to the main looper 100 ms later.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.os.Handler
import android.os.Looper
import android.view.View
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton

class FabAttachListener(val button: AndesFloatingActionButton, val host: ProductFabBuilder) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Unregistering here makes the listener fire only once.
        button.removeOnAttachStateChangeListener(this)
        Handler(Looper.getMainLooper()).postDelayed(FabActionRunnable(host, button, 1), 100)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
