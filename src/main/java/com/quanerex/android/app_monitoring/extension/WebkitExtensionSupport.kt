/*
 * Plugs WebKitView support into session replay as an extension that contributes one mapper and no
 * pre- or post-processors.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.meli_session_replay.WebViewMapping
import com.quanerex.android.app_monitoring.meli_session_replay.extension.ReplayExtension
import com.quanerex.android.app_monitoring.meli_session_replay.utils.DefaultBoundsResolver
import com.quanerex.android.app_monitoring.meli_session_replay.utils.DefaultViewIdResolver
import com.quanerex.android.mlwebkit.core.WebKitView

internal class WebkitExtensionSupport : ReplayExtension {
    /**
     * Both resolvers are the shared default instances, referenced without construction.
     */
    private val idResolver = DefaultViewIdResolver
    private val boundsResolver = DefaultBoundsResolver

    override fun name(): String {
        return "WebkitExtensionSupport"
    }

    override val preProcessors: List<Nothing>
        get() = emptyList()
    /**
     * The getter builds a new list and a new WebViewMapper on every read, linking the WebKitView
     * class to that mapper.
     */
    override val mappers: List<WebViewMapping<*>>
        get() = listOf(
            WebViewMapping(WebKitView::class.java, WebViewMapper(idResolver, boundsResolver))
        )
    override val postProcessors: List<Nothing>
        get() = emptyList()
}
