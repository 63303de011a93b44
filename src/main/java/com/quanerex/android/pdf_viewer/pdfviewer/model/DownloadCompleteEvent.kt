/*
 * A serializable event holding a download ID and action string, whose toString prints only the ID.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.model

import java.io.Serializable

internal data class DownloadCompleteEvent(val downloadId: Long, val action: String) : Serializable {
    override fun toString(): String = "DownloadCompleteEvent{downloadId=$downloadId}"

    companion object {
        const val KEY = "download_complete_event_action"
    }
}
