package com.quanerex.android.assistant.chat.ui.video

import android.content.Context
import androidx.core.content.FileProvider
import com.quanerex.android.assistant.chat.ui.utils.MimeType
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import java.io.File

/**
 * Turns the outcome of a video request into the answer sent back to the chat page.
 */
class VideoRequestCallback(private val context: Context) {

    /** Answer to the permission request: granted true or false. */
    fun onPermissionResult(granted: Boolean): JsResult =
        JsResult(mapOf(RESULT to mapOf(GRANTED to granted)))

    /**
     * Answer to a recording: the content uri (readable by the page through the file provider),
     * name, size in bytes and mime type of the video, or an error when nothing was recorded.
     */
    fun onVideoRecorded(video: File?, authority: String): JsResult {
        if (video == null) return error("video_not_recorded")
        val uri = FileProvider.getUriForFile(context, authority, video)
        return JsResult(
            mapOf(
                RESULT to mapOf(
                    "uri" to uri.toString(),
                    "name" to video.name,
                    "size" to video.length(),
                    "mime_type" to MimeType.VIDEO.value,
                ),
            ),
        )
    }

    /** Answer when the camera permission was refused. */
    fun onPermissionDenied(): JsResult = error("camera_permission_denied")

    /** Answer to a request this controller does not serve. */
    fun onUnknownRequest(type: String?): JsResult = error("unknown_video_request: $type")

    private fun error(info: String): JsResult =
        JsResult(mapOf(ERROR to mapOf(INFO to info)))

    private companion object {
        const val RESULT = "result"
        const val ERROR = "error"
        const val INFO = "info"
        const val GRANTED = "granted"
    }
}
