/*
 * Turns a WebKitView into exactly one web-view wireframe for session replay. The wireframe's
 * position and size come from the view's global bounds, resolved at the current screen density and
 * truncated to Long. The resolved view id serves as both the wireframe id and, as text, the
 * accessibility label. The web app's name is used as the fallback.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.meli_session_replay.api.InternalLogger
import com.quanerex.android.app_monitoring.meli_session_replay.model.MobileSegment
import com.quanerex.android.app_monitoring.meli_session_replay.recorder.MappingContext
import com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper.ViewMapper
import com.quanerex.android.app_monitoring.meli_session_replay.utils.BoundsResolver
import com.quanerex.android.app_monitoring.meli_session_replay.utils.ReplayListener
import com.quanerex.android.app_monitoring.meli_session_replay.utils.ViewIdResolver
import com.quanerex.android.mlwebkit.core.WebKitView

internal open class WebViewMapper(
    private val viewIdentifierResolver: ViewIdResolver,
    private val viewBoundsResolver: BoundsResolver
) : ViewMapper<WebKitView> {

    override fun map(
        view: WebKitView,
        mappingContext: MappingContext,
        asyncJobStatusCallback: ReplayListener,
        internalLogger: InternalLogger
    ): List<MobileSegment.Wireframe> {
        // Bounds are global screen coordinates scaled by density, so a replay can place this
        // wireframe alongside the wireframes of other views.
        val textBounds = viewBoundsResolver.resolveViewGlobalBounds(
            view,
            mappingContext.systemInformation.screenDensity
        )
        // The same resolved id is reused for the wireframe id and its label, so the two always
        // match for a given view.
        val id = viewIdentifierResolver.resolveViewId(view)
        val title = id.toString()
        val wireframeId = id
        // The list always has a single element; the web content is not broken into child
        // wireframes here.
        return listOf(
            MobileSegment.Wireframe.WebViewWireframe(
                id = wireframeId,
                x = textBounds.x.toLong(),
                y = textBounds.y.toLong(),
                width = textBounds.width.toLong(),
                height = textBounds.height.toLong(),
                accessibilityLabel = title,
                optionSelectorEnabled = true,
                fallback = view.webApplicationInfo.appName
            )
        )

    }
}
