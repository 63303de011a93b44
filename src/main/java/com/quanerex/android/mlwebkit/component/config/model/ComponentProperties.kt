package com.quanerex.android.mlwebkit.component.config.model

import android.net.Uri
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext

/**
 * This class sets up WebKit Component's properties.
 *
 * @property containerName name of the container used to identify a WebKit Component interaction.
 * @property uri entry URI used to start WebKit Component.
 * @property parentContextExecution the context which the Component is executed.
 * @property onWebViewChangeScrollListener listener triggered whenever the WebView's scroll changes.
 * @property maxHeightWebView maximum height to be applied to the WebView.
 * @property onWebViewHeightChange this is called when the height of the web view needs to be adjusted.
 * @constructor constructs a [ComponentProperties] object.
 */
data class ComponentProperties(
    var containerName: String? = null,
    var uri: Uri? = null,
    var parentContextExecution: WebkitExecutionContext = WebkitExecutionContext.Component,
    var onWebViewChangeScrollListener: ((Int) -> (Unit))? = null,
    val maxHeightWebView: Int? = null,
    val onWebViewHeightChange: (Int) -> Unit = {}
) {

    companion object {
        /**
         * Builder method to build a [ComponentProperties] object.
         *
         * @param setup lambda to set [ComponentProperties] parameters.
         * @return a configured [ComponentProperties] object.
         */
        fun create(setup: ComponentProperties.() -> Unit) = ComponentProperties().apply {
            // Setup runs on an instance built with all defaults. Only the var properties can be
            // reassigned here, so maxHeightWebView stays null and onWebViewHeightChange stays a
            // no-op.
            setup()
        }
    }
}
