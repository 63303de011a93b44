/*
 * Passes a view's window attach and detach events to the host's view model, and on attach also
 * passes the wrapper's print threshold.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.view.View
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper

/**
 * Class listener for view attachments for ADN Component.
 */
public class AdnAttachStateListener(
    private val host: AdnComponentView,
    private val wrapper: AdnTemplateWrapper,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        host.viewModel.setViewAttachedToWindow(true)
        host.viewModel.printAfterRender(wrapper.printThreshold)
    }

    override fun onViewDetachedFromWindow(v: View) {
        host.viewModel.setViewAttachedToWindow(false)
        // Unregistering here means a later re-attach of the same view no longer reaches the view
        // model.
        v.removeOnAttachStateChangeListener(this)
    }
}
