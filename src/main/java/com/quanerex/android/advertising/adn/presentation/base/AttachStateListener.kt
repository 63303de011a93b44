/*
 * Mirrors the card's window attachment into its view model, sending after-render prints on attach
 * and unregistering itself on detach, so it serves one attach–detach cycle.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.view.View

internal class AttachStateListener(private val card: SingleAdnComponentView) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        card.viewModel.setViewAttachedToWindow(true)
        card.viewModel.sendPrintsAfterRenderInRabbitHoleContext()
    }

    override fun onViewDetachedFromWindow(v: View) {
        card.viewModel.setViewAttachedToWindow(false)
        v.removeOnAttachStateChangeListener(this)
    }
}
