/*
 * Runs the callback once, on the first window attach after registration, unregistering itself
 * first; detach events are ignored.
 */
package com.quanerex.android.errorhandler.v2.ui.utils

import android.view.View

internal class ViewAttachListener(
    private val callback: () -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        callback.invoke()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
