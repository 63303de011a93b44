/*
 * Stores settings for a secure text field and applies them to a SecureFieldView in buildWith. Text
 * is required, padding falls back to true, and turning authentication on also requires a flow id.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.SecureFieldView

class SecureFieldBuilder {

    private var text: String? = null
    private var isTextHidden: Boolean? = null
    /**
     * Defaults to true, and a null passed in also becomes true at build time.
     */
    private var withPadding: Boolean? = true
    private var backgroundColor: String? = null
    private var event: (() -> Unit)? = null
    private var shouldAuthenticate: Boolean? = false
    private var flowId: String? = null

    fun withText(text: String?) = apply {
        this.text = text
    }

    fun withTextHidden(isTextHidden: Boolean?) = apply {
        this.isTextHidden = isTextHidden
    }

    fun withPadding(withPadding: Boolean?) = apply {
        this.withPadding = withPadding
    }

    fun withBackgroundColor(backgroundColor: String?) = apply {
        this.backgroundColor = backgroundColor
    }

    fun withEvent(event: (() -> Unit)?) = apply {
        this.event = event
    }

    fun withShouldAuthenticate(shouldAuthenticate: Boolean?) = apply {
        this.shouldAuthenticate = shouldAuthenticate
    }

    fun withFlowId(flowId: String?) = apply {
        this.flowId = flowId
    }

    fun buildWith(context: Context) = buildWith(SecureFieldView(context))

    fun buildWith(view: SecureFieldView): SecureFieldView {
        // Missing text throws before anything else is applied to the view.
        text?.let { view.text = it } ?: throw IllegalStateException("Text is mandatory for this component")

        isTextHidden?.let { view.textHidden = it }

        view.withPadding = withPadding ?: true

        view.backgroundColor = backgroundColor ?: ""

        // Assigned even when null, so a null event clears the callback on a reused view.
        view.event = event

        // Only an explicit true turns authentication on; false or null go to the run branch and
        // set it to false. With true but no flow id, view.shouldAuthenticate is already true when
        // the exception is thrown.
        shouldAuthenticate?.takeIf { it == true }?.let {
            view.shouldAuthenticate = it

            flowId?.let { flowId -> view.flowId = flowId } ?: throw IllegalStateException("Flow Id is mandatory when shouldAuthenticate")
        } ?: run { view.shouldAuthenticate = false }

        return view
    }
}
