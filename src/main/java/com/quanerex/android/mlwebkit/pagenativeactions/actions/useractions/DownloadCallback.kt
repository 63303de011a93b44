package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions

import com.quanerex.android.mlwebkit.core.js.message.JsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the wk_download_file action once the download reports back: a success result when the
 * file was saved, an error result with [onFailure]'s message otherwise. Only the first report
 * resumes the action.
 */
internal class DownloadCallback(
    private val continuation: Continuation<JsResult>,
) {
    private var resumed = false

    fun onSuccess() = resumeOnce(JsResult.success())

    fun onFailure(message: String?) =
        resumeOnce(JsResult.error(message ?: "The file download could not be completed. Try again."))

    private fun resumeOnce(result: JsResult) {
        if (resumed) return
        resumed = true
        continuation.resume(result)
    }
}
