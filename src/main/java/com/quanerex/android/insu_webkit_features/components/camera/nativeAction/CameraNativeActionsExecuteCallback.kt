/*
 * Turns a coroutine Continuation into a JsResult callback: code suspended on the continuation
 * resumes successfully with whatever JsResult the callback receives.
 */
package com.quanerex.android.insu_webkit_features.components.camera.nativeAction

import com.quanerex.android.mlwebkit.core.js.message.JsResult
import kotlin.Result
import kotlin.coroutines.Continuation

internal object CameraNativeActionsExecuteCallback {

    fun get(continuation: Continuation<JsResult>): (JsResult) -> Unit =
        { jsResult ->
            continuation.resumeWith(
                Result.success(jsResult)
            )
        }
}
