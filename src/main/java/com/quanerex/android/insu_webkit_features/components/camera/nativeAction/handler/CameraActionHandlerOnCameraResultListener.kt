/*
 * Implements (JsResult) -> Unit with an invoke that discards every result it is given.
 */
package com.quanerex.android.insu_webkit_features.components.camera.nativeAction.handler

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal object CameraActionHandlerOnCameraResultListener : (JsResult) -> Unit {

    override fun invoke(data: JsResult) {
        // Default listener: ignores the result.
    }
}
