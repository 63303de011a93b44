/*
 * Cancels the holder's running job when the observed view leaves its window, and unregisters
 * itself first so this happens only once.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import android.view.View

internal class AttachStateListener(
    private val attachedView: View,
    private val holder: MultiWidgetViewHolder,
) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View?) {
        attachedView.removeOnAttachStateChangeListener(this)
        holder.job?.cancel()
    }

    override fun onViewAttachedToWindow(v: View?) = Unit
}
