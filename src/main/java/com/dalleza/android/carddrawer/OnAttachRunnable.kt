/*
 * Runs the action once, on the first attach of the view it listens to, then unregisters itself.
 */
package com.dalleza.android.carddrawer

import android.view.View

class OnAttachRunnable(@JvmField val action: Runnable) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        action.run()
        v.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
