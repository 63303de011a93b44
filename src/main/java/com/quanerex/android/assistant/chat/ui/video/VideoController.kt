package com.quanerex.android.assistant.chat.ui.video

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

/**
 * Page native action through which the chat page records a video: the request's "type" argument
 * is "permission" (ask for the camera permission) or "camera" (record a video, asking for the
 * permission first when needed).
 */
class VideoController(
    private val requester: VideoRequester,
    private val callback: VideoRequestCallback,
) : PageNativeActionsApi {

    override fun getAction(): String = ACTION

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val type = request.args[ARG_TYPE] as? String
        return when (toAction(type)) {
            VideoPermissionAction.INSTANCE ->
                callback.onPermissionResult(requester.requestCameraPermission())
            VideoCameraAction.INSTANCE ->
                if (requester.requestCameraPermission()) {
                    callback.onVideoRecorded(requester.recordVideo(), requester.authority())
                } else {
                    callback.onPermissionDenied()
                }
            else -> callback.onUnknownRequest(type)
        }
    }

    private fun toAction(type: String?): VideoWebViewAction? = when (type) {
        TYPE_PERMISSION -> VideoPermissionAction.INSTANCE
        TYPE_CAMERA -> VideoCameraAction.INSTANCE
        else -> null
    }

    companion object {
        const val ACTION = "assistant_video"
        private const val ARG_TYPE = "type"
        private const val TYPE_PERMISSION = "permission"
        private const val TYPE_CAMERA = "camera"
    }
}
