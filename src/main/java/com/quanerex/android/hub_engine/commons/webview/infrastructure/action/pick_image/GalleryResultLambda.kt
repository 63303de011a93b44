/*
 * Holds a fixed map and, each time it is invoked with a JsResult, hands that same map to the
 * result method as the reply.
 */
package com.quanerex.android.hub_engine.commons.webview.infrastructure.action.pick_image

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class GalleryResultLambda(private val resultMap: Map<String, *>) :
    (JsResult) -> Unit {

    override fun invoke(jsResult: JsResult) {
        jsResult.result(resultMap)
    }
}
