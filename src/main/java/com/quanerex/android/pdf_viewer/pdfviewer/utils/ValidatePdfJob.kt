/*
 * Checks a URL by running CheckRequestCall on Dispatchers.IO, then switches to the supplied
 * dispatcher to pass the outcome on: 2xx codes go to ContentTypeJob, other codes to
 * CheckResultJob, and any throwable to ErrorJob.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidatePdfJob(
    private val context: Context,
    private val url: String,
    private val dispatchers: CoroutineDispatcher,
    private val callback: ContentTypeCallback
) {
    suspend operator fun invoke() {
        try {
            val checkRequest = withContext(Dispatchers.IO) {
                CheckRequestCall(context, url)()
            }

            // The range 200 until 300 covers 200 to 299, so a 204 reaches ContentTypeJob while a
            // 304 goes to CheckResultJob.
            if (checkRequest.statusCode in 200 until 300) {
                val contentType = checkRequest.contentType
                val isPdf = UrlUtils.isPdfContentType(contentType)
                withContext(dispatchers) { ContentTypeJob(callback, contentType, isPdf)() }
            } else {
                withContext(dispatchers) {
                    CheckResultJob(
                        callback,
                        checkRequest
                    )()
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable also catches exceptions thrown by the jobs above, such as failed
            // casts, and sends them to ErrorJob.
            withContext(dispatchers) {
                ErrorJob(callback, e)()
            }
        }
    }
}
